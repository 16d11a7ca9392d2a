// Stand-in for Play services' Preconditions: only checkNotNull.
package checks;

import java.util.Objects;

public final class NullChecks {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}

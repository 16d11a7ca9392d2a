// Stand-in for Kotlin's reflective Throwable.addSuppressed lookup.
package suppression;

import java.lang.reflect.Method;

public final class SuppressedCompat {
    public static final Method addSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

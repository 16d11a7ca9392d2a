// Stand-in for Kotlin's Unit under a short name: hands on to kotlin-stdlib.
package I1;

import kotlin.Unit;

public final class c_2 {
    public static final Unit c = Unit.INSTANCE;
}

// Stand-in for Kotlin's Intrinsics under a short name: hands on to kotlin-stdlib.
package Q1;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

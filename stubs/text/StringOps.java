// Stand-in for Kotlin's string helpers under another name: hands on to kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public final class StringOps {
    public static CharSequence trim(String value) {
        return StringsKt.trim((CharSequence) value);
    }

    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }
}

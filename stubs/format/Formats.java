// Stand-in for a string-concatenation helper of the runtime.
package format;

public final class Formats {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}

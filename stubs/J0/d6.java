// Stand-in for the code scanner's barcode holder: only the members this project calls.
package J0;

public final class d6 {
    public final String c;

    public d6(String rawValue) {
        c = rawValue;
    }
}

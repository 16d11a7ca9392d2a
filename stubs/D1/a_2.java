// Stand-in for the code scanner's Barcode result: only the members this project calls.
package D1;

public final class a_2 {
    public final Holder a;

    public a_2(Object barcode) {
        a = new Holder(barcode);
    }

    public static final class Holder {
        public final Object b;

        Holder(Object b) {
            this.b = b;
        }
    }
}

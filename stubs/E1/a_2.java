// Stand-in for the code scanner's options: only the members this project calls.
package E1;

public final class a_2 {
    public a_2(int formats) {
    }
}

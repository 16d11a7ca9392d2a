// Stand-in for androidx's MutableCreationExtras under a short name: a copy of the given extras.
package U;

public final class c_2 extends b {
    public c_2(b initial) {
        a.putAll(initial.a);
    }
}

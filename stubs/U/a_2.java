// Stand-in for androidx's CreationExtras.Empty under a short name.
package U;

public final class a_2 extends b {
    public static final a_2 b = new a_2();
}

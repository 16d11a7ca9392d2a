// Stand-in for androidx's ViewModel under a short name.
package androidx.lifecycle;

public abstract class K_2 {
    public boolean cleared;

    public final void a() {
        cleared = true;
    }
}

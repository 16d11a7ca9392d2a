// Stand-in for androidx's ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
    public boolean cleared;

    public final void clear() {
        cleared = true;
    }
}

// Stand-in for androidx's ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
    // This stand-in holds nothing to release.
    public final void clear() {
    }
}

// Stand-in for androidx's SavedStateHandlesVM.
package androidx.lifecycle;

public final class SavedStateHandlesVM extends ViewModel {
}

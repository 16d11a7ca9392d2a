// Stand-in for androidx's ViewModelProvider: the view-model key of the extras.
package androidx.lifecycle;

public final class ViewModelProvider {
    public static final Object VIEW_MODEL_KEY = new Object();
}

// Stand-in for androidx's ViewModelProvider under a short name: the view-model key of the extras.
package androidx.lifecycle;

public final class L_2 {
    public static final Object b = new Object();
}

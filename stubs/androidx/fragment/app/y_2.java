// Stand-in for androidx's activity-result contract under a short name.
package androidx.fragment.app;

public final class y_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }
}

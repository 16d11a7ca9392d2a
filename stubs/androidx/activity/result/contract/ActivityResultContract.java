// Stand-in for androidx's activity-result contract.
package androidx.activity.result.contract;

public final class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }
}

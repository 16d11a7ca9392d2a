// Stand-in for androidx's activity-result contract: the launcher always starts for a result.
package androidx.activity.result.contract;

public final class ActivityResultContract {
    public ActivityResultContract(int kind) {
    }
}

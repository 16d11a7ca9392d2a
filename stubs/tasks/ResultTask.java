// Stand-in for Play services' TaskCompletionSource: only the members this project calls.
package tasks;

public final class ResultTask extends com.google.android.gms.tasks.Task {
}

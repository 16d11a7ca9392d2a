// Stand-in for Play services' failure-listener entry of a task: only the members this project calls.
package P0;

public final class i_2 {
    final l_2 executor;
    final d_2 listener;

    public i_2(l_2 executor, d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

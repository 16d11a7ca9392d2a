// Stand-in for Play services' Task: only the members this project calls.
package P0;

import java.util.ArrayDeque;
import java.util.function.BiConsumer;

public class m_2 {
    public final Queue b_2 = new Queue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void a(l_2 executor, e listener) {
        b_2.entries.add((r, ex) -> {
            if (ex == null) executor.execute(() -> listener.n(r));
        });
    }

    public void setResult(Object value) {
        result = value;
        complete = true;
        j();
    }

    public void setException(Exception value) {
        exception = value;
        complete = true;
        j();
    }

    // Hands each queued listener, once, to its executor when the task is complete.
    public void j() {
        for (BiConsumer<Object, Exception> entry; complete && (entry = b_2.entries.poll()) != null; ) {
            entry.accept(result, exception);
        }
    }

    public static final class Queue {
        final ArrayDeque<BiConsumer<Object, Exception>> entries = new ArrayDeque<>();

        public void d(i_2 entry) {
            entries.add((r, ex) -> {
                if (ex != null) entry.executor.execute(() -> entry.listener.b(ex));
            });
        }
    }
}

// Stand-in for Play services' Task: only the members this project calls.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class Task {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        // Not flushed here, so on a completed task it waits for the next flushListeners call; Play
        // services calls it at once.
        listenerQueue.entries.add((r, ex) -> {
            if (ex == null) executor.execute(() -> listener.onSuccess(r));
        });
    }

    public void setResult(Object value) {
        result = value;
        complete = true;
        flushListeners();
    }

    public void setException(Exception value) {
        exception = value;
        complete = true;
        flushListeners();
    }

    // Hands each queued listener, once, to its executor when the task is complete.
    public void flushListeners() {
        for (BiConsumer<Object, Exception> entry; complete && (entry = listenerQueue.entries.poll()) != null; ) {
            entry.accept(result, exception);
        }
    }

    public static final class ListenerQueue {
        final ArrayDeque<BiConsumer<Object, Exception>> entries = new ArrayDeque<>();

        public void add(OnFailureCompletionListener entry) {
            entries.add((r, ex) -> {
                if (ex != null) entry.executor.execute(() -> entry.listener.onFailure(ex));
            });
        }
    }
}

// Stand-in for Play services' failure-listener entry of a task: only the members this project calls.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class OnFailureCompletionListener {
    final Executor executor;
    final OnFailureListener listener;

    public OnFailureCompletionListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

/*
 * Adapts a Kotlin one-argument function to a Play services success listener by passing the task
 * result straight to it; both kinds behave the same.
 */
package app.setup;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public ResultConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // The function's return value is discarded.
        Function1 function = this.function;
        switch (this.kind) {
            case 0:
                function.invoke(result);
                return;
            default:
                function.invoke(result);
                return;
        }
    }
}

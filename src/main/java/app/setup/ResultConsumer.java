package app.setup;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Passes a task result on to the wrapped function; both kinds behave the same.
 */
public final class ResultConsumer implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public ResultConsumer(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function = this.function;
        switch (this.kind) {
            case 0:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}

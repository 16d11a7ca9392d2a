package app.setup;

/**
 * Passes a task result on to the wrapped function; both kinds behave the same.
 */
public final class ResultConsumer implements P0.e {
    public final int kind;
    public final P1.l_2 function;

    public ResultConsumer(Q1.d_2 lambda, int i) {
        this.kind = i;
        // The cast fails unless the given lambda also implements P1.l_2.
        this.function = (P1.l_2) lambda;
    }

    @Override
    public final void n(Object obj) {
        P1.l_2 l_2Function = this.function;
        switch (this.kind) {
            case 0:
                l_2Function.b(obj);
                return;
            default:
                l_2Function.b(obj);
                return;
        }
    }
}

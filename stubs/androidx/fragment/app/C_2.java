// Stand-in for androidx's FragmentManager under a short name: pending actions and a back stack.
package androidx.fragment.app;

import androidx.activity.OnBackPressedDispatcher;

import app.setup.BackPressHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class C_2 {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public final ArrayDeque<Object> backStack = new ArrayDeque<>();
    public final BackPressHandler h = new BackPressHandler(this);
    public final OnBackPressedDispatcher g;

    public C_2(OnBackPressedDispatcher dispatcher) {
        g = dispatcher;
    }

    public boolean x(boolean allowStateLoss) {
        boolean ran = !pendingActions.isEmpty();
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
        return ran;
    }

    public boolean L() {
        return backStack.pollLast() != null;
    }
}

// Stand-in for androidx's FragmentManager pending actions and a back stack.
package androidx.fragment.app;

import androidx.activity.OnBackPressedDispatcher;

import app.setup.BackPressHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class FragmentManager {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public final ArrayDeque<Object> backStack = new ArrayDeque<>();
    public final BackPressHandler onBackPressedCallback = new BackPressHandler(this);
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public FragmentManager(OnBackPressedDispatcher dispatcher) {
        onBackPressedDispatcher = dispatcher;
    }

    public boolean execPendingActions(boolean allowStateLoss) {
        // allowStateLoss is ignored; androidx throws after state is saved unless it is true.
        boolean ran = !pendingActions.isEmpty();
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
        return ran;
    }

    public boolean popBackStackImmediate() {
        return backStack.pollLast() != null;
    }
}

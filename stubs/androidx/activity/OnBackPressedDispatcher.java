// Stand-in for androidx's OnBackPressedDispatcher: the last enabled callback handles back.
package androidx.activity;

import androidx.lifecycle.ViewModelStoreOwner;

import app.setup.BackPressHandler;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ArrayList<BackPressHandler> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(ViewModelStoreOwner owner, BackPressHandler callback) {
        // Owner is ignored; androidx binds the callback to the owner's lifecycle.
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleBack();
                return;
            }
        }
        fallback.run();
    }
}

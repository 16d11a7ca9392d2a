// Stand-in for androidx's ComponentActivity: result registry, back dispatcher and view-model store.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity implements ViewModelStoreOwner {
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ResultRegistry resultRegistry = new ResultRegistry();
    private final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public final class ResultRegistry {
        public ActivityResultLauncher register(String key, ViewModelStoreOwner owner, ActivityResultContract contract,
                ActivityResultCallback callback) {
            // Unlike androidx, where the registry keys callbacks by the key string, register here
            // ignores key, owner and contract and uses the callback's list index as its request
            // code.
            resultCallbacks.add(callback);
            return new ActivityResultLauncher(ComponentActivity.this, resultCallbacks.size() - 1);
        }
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

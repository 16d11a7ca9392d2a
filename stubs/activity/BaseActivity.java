// Stand-in for androidx's ComponentActivity: result registry, back dispatcher and view-model store.
package activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.a_2;
import androidx.activity.result.b;
import androidx.fragment.app.y_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.O_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity implements O_2 {
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ResultRegistry resultRegistry = new ResultRegistry();
    private final ArrayList<b> resultCallbacks = new ArrayList<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final N_2 viewModelStore = new N_2();

    public final class ResultRegistry {
        public ActivityResultLauncher register(String key, O_2 owner, y_2 contract, b callback) {
            resultCallbacks.add(callback);
            return new ActivityResultLauncher(BaseActivity.this, resultCallbacks.size() - 1);
        }
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    public N_2 e() {
        return viewModelStore;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.b();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).m(new a_2(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

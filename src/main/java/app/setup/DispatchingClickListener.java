package app.setup;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureCompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;

import java.util.concurrent.Executor;

import n1.u_2;

import tz.co.kiwelu.setup.MainActivity;

/**
 * kind 0 expects MainActivity, 1 a date picker object, 2 n1.d_2, 3 n1.j_2 and any other value u_2;
 * a mismatched target fails its cast.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) obj;
                // Starts a scan; the value goes to JsStickerHandler, a failure to MainResultListener.
                GmsBarcodeScannerOptions options = new GmsBarcodeScannerOptions(Barcode.FORMAT_QR_CODE);
                // The scan task is built from the activity and these options.
                Task task = new GmsBarcodeScanner(mainActivity, options).startScan();
                JsStickerHandler jsStickerHandler = new JsStickerHandler(mainActivity, 0);
                ResultConsumer resultConsumer = new ResultConsumer(jsStickerHandler, 0);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // The success and failure listeners run on the same executor and are both attached
                // before task.flushListeners() is called.
                task.addOnSuccessListener(executor, resultConsumer);
                MainResultListener failureListener = new MainResultListener(mainActivity, 1);
                OnFailureCompletionListener failureEntry = new OnFailureCompletionListener(executor, failureListener);
                task.listenerQueue.add(failureEntry);
                task.flushListeners();
                return;
            }
            case 1:
                ((com.google.android.material.datepicker.m_2) obj).K();
                throw null;
            case 2: {
                n1.d_2 clearTextTarget = (n1.d_2) obj;
                EditText editText = clearTextTarget.i;
                // Without an attached EditText nothing is cleared and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextTarget.q();
                }
                return;
            }
            case 3:
                ((n1.j_2) obj).u();
                return;
            default: {
                // Toggles password visibility, keeping the cursor position.
                u_2 passwordToggle = (u_2) obj;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    // The cursor is read before the transformation is swapped, because the swap
                    // resets the selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // -1 means no selection, so nothing is restored.
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                    return;
                }
                return;
            }
        }
    }
}

/*
 * Sends a click to one of several actions chosen by kind, casting target to the type that action
 * needs. For kind 0 it starts a QR code scan, routes success through ResultConsumer to
 * JsStickerHandler and failure to MainResultListener, and returns before any result arrives. The
 * remaining kinds act at once on the given text field delegate: they clear its text, show or hide
 * its dropdown, or toggle password masking.
 */
package app.setup;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureCompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;

import java.util.concurrent.Executor;

import tz.co.kiwelu.setup.MainActivity;

/**
 * kind 0 expects MainActivity, 1 a date picker, 2 a clear-text icon, 3 a dropdown icon and any other
 * value a password toggle; a mismatched target fails its cast.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                // Starts a scan; the value goes to JsStickerHandler, a failure to MainResultListener.
                GmsBarcodeScannerOptions options = new GmsBarcodeScannerOptions(Barcode.FORMAT_QR_CODE);
                // The options limit the scan to QR codes; startScan returns a pending task, and
                // the result is delivered later through the listeners attached below.
                Task task = new GmsBarcodeScanner(mainActivity, options).startScan();
                // Kind 0 of JsStickerHandler treats the scanned raw value as a deep link, and
                // ResultConsumer only forwards the success result to it.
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
                ((MaterialDatePicker) target).K();
                throw null;
            case 2: {
                ClearTextEndIconDelegate clearTextTarget = (ClearTextEndIconDelegate) target;
                EditText editText = clearTextTarget.editText;
                // Without an attached EditText nothing is cleared and refreshIconState() is not called.
                if (editText != null) {
                    // A null Editable is left alone, but the icon state is still refreshed.
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextTarget.refreshIconState();
                }
                return;
            }
            case 3:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            default: {
                // Toggles password visibility, keeping the cursor position.
                PasswordToggleEndIconDelegate passwordToggle = (PasswordToggleEndIconDelegate) target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection, so the cursor is
                    // restored only for values of 0 or more.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.editText;
                    // Masked text is shown by clearing the transformation; any other
                    // transformation, including none, is replaced by the password mask.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // The end icon is refreshed after the change so that it reflects the new
                    // masking state.
                    passwordToggle.refreshIconState();
                    return;
                }
                return;
            }
        }
    }
}

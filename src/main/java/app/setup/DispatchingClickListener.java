package app.setup;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
                E1.a_2 options = new E1.a_2(256);
                // The scan task is built from the activity and these options.
                P0.m_2 task = new F1.c_2(mainActivity, options).b();
                JsStickerHandler jsStickerHandler = new JsStickerHandler(mainActivity, 0);
                ResultConsumer resultConsumer = new ResultConsumer(jsStickerHandler, 0);
                P0.l_2 executor = P0.h_2.a;
                // The success and failure listeners run on the same executor and are both attached
                // before task.j() is called.
                task.a(executor, resultConsumer);
                MainResultListener failureListener = new MainResultListener(mainActivity, 1);
                P0.i_2 failureEntry = new P0.i_2(executor, failureListener);
                task.b_2.d(failureEntry);
                task.j();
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

// Stand-in for Material's ClearTextEndIconDelegate: only the members this project calls.
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public boolean iconVisible;

    public void refreshIconState() {
        // Focus is ignored; Material also requires focus.
        iconVisible = editText != null && editText.length() > 0;
    }
}

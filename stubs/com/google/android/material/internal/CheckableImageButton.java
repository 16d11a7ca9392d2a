// Stand-in for Material's CheckableImageButton: only the members this project calls.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
    public boolean checked;
    public boolean checkable;

    public CheckableImageButton(Context context) {
        super(context);
    }
}

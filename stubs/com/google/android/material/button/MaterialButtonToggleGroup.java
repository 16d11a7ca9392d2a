// Stand-in for Material's MaterialButtonToggleGroup: only the members this project calls.
package com.google.android.material.button;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public boolean isChildVisible(int i) {
        return getChildAt(i).getVisibility() != View.GONE;
    }
}

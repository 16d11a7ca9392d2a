// Stand-in for Material's MaterialColors: only the members this project calls.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class MaterialColors {
    public static int getColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme has no value for attribute 0x" + Integer.toHexString(attr));
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}

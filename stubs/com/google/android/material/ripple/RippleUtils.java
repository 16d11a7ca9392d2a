// Stand-in for Material's RippleUtils: only the members this project calls.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class RippleUtils {
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}

// Stand-in for Material's RippleUtils: only the members this project calls.
package i1;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class a_2 {
    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}

// Stand-in for Material's MaterialShapeDrawableState: only the members this project calls.
package k1;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class f {
    public k_2 model;
    public ColorStateList d;
    public float k;
    public float elevation;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
}

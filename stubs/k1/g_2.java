// Stand-in for Material's MaterialShapeDrawable: only the members this project calls.
package k1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable implements v_2 {
    public final f a = new f();
    public int strokeColor;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorFilter colorFilter;
    private int alpha = 255;

    public g_2(k_2 model) {
        a.model = model;
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    // No elevation overlay is drawn here, so there is nothing to set up.
    public void i(Context context) {
    }

    public void j(float elevation) {
        a.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(k_2 model) {
        a.model = model;
        invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        int old = strokeColor;
        strokeColor = a.d == null ? Color.TRANSPARENT : a.d.getColorForState(state, a.d.getDefaultColor());
        return old != strokeColor;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        ColorStateList tint = a.tint;
        fillPaint.setColorFilter(colorFilter != null || tint == null ? colorFilter
                : new PorterDuffColorFilter(tint.getColorForState(getState(), tint.getDefaultColor()), a.tintMode));
        fillPaint.setAlpha(alpha);
        canvas.drawRect(b, fillPaint);
        if (a.k > 0) {
            float h = a.k / 2;
            strokePaint.setStrokeWidth(a.k);
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
            canvas.drawRect(b.left + h, b.top + h, b.right - h, b.bottom - h, strokePaint);
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        a.tint = tint;
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        a.tintMode = mode;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

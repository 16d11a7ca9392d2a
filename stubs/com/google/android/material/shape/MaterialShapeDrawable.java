// Stand-in for Material's MaterialShapeDrawable: only the members this project calls.
package com.google.android.material.shape;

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

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public int strokeColor;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorFilter colorFilter;
    private int alpha = 255;

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        drawableState.shapeAppearanceModel = model;
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    // No elevation overlay is drawn here, so there is nothing to set up.
    public void initializeElevationOverlay(Context context) {
    }

    public void setElevation(float elevation) {
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    /**
     * isStateful is not overridden, so Drawable reports false and views skip setState on this
     * drawable; Material reports true when a tint or stroke color list is stateful.
     */
    @Override
    public boolean onStateChange(int[] state) {
        int old = strokeColor;
        ColorStateList color = drawableState.strokeColor;
        strokeColor = color == null ? Color.TRANSPARENT : color.getColorForState(state, color.getDefaultColor());
        return old != strokeColor;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        ColorStateList tint = drawableState.tint;
        fillPaint.setColorFilter(colorFilter != null || tint == null ? colorFilter
                : new PorterDuffColorFilter(tint.getColorForState(getState(), tint.getDefaultColor()), drawableState.tintMode));
        fillPaint.setAlpha(alpha);
        canvas.drawRect(b, fillPaint);
        float width = drawableState.strokeWidth;
        if (width > 0) {
            float h = width / 2;
            strokePaint.setStrokeWidth(width);
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
            canvas.drawRect(b.left + h, b.top + h, b.right - h, b.bottom - h, strokePaint);
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        drawableState.tint = tint;
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        drawableState.tintMode = mode;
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

    public static class MaterialShapeDrawableState {
        public ShapeAppearanceModel shapeAppearanceModel;
        public ColorStateList strokeColor;
        public float strokeWidth;
        public float elevation;
        public ColorStateList tint;
        public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    }
}

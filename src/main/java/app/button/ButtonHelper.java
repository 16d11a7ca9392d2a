/*
 * Builds and maintains the background of a MaterialButton as a RippleDrawable whose content is an
 * inset LayerDrawable of two MaterialShapeDrawables, with a white shape as its mask.
 * updateInternalBackground creates that tree from the shape, inset, tint, stroke and ripple
 * fields. getShapeDrawable and getRippleLayer then reach back into it by layer index, so they
 * depend on the layer order built there. updateShapeAppearance, updatePadding and
 * updateStrokeColors push later field changes into the drawables or rebuild them. While
 * rippleDrawable is still null the lookups return null, so updateShapeAppearance and
 * updateStrokeColors then change only fields.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class ButtonHelper {

  public final MaterialButton materialButton;

  /**
   * Shape given to every drawable built in updateInternalBackground; updateShapeAppearance
   * replaces it and pushes it into the existing drawables.
   */
  public ShapeAppearanceModel shapeAppearanceModel;

  /**
   * Insets in pixels that the InsetDrawable applies around the layered content; updatePadding
   * changes only the top and bottom values.
   */
  public int insetLeft;
  public int insetTop;
  public int insetRight;
  public int insetBottom;

  public int cornerRadius;
  public int strokeWidth;

  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;

  public MaterialShapeDrawable maskDrawable;

  public int elevation;
  /**
   * When true, the transparent layer's stroke uses a color read from a theme attribute; when
   * false, its stroke color is 0, which is fully transparent.
   */
  public boolean shouldDrawSurfaceColorStroke = false;

  /**
   * When true, updatePadding keeps the existing background instead of rebuilding it with the new
   * insets.
   */
  public boolean backgroundSet = false;

  public boolean checkable = false;

  /**
   * Root of the built background tree; it is null until updateInternalBackground first runs.
   */
  public RippleDrawable rippleDrawable;

  public boolean toggleChecked;

  public boolean autoUpdate = true;

  public ButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
    materialButton = button;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * With three or more layers the ripple layer is index 2, with exactly two it is index 1, and
   * with zero or one there is none. The RippleDrawable built here holds its content plus its mask,
   * which is two layers, so index 1, the mask shape, is returned.
   */
  public final Shapeable getRippleLayer() {
    if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
      return null;
    }

    if (rippleDrawable.getNumberOfLayers() > 2) {
      return (Shapeable) rippleDrawable.getDrawable(2);
    }

    return (Shapeable) rippleDrawable.getDrawable(1);
  }

  /**
   * forRippleLayer true selects layer 0, the transparent surface-stroke drawable, and false
   * selects layer 1, the tinted background drawable, following the order of the layers array built
   * in updateInternalBackground.
   */
  public final MaterialShapeDrawable getShapeDrawable(boolean forRippleLayer) {
    if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
      return null;
    }

    // Layer 0 of the ripple is an InsetDrawable wrapping the LayerDrawable of shape drawables.
    return (MaterialShapeDrawable)
        ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
            .getDrawable(forRippleLayer ? 0 : 1);
  }

  /**
   * The model is stored first so that a later rebuild uses it, and it is then applied to each
   * drawable that exists.
   */
  public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;

    // Update MDC shape drawables.
    if (getShapeDrawable(false) != null) {
      getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getShapeDrawable(true) != null) {
      getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
    }

    // Update ripple shape drawable.
    if (getRippleLayer() != null) {
      getRippleLayer().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  /**
   * Replaces the top and bottom insets and shifts the padding by the difference, so the content
   * keeps its place inside the inset. Example: paddingTop 20, old insetTop 6 and new top 10 give
   * paddingTop 20 + 10 - 6 = 24.
   */
  public final void updatePadding(int top, int bottom) {
    int paddingStart = materialButton.getPaddingStart();
    int paddingTop = materialButton.getPaddingTop();
    int paddingEnd = materialButton.getPaddingEnd();
    int paddingBottom = materialButton.getPaddingBottom();

    // The old values must be captured here, because the padding shift is computed from them after
    // the fields are overwritten.
    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;

    insetBottom = bottom;
    insetTop = top;

    // The rebuild has to come after the field update so that the new InsetDrawable picks up the
    // new insets.
    if (!backgroundSet) {
      updateInternalBackground();
    }
    materialButton.setPaddingRelative(
        paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
  }

  public final void updateInternalBackground() {
    // Builds the ripple background: an inset layer of a transparent drawable with the surface
    // stroke and the tinted background drawable, masked by a white shape.
    MaterialShapeDrawable rippleUnderlayDrawable =
        new MaterialShapeDrawable(shapeAppearanceModel);
    rippleUnderlayDrawable.initializeElevationOverlay(materialButton.getContext());
    DrawableCompat.setTintList(rippleUnderlayDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      DrawableCompat.setTintMode(rippleUnderlayDrawable, backgroundTintMode);
    }

    // Stroke width and color are set on the drawable's state directly.
    float underlayStrokeWidth = strokeWidth;
    ColorStateList underlayStrokeColor = strokeColor;
    rippleUnderlayDrawable.drawableState.strokeWidth = underlayStrokeWidth;
    rippleUnderlayDrawable.invalidateSelf();
    MaterialShapeDrawableState underlayState = rippleUnderlayDrawable.drawableState;
    // This is a reference comparison, so onStateChange runs only when a different ColorStateList
    // object is assigned, even if it holds the same colors.
    if (underlayState.strokeColor != underlayStrokeColor) {
      underlayState.strokeColor = underlayStrokeColor;
      rippleUnderlayDrawable.onStateChange(rippleUnderlayDrawable.getState());
    }

    MaterialShapeDrawable rippleBackgroundDrawable =
        new MaterialShapeDrawable(shapeAppearanceModel);
    // A transparent fill means this layer shows only its stroke.
    rippleBackgroundDrawable.setTint(Color.TRANSPARENT);
    float backgroundStrokeWidth = strokeWidth;
    // Gets the color of the stroke from a color attribute
    int surfaceColorStrokeColor =
        !shouldDrawSurfaceColorStroke ? 0 : MaterialColors.getColor(materialButton, 2130903308);
    rippleBackgroundDrawable.drawableState.strokeWidth = backgroundStrokeWidth;
    rippleBackgroundDrawable.invalidateSelf();
    ColorStateList backgroundStrokeColor = ColorStateList.valueOf(surfaceColorStrokeColor);
    MaterialShapeDrawableState backgroundState = rippleBackgroundDrawable.drawableState;
    if (backgroundState.strokeColor != backgroundStrokeColor) {
      backgroundState.strokeColor = backgroundStrokeColor;
      rippleBackgroundDrawable.onStateChange(rippleBackgroundDrawable.getState());
    }

    // Kept in a field and tinted white; as the ripple mask it keeps the ripple within the button's
    // shape.
    maskDrawable =
        new MaterialShapeDrawable(shapeAppearanceModel);
    DrawableCompat.setTint(maskDrawable, Color.WHITE);

    ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
    Drawable[] layers = new Drawable[]{rippleBackgroundDrawable, rippleUnderlayDrawable};
    InsetDrawable insetDrawable =
        new InsetDrawable(new LayerDrawable(layers), insetLeft, insetTop, insetRight, insetBottom);

    rippleDrawable =
        new RippleDrawable(
            rippleColor, insetDrawable, maskDrawable);
    // Installs the new tree as the button's internal background; after each rebuild,
    // getShapeDrawable returns the new drawables, not the earlier ones.
    materialButton.setInternalBackground(rippleDrawable);

    // Layer 1, the tinted background, gets the elevation and the button's current drawable state
    // so that state-dependent tints apply at once.
    MaterialShapeDrawable materialShapeDrawable = getShapeDrawable(false);
    if (materialShapeDrawable != null) {
      materialShapeDrawable.setElevation(elevation);
      materialShapeDrawable.setState(materialButton.getDrawableState());
    }
  }

  /**
   * Reapplies strokeWidth and strokeColor to the tinted layer, and the width plus the surface
   * stroke color to the transparent layer, without rebuilding; the transparent layer is updated
   * only when the tinted layer exists.
   */
  public final void updateStrokeColors() {
    MaterialShapeDrawable materialShapeDrawable = getShapeDrawable(false);
    MaterialShapeDrawable rippleMaterialShapeDrawable = getShapeDrawable(true);

    if (materialShapeDrawable != null) {
      float shapeStrokeWidth = strokeWidth;
      ColorStateList shapeStrokeColor = strokeColor;
      materialShapeDrawable.drawableState.strokeWidth = shapeStrokeWidth;
      materialShapeDrawable.invalidateSelf();
      MaterialShapeDrawableState shapeState = materialShapeDrawable.drawableState;
      if (shapeState.strokeColor != shapeStrokeColor) {
        shapeState.strokeColor = shapeStrokeColor;
        materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
      }
      if (rippleMaterialShapeDrawable != null) {
        float rippleStrokeWidth = strokeWidth;
        int surfaceColorStrokeColor =
            !shouldDrawSurfaceColorStroke
                ? 0
                : MaterialColors.getColor(materialButton, 2130903308);
        rippleMaterialShapeDrawable.drawableState.strokeWidth = rippleStrokeWidth;
        rippleMaterialShapeDrawable.invalidateSelf();
        ColorStateList rippleStrokeColor = ColorStateList.valueOf(surfaceColorStrokeColor);
        MaterialShapeDrawableState rippleState = rippleMaterialShapeDrawable.drawableState;
        if (rippleState.strokeColor != rippleStrokeColor) {
          rippleState.strokeColor = rippleStrokeColor;
          rippleMaterialShapeDrawable.onStateChange(rippleMaterialShapeDrawable.getState());
        }
      }
    }
  }

}

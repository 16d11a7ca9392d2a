/*
 * Robolectric tests for the Material button support code: the four kinds of the accessibility
 * delegate adapter, the button helper's layered background with its shape, padding and stroke
 * updates, and the parcel round trip of the two saved-state classes. Each test builds widgets
 * directly on the application context. It sets up and inspects state through public fields such as
 * checked, drawableState and items rather than through layout inflation.
 */
package app.button;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.AbsSavedState;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.parcel.SavedItemsState;

import tz.co.kiwelu.setup.R;

@RunWith(RobolectricTestRunner.class)
public class ButtonPartsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Runs the adapter of the given kind on a fresh compat node and unwraps it, so the assertions
     * use the platform getters; kind selects what the adapter reads from target.
     */
    private AccessibilityNodeInfo node(int kind, Object target, View host) {
        AccessibilityNodeInfoCompat info = new AccessibilityNodeInfoCompat(new AccessibilityNodeInfo());
        new AccessibilityDelegateAdapter(kind, target).onInitializeAccessibilityNodeInfo(host, info);
        return info.unwrap();
    }

    @Test
    public void accessibilityDelegateKinds() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(ctx);
        MaterialButton gone = new MaterialButton(ctx), host = new MaterialButton(ctx);
        gone.setVisibility(View.GONE);
        group.addView(new MaterialButton(ctx));
        group.addView(gone);
        group.addView(host);
        // The field is set directly; the adapter must report it as the selected state of the
        // collection item.
        host.checked = true;
        AccessibilityNodeInfo.CollectionItemInfo item = node(0, group, host).getCollectionItemInfo();
        // The column index is 1, not 2: the gone button is skipped when counting, so host is the
        // second visible child after the first button.
        assertEquals(1, item.getColumnIndex());
        assertTrue(item.isSelected());

        View yearFrame = new View(ctx);
        MaterialCalendar picker = new MaterialCalendar(ctx, yearFrame);
        // With the year frame visible the hint is the day hint; hiding the frame switches it to
        // the year hint, so the frame's visibility is read each time the node is filled.
        assertEquals(ctx.getString(R.string.picker_hint_day), node(1, picker, yearFrame).getHintText().toString());
        yearFrame.setVisibility(View.GONE);
        assertEquals(ctx.getString(R.string.picker_hint_year), node(1, picker, yearFrame).getHintText().toString());

        CheckableImageButton check = new CheckableImageButton(ctx);
        // Both fields are true, so the node must be checkable and checked, and the same kind must
        // also copy checked into accessibility events.
        check.checked = check.checkable = true;
        AccessibilityNodeInfo n = node(2, check, check);
        assertTrue(n.isCheckable() && n.isChecked());
        AccessibilityEvent event = new AccessibilityEvent();
        new AccessibilityDelegateAdapter(2, check).onInitializeAccessibilityEvent(check, event);
        assertTrue(event.isChecked());

        NavigationMenuItemView nav = new NavigationMenuItemView(ctx);
        // Only checkable is set; kind 3 is checked just for reporting checkability.
        nav.checkable = true;
        assertTrue(node(3, nav, nav).isCheckable());
    }

    @Test
    public void buttonHelperBackgroundShapePaddingStrokes() {
        MaterialButton button = new MaterialButton(ctx);
        ButtonHelper helper = new ButtonHelper(button, new ShapeAppearanceModel());
        // One call builds the whole background: a ripple whose first layer is an inset around a
        // two-layer shape stack and whose second layer is the mask shape.
        helper.updateInternalBackground();
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        assertEquals(2, layers.getNumberOfLayers());
        MaterialShapeDrawable mask = (MaterialShapeDrawable) helper.getRippleLayer();
        assertSame(ripple.getDrawable(1), mask);
        // The mask's white tint is read back through its drawable state.
        assertEquals(Color.WHITE, mask.drawableState.tint.getDefaultColor());

        ShapeAppearanceModel model = new ShapeAppearanceModel();
        // A single updateShapeAppearance call must reach all three shape drawables: both stack
        // layers and the mask.
        helper.updateShapeAppearance(model);
        assertSame(model, ((MaterialShapeDrawable) layers.getDrawable(0)).drawableState.shapeAppearanceModel);
        assertSame(model, ((MaterialShapeDrawable) layers.getDrawable(1)).drawableState.shapeAppearanceModel);
        assertSame(model, mask.drawableState.shapeAppearanceModel);

        button.setPaddingRelative(0, 20, 0, 0);
        helper.insetTop = 6;
        // Expected top padding 24 = 20 current − 6 old insetTop + 10 new top inset; updatePadding
        // swaps the old inset for the new one and keeps the rest of the padding.
        helper.updatePadding(10, 0);
        assertEquals(24, button.getPaddingTop());

        helper.strokeWidth = 4;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        // Width and colour are plain fields until updateStrokeColors copies them onto the
        // underlay, fetched with getShapeDrawable(false); the colour must be the same instance.
        helper.updateStrokeColors();
        MaterialShapeDrawable underlay = helper.getShapeDrawable(false);
        assertEquals(4f, underlay.drawableState.strokeWidth, 0f);
        assertSame(helper.strokeColor, underlay.drawableState.strokeColor);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void savedStatesSurviveParcel() {
        // EMPTY_STATE is the super state, and the round trip must give back that same instance.
        ButtonSavedState button = new ButtonSavedState(AbsSavedState.EMPTY_STATE);
        button.checked = true;
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        SavedItemsState items = new SavedItemsState(AbsSavedState.EMPTY_STATE);
        // The array mixes a Bundle under key 3 and a nested ButtonSavedState under key 7, so both
        // kinds of value must be written and read back.
        items.items = new SparseArray();
        items.items.put(3, bundle);
        items.items.put(7, button);
        Parcel p = Parcel.obtain();
        items.writeToParcel(p, 0);
        // Rewinding to position 0 is required before reading; otherwise the creator would start at
        // the end of the written data.
        p.setDataPosition(0);
        SavedItemsState back = SavedItemsState.CREATOR.createFromParcel(p);
        assertSame(AbsSavedState.EMPTY_STATE, back.getSuperState());
        assertEquals(2, back.items.size());
        assertEquals("v", ((Bundle) back.items.get(3)).getString("k"));
        assertTrue(((ButtonSavedState) back.items.get(7)).checked);

        p = Parcel.obtain();
        // A fresh parcel with checked now false, so this read cannot pass just because the first
        // state was true.
        button.checked = false;
        button.writeToParcel(p, 0);
        p.setDataPosition(0);
        assertFalse(ButtonSavedState.CREATOR.createFromParcel(p).checked);
    }
}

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import k1.g_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.parcel.SavedItemsState;

import tz.co.kiwelu.setup.R;

@RunWith(RobolectricTestRunner.class)
public class ButtonPartsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private AccessibilityNodeInfo node(int kind, Object target, View host) {
        H.k_2 info = new H.k_2(new AccessibilityNodeInfo());
        new AccessibilityDelegateAdapter(kind, target).d(host, info);
        return info.a;
    }

    @Test
    public void job12_accessibilityDelegateKinds() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(ctx);
        MaterialButton gone = new MaterialButton(ctx), host = new MaterialButton(ctx);
        gone.setVisibility(View.GONE);
        group.addView(new MaterialButton(ctx));
        group.addView(gone);
        group.addView(host);
        host.o = true;
        AccessibilityNodeInfo.CollectionItemInfo item = node(0, group, host).getCollectionItemInfo();
        assertEquals(1, item.getColumnIndex());
        assertTrue(item.isSelected());

        View c0 = new View(ctx);
        k_2 picker = new k_2(ctx, c0);
        assertEquals(ctx.getString(R.string.picker_hint_year), node(1, picker, c0).getHintText().toString());
        c0.setVisibility(View.GONE);
        assertEquals(ctx.getString(R.string.picker_hint_day), node(1, picker, c0).getHintText().toString());

        CheckableImageButton check = new CheckableImageButton(ctx);
        check.d = check.e = true;
        AccessibilityNodeInfo n = node(2, check, check);
        assertTrue(n.isCheckable() && n.isChecked());
        AccessibilityEvent event = new AccessibilityEvent();
        new AccessibilityDelegateAdapter(2, check).c(check, event);
        assertTrue(event.isChecked());

        NavigationMenuItemView nav = new NavigationMenuItemView(ctx);
        nav.x_3 = true;
        assertTrue(node(3, nav, nav).isCheckable());
    }

    @Test
    public void job13_buttonHelperBackgroundShapePaddingStrokes() {
        MaterialButton button = new MaterialButton(ctx);
        ButtonHelper helper = new ButtonHelper(button, new k1.k_2());
        helper.updateInternalBackground();
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        assertEquals(2, layers.getNumberOfLayers());
        g_2 mask = (g_2) helper.getRippleLayer();
        assertSame(ripple.getDrawable(1), mask);
        assertEquals(Color.WHITE, mask.a.tint.getDefaultColor());

        k1.k_2 model = new k1.k_2();
        helper.updateShapeAppearance(model);
        assertSame(model, ((g_2) layers.getDrawable(0)).a.model);
        assertSame(model, ((g_2) layers.getDrawable(1)).a.model);
        assertSame(model, mask.a.model);

        button.setPaddingRelative(0, 20, 0, 0);
        helper.insetTop = 6;
        helper.updatePadding(10, 0);
        assertEquals(24, button.getPaddingTop());

        helper.strokeWidth = 4;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.updateStrokeColors();
        g_2 underlay = helper.getShapeDrawable(false);
        assertEquals(4f, underlay.a.k, 0f);
        assertSame(helper.strokeColor, underlay.a.d);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void job14_savedStatesSurviveParcel() {
        ButtonSavedState button = new ButtonSavedState(AbsSavedState.EMPTY_STATE);
        button.checked = true;
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        SavedItemsState items = new SavedItemsState(AbsSavedState.EMPTY_STATE);
        items.items = new SparseArray();
        items.items.put(3, bundle);
        items.items.put(7, button);
        Parcel p = Parcel.obtain();
        items.writeToParcel(p, 0);
        p.setDataPosition(0);
        SavedItemsState back = SavedItemsState.CREATOR.createFromParcel(p);
        assertSame(AbsSavedState.EMPTY_STATE, back.getSuperState());
        assertEquals(2, back.items.size());
        assertEquals("v", ((Bundle) back.items.get(3)).getString("k"));
        assertTrue(((ButtonSavedState) back.items.get(7)).checked);

        p = Parcel.obtain();
        button.checked = false;
        button.writeToParcel(p, 0);
        p.setDataPosition(0);
        assertFalse(ButtonSavedState.CREATOR.createFromParcel(p).checked);
    }
}

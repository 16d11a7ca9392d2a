package app.button;

import H.j_2;
import H.k_2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import tz.co.kiwelu.setup.R;

/**
 * Accessibility delegate shared by several widgets; {@code kind} selects the widget it serves.
 */
public final class AccessibilityDelegateAdapter extends G.b {
  public final int kind;
  public final Object target;

  public AccessibilityDelegateAdapter(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  /**
   * kind 0 expects a toggle group, 1 a date picker object, 2 a CheckableImageButton and any other
   * value a NavigationMenuItemView; a mismatched target fails its cast.
   */
  @Override
  public final void d(
      View host, k_2 info) {
    View.AccessibilityDelegate superDelegate = this.a;
    switch (kind) {
      case 0: {
        superDelegate.onInitializeAccessibilityNodeInfo(host, info.a);

        // Stays -1 when the host is not a MaterialButton or is not found among the group's
        // children.
        int i = -1;
        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
        // Position of the button among the visible buttons of the group.
        if (host instanceof MaterialButton) {
          int index = 0;
          for (int i2 = 0; i2 < group.getChildCount(); i2++) {
            if (group.getChildAt(i2) == host) {
              i = index;
              break;
            }
            // Only buttons passing group.c are counted, so others do not shift the index: for
            // buttons A, B and C where B fails, C gets index 1.
            if (group.getChildAt(i2) instanceof MaterialButton
                && group.c(i2)) {
              index++;
            }
          }
        }
        info.h(
            j_2.a(
                ((MaterialButton) host).o, 0, 1, i, 1));
        return;
      }
      case 1: {
        AccessibilityNodeInfo nodeInfo = info.a;
        superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        com.google.android.material.datepicker.k_2 k = (com.google.android.material.datepicker.k_2) target;
        // The hint text changes depending on whether c0 is currently visible.
        nodeInfo.setHintText(
            k.c0.getVisibility() == View.VISIBLE
                ? k.E().getResources().getString(R.string.picker_hint_year)
                : k.E().getResources().getString(R.string.picker_hint_day));
        return;
      }
      case 2: {
        AccessibilityNodeInfo nodeInfo = info.a;
        superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        CheckableImageButton button = (CheckableImageButton) target;
        nodeInfo.setCheckable(button.e);
        nodeInfo.setChecked(button.d);
        return;
      }
      default: {
        AccessibilityNodeInfo nodeInfo = info.a;
        superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        nodeInfo.setCheckable(((NavigationMenuItemView) target).x_3);
        return;
      }
    }
  }

  /**
   * For kind 2 the event also carries the button's checked state; other kinds keep only the
   * default behavior.
   */
  @Override
  public void c(View host, AccessibilityEvent event) {
    switch (kind) {
      case 2:
        super.c(host, event);
        event.setChecked(((CheckableImageButton) target).d);
        break;
      default:
        super.c(host, event);
        break;
    }
  }
}

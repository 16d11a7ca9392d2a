/*
 * Supplies accessibility node and event data for four kinds of widgets through one delegate, with
 * kind choosing the branch: 0 describes a button's position in a toggle group, 1 sets a calendar
 * hint, 2 reports a checkable image button's flags, and any other value marks a navigation menu
 * item as checkable. Each node branch first lets the wrapped platform delegate fill the node and
 * then adds its own fields, so the values set here override what that delegate wrote. target must
 * have the type that its kind's branch casts it to.
 */
package app.button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import tz.co.kiwelu.setup.R;

/**
 * Accessibility delegate shared by several widgets; {@code kind} selects the widget it serves.
 */
public final class AccessibilityDelegateAdapter extends AccessibilityDelegateCompat {
  /**
   * Read by both overrides; if it does not match the class of target, the cast in that branch
   * throws ClassCastException.
   */
  public final int kind;
  public final Object target;

  public AccessibilityDelegateAdapter(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat info) {
    // originalDelegate is the platform delegate held by AccessibilityDelegateCompat; every node
    // branch calls it before adding its own data.
    View.AccessibilityDelegate superDelegate = this.originalDelegate;
    switch (kind) {
      case 0: {
        superDelegate.onInitializeAccessibilityNodeInfo(host, info.unwrap());

        // Stays -1 if host is not found among the group's children; counting stops at host, so
        // only buttons placed before it are counted.
        int column = -1;
        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
        // Position of the button among the visible buttons of the group.
        if (host instanceof MaterialButton) {
          int index = 0;
          for (int child = 0; child < group.getChildCount(); child++) {
            if (group.getChildAt(child) == host) {
              column = index;
              break;
            }
            // Only buttons passing group.isChildVisible are counted, so others do not shift the
            // index: for buttons A, B and C where B fails, C gets index 1.
            if (group.getChildAt(child) instanceof MaterialButton
                && group.isChildVisible(child)) {
              index++;
            }
          }
        }
        // Publishes the button's checked state and the column index computed above as collection
        // item info, so the button is described as one cell of the group.
        info.setCollectionItemInfo(
            CollectionItemInfoCompat.obtain(
                ((MaterialButton) host).checked, 0, 1, column, 1));
        return;
      }
      case 1: {
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        // The day hint is used while the year frame is visible and the year hint otherwise;
        // requireContext throws if the calendar fragment is not attached.
        MaterialCalendar calendar = (MaterialCalendar) target;
        // The hint text changes depending on whether the year view is currently visible.
        nodeInfo.setHintText(
            calendar.yearFrame.getVisibility() == View.VISIBLE
                ? calendar.requireContext().getResources().getString(R.string.picker_hint_day)
                : calendar.requireContext().getResources().getString(R.string.picker_hint_year));
        return;
      }
      case 2: {
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        CheckableImageButton button = (CheckableImageButton) target;
        // Copies the button's current flags so the node matches its state at the moment it is
        // built.
        nodeInfo.setCheckable(button.checkable);
        nodeInfo.setChecked(button.checked);
        return;
      }
      default: {
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        nodeInfo.setCheckable(((NavigationMenuItemView) target).checkable);
        return;
      }
    }
  }

  @Override
  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    // Only kind 2 adds to the event, taking its checked flag from the button; every other kind
    // keeps the default event data.
    switch (kind) {
      case 2:
        super.onInitializeAccessibilityEvent(host, event);
        event.setChecked(((CheckableImageButton) target).checked);
        break;
      default:
        super.onInitializeAccessibilityEvent(host, event);
        break;
    }
  }
}

/*
 * Saves a button's checked flag as an int after the parent view state and reads it back in the
 * same order on restore.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import ui.parcel.SavedStateCreator;

/**
 * Saved state of a button; holds whether it is checked.
 */
public final class ButtonSavedState extends AbsSavedState {
  public static final Parcelable.Creator<ButtonSavedState> CREATOR
      = new SavedStateCreator(2);
  public boolean checked;

  public ButtonSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    if (loader == null) {
      loader = ButtonSavedState.class.getClassLoader();
    }
    // 1 reads as true and any other value as false; this read must follow the superclass data,
    // matching the order in writeToParcel.
    checked = source.readInt() == 1;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(checked ? 1 : 0);
  }

  public ButtonSavedState(Parcelable superState) {
    super(superState);
  }
}

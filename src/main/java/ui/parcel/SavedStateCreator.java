/*
 * One creator class serves two Parcelable types by switching on kind at every call, so the kind
 * given at construction must match the class whose CREATOR holds it.
 */
package ui.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.ButtonSavedState;

/**
 * Creator of the saved states: kind 2 makes ButtonSavedState, any other kind SavedItemsState.
 */
@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return kind == 2 ? new ButtonSavedState(source, loader) : new SavedItemsState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // The plain overload passes a null class loader on to the saved-state constructors.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // The same switch on kind gives arrays the element type that matches createFromParcel.
        return kind == 2 ? new ButtonSavedState[size] : new SavedItemsState[size];
    }
}

// Stand-in for the saved-state creator under a short name: kind 2 ButtonSavedState, 9 SavedItemsState.
package O;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.ButtonSavedState;
import ui.parcel.SavedItemsState;

@SuppressWarnings("rawtypes")
public final class b implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return kind == 2 ? new ButtonSavedState(source, loader) : new SavedItemsState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 2 ? new ButtonSavedState[size] : new SavedItemsState[size];
    }
}

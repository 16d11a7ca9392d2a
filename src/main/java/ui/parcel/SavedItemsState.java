/*
 * Saves a SparseArray of Parcelables together with a parent view state. writeToParcel writes the
 * count, then every key as an int array, then every value as a Parcelable array. The Parcel
 * constructor reads them back in that same order and rebuilds the array.
 */
package ui.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import android.view.AbsSavedState;

/**
 * Saved state holding a sparse array of parcelables keyed by int.
 */
public final class SavedItemsState extends AbsSavedState {
	public static final Parcelable.Creator<SavedItemsState> CREATOR = new SavedStateCreator(9);
	public SparseArray<Parcelable> items;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		SparseArray<Parcelable> sparseArray = this.items;
		// A null items map is written as count 0 with two empty arrays, and it is read back as an
		// empty SparseArray.
		int size = sparseArray != null ? sparseArray.size() : 0;
		parcel.writeInt(size);
		int[] keys = new int[size];
		Parcelable[] values = new Parcelable[size];
		int index = 0;
		while (index < size) {
			keys[index] = this.items.keyAt(index);
			values[index] = this.items.valueAt(index);
			index++;
		}
		parcel.writeIntArray(keys);
		parcel.writeParcelableArray(values, flags);
	}

	public SavedItemsState(Parcelable parcelable) {
		super(parcelable);
	}

	public SavedItemsState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		int count = parcel.readInt();
		int[] keys = new int[count];
		// readIntArray needs an array whose length equals the written count, which is why the
		// array is sized from the count read just before.
		parcel.readIntArray(keys);
		Parcelable[] values = parcel.readParcelableArray(classLoader);
		this.items = new SparseArray<>(count);
		for (int i = 0; i < count; i++) {
			// Keys were written in ascending keyAt order, so each append lands at the end without
			// a sorted insert.
			this.items.append(keys[i], values[i]);
		}
	}
}

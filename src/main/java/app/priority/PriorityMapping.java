/*
 * Holds a fixed two-way table between three Priority constants and the integers 0, 1 and 2. The
 * static block fills priorityIndex first and then builds priorityValues from it, so both
 * directions agree. priorityToValue and valueToPriority only read these tables and throw for
 * anything missing from them.
 */
package app.priority;

import format.Formats;

import android.util.SparseArray;

import transport.Priority;

import java.util.HashMap;

/**
 * Maps {@link Priority} values to integers and back.
 */
public abstract class PriorityMapping {

	public static final SparseArray<Priority> priorityValues;
	public static final HashMap<Priority, Integer> priorityIndex;

	static {
		priorityIndex = new HashMap<>();
		priorityIndex.put(Priority.DEFAULT, 0);
		priorityIndex.put(Priority.VERY_LOW, 1);
		priorityIndex.put(Priority.HIGHEST, 2);

		priorityValues = new SparseArray<>();
		// HashMap key order is unspecified, but SparseArray.append does a sorted insert when a key
		// is not above the last one, so the order here does not matter.
		for (Priority priority : priorityIndex.keySet()) {
			priorityValues.append(priorityIndex.get(priority), priority);
		}
	}

	public static int priorityToValue(Priority priority) {
		Integer result = priorityIndex.get(priority);
		if (result != null) {
			return result;
		}
		// Reached for null as well, since HashMap.get(null) finds no entry in this map.
		throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
	}

	public static Priority valueToPriority(int value) {
		Priority priority = priorityValues.get(value);
		if (priority != null) {
			return priority;
		}
		// For example, valueToPriority(1) returns VERY_LOW, while any value outside 0 to 2 lands
		// here.
		throw new IllegalArgumentException(Formats.concat("Unknown Priority for value ", value));
	}
}

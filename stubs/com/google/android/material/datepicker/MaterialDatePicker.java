// Stand-in for Material's date-picker fragment: only the members this project calls.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public void K() {
        throw new IllegalStateException("Fragment not attached to a context.");
    }
}

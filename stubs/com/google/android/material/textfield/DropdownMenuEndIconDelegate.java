// Stand-in for Material's DropdownMenuEndIconDelegate: only the members this project calls.
package com.google.android.material.textfield;

public class DropdownMenuEndIconDelegate {
    public boolean dropdownShown;

    public void showHideDropdown() {
        dropdownShown = !dropdownShown;
    }
}

// Stand-in for Material's MaterialCalendar fragment: only the members this project calls.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class MaterialCalendar {
    private final Context context;
    public View yearFrame;

    public MaterialCalendar(Context context, View yearFrame) {
        this.context = context;
        this.yearFrame = yearFrame;
    }

    public Context requireContext() {
        return context;
    }
}

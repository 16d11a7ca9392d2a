// Stand-in for Material's MaterialCalendar fragment: only the members this project calls.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class MaterialCalendar {
    private final Context context;
    public View dayFrame;

    public MaterialCalendar(Context context, View dayFrame) {
        this.context = context;
        this.dayFrame = dayFrame;
    }

    public Context requireContext() {
        return context;
    }
}

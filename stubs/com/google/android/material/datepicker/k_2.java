// Stand-in for Material's MaterialCalendar fragment: only the members this project calls.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class k_2 {
    private final Context context;
    public View c0;

    public k_2(Context context, View c0) {
        this.context = context;
        this.c0 = c0;
    }

    public Context E() {
        return context;
    }
}

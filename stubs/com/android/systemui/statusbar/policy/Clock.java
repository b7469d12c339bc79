// Stand-in for SystemUI's status-bar clock, which a device supplies.
package com.android.systemui.statusbar.policy;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;

public class Clock extends TextView {
    public Clock(Context context) {
        super(context);
    }

    void updateClock() {
        setText(DateFormat.format("HH:mm", System.currentTimeMillis()));
    }
}

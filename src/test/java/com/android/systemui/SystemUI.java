// The start: plays SystemUI on a device, which loads the module and updates its clock.
package com.android.systemui;

import com.android.systemui.statusbar.policy.Clock;
import de.robv.android.xposed.XposedBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemUI {
    /**
     * Runs the module's package hook for com.android.systemui before building the clock, so a hook
     * the module puts on updateClock is registered before XposedBridge.call looks it up.
     */
    public static Clock boot() throws Throwable {
        XposedBridge.load("com.android.systemui", SystemUI.class.getClassLoader());
        return new Clock(RuntimeEnvironment.getApplication());
    }

    @Test
    public void start() throws Throwable {
        Clock clock = boot();
        // Each pass runs updateClock and then the module's after-hook, and prints the resulting
        // text.
        for (int i = 0; i < 3; i++) {
            XposedBridge.call(clock, "updateClock");
            System.out.println(clock.getText());
        }
    }
}

/*
 * Checks under Robolectric that, once the module is loaded into SystemUI, every clock update ends
 * up as one emoji face before the HH:mm time, and that loading into another package does not fail.
 */
package com.caltania.emojifaces;

import static org.junit.Assert.assertTrue;

import com.android.systemui.SystemUI;
import com.android.systemui.statusbar.policy.Clock;
import de.robv.android.xposed.XposedBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class xposedTest {
    @Test
    public void clockShowsOneFaceBeforeTheTime() throws Throwable {
        Clock clock = SystemUI.boot();
        for (int i = 0; i < 100; i++) {
            XposedBridge.call(clock, "updateClock");
            // Exactly one code point from U+1F601 to U+1F64F must come right before HH:mm, so a
            // missing face, two faces or trailing text fails.
            assertTrue(clock.getText().toString().matches("[\\x{1f601}-\\x{1f64f}]\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void otherAppsAreNeverHooked() throws Throwable {
        // With a null class loader, any hook the module tries here throws, so this passes only if
        // nothing is hooked.
        XposedBridge.load("com.android.settings", null);
    }
}

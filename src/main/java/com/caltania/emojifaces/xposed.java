/*
 * Prepends a randomly chosen emoji to the status bar clock text inside the SystemUI process.
 * handleLoadPackage runs for each loaded package and logs it, but only in com.android.systemui
 * does it hook the Clock class's updateClock method. After every call to that method, the hook
 * reads the TextView's text and sets it again with the result of getEmojiByUnicode in front.
 */
package com.caltania.emojifaces;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class xposed implements IXposedHookLoadPackage {
    @Override
    public void handleLoadPackage(final XC_LoadPackage.LoadPackageParam lpparam) throws Throwable {
        XposedBridge.log("Loaded app: " + lpparam.packageName);
        // Every other package returns here, so the hook is installed only in SystemUI.
        if (!lpparam.packageName.equals("com.android.systemui")) return;
        final String clockName = "com.android.systemui.statusbar.policy.Clock";
        // afterHookedMethod runs once updateClock has returned, so getText sees the text that call
        // just set.
        XposedHelpers.findAndHookMethod(clockName, lpparam.classLoader, "updateClock", new XC_MethodHook() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void afterHookedMethod(MethodHookParam param) throws UnsupportedEncodingException {
                // The cast requires the hooked Clock instance to be a TextView; otherwise it
                // throws ClassCastException.
                TextView thisObject = (TextView) param.thisObject;
                String time = thisObject.getText().toString();
                XposedBridge.log("Fetching emoji...");
                // A fresh random pick happens on every update, so the prefix can change each time
                // the clock refreshes.
                thisObject.setText(getEmojiByUnicode() + time);
            }
        });
    }
    /**
     * Builds a 58-entry table of code points on each call and returns one of them, chosen
     * uniformly at random, as a String.
     */
    public String getEmojiByUnicode() {
        int[] arr = new int[58];
        arr[0] = 0x1f601;
        arr[1] = 0x1f602;
        arr[2] = 0x1f603;
        arr[3] = 0x1f604;
        arr[4] = 0x1f605;
        arr[5] = 0x1f606;
        arr[6] = 0x1f609;
        arr[7] = 0x1f60a;
        arr[8] = 0x1f60b;
        arr[9] = 0x1f60c;
        arr[10] = 0x1f60d;
        arr[11] = 0x1f60f;
        arr[12] = 0x1f612;
        arr[13] = 0x1f613;
        arr[14] = 0x1f614;
        arr[15] = 0x1f616;
        arr[16] = 0x1f618;
        arr[17] = 0x1f61a;
        arr[18] = 0x1f61c;
        arr[19] = 0x1f61d;
        arr[20] = 0x1f61e;
        arr[21] = 0x1f620;
        arr[22] = 0x1f621;
        arr[23] = 0x1f622;
        arr[24] = 0x1f623;
        arr[25] = 0x1f624;
        arr[26] = 0x1f625;
        arr[27] = 0x1f628;
        arr[28] = 0x1f629;
        arr[29] = 0x1f62a;
        arr[30] = 0x1f62b;
        arr[31] = 0x1f62d;
        arr[32] = 0x1f630;
        arr[33] = 0x1f631;
        arr[34] = 0x1f632;
        arr[35] = 0x1f633;
        arr[36] = 0x1f635;
        arr[37] = 0x1f637;
        arr[38] = 0x1f638;
        arr[39] = 0x1f639;
        arr[40] = 0x1f63a;
        arr[41] = 0x1f63b;
        arr[42] = 0x1f63c;
        arr[43] = 0x1f63d;
        arr[44] = 0x1f63e;
        arr[45] = 0x1f63f;
        arr[46] = 0x1f640;
        arr[47] = 0x1f645;
        arr[48] = 0x1f646;
        arr[49] = 0x1f647;
        arr[50] = 0x1f648;
        arr[51] = 0x1f649;
        arr[52] = 0x1f64a;
        arr[53] = 0x1f64b;
        arr[54] = 0x1f64c;
        arr[55] = 0x1f64d;
        arr[56] = 0x1f64e;
        arr[57] = 0x1f64f;
        // nextInt(58) yields 0 to 57, always a valid index. Every entry is above 0xFFFF, so
        // toChars returns a surrogate pair; for example, index 0 gives a String of length 2.
        return new String(Character.toChars(arr[new Random().nextInt(arr.length)]));
    }
}

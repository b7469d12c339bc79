// Stand-in for the Xposed framework's XposedHelpers.
package de.robv.android.xposed;

public class XposedHelpers {
    /**
     * Hooks only no-argument methods, unlike Xposed's, which takes parameter types.
     */
    public static void findAndHookMethod(String className, ClassLoader classLoader, String methodName, XC_MethodHook callback) throws Exception {
        XposedBridge.hooks.put(classLoader.loadClass(className).getDeclaredMethod(methodName), callback);
    }
}

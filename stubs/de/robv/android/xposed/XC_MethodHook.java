// Stand-in for the Xposed framework's XC_MethodHook.
package de.robv.android.xposed;

public abstract class XC_MethodHook {
    protected void afterHookedMethod(MethodHookParam param) throws Throwable {
    }

    /**
     * Only thisObject here, unlike Xposed's, which also carries args and result.
     */
    public static class MethodHookParam {
        public Object thisObject;
    }
}

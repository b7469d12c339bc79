// Stand-in for the Xposed framework's XposedBridge, and for what the framework does when an app starts and a hooked method runs.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class XposedBridge {
    static final Map<Method, XC_MethodHook> hooks = new HashMap<>();

    /**
     * Prints to standard output, whereas Xposed's log writes to the Xposed log.
     */
    public static void log(String text) {
        System.out.println(text);
    }

    public static void load(String packageName, ClassLoader classLoader) throws Throwable {
        XC_LoadPackage.LoadPackageParam lpparam = new XC_LoadPackage.LoadPackageParam();
        lpparam.packageName = packageName;
        lpparam.classLoader = classLoader;
        String className = Files.readString(Path.of("src/main/assets/xposed_init")).trim();
        ((IXposedHookLoadPackage) Class.forName(className).getDeclaredConstructor().newInstance()).handleLoadPackage(lpparam);
    }

    /**
     * Runs only after-hooks, once the method returns, unlike Xposed, which also runs before-hooks.
     */
    public static void call(Object thisObject, String methodName) throws Throwable {
        Method method = thisObject.getClass().getDeclaredMethod(methodName);
        method.setAccessible(true);
        method.invoke(thisObject);
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.thisObject = thisObject;
        hooks.get(method).afterHookedMethod(param);
    }
}

/*
 * Both methods read App.isDebuggable() on every call rather than once, so setting App.debuggable
 * while the app runs changes what is logged from the next line on, which StartTest relies on.
 */
package cz.selvitia.modrava;

import android.util.Log;

/**
 * Debug log: lines reach the Android log only when the installed app is debuggable.
 */
public class Dbg {
    public static void d(String tag, String msg) {
        if (App.isDebuggable()) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (App.isDebuggable()) {
            Log.e(tag, msg);
        }
    }
}

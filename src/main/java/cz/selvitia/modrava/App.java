/*
 * Caches the application context and a debuggable flag in static fields at startup, then loads POI
 * and trauma point data from raw resources before any screen reads them.
 */
package cz.selvitia.modrava;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

public class App extends Application {
    private static Context context;
    protected static boolean debuggable;
    static String foo;
    
    public void onCreate() {
        App.context = getApplicationContext();
        // True when the FLAG_DEBUGGABLE bit is set in the manifest's application flags.
        App.debuggable = (App.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        Poi.load(getResources().openRawResource(R.raw.pois));
        TraumaPoint.load(getResources().openRawResource(R.raw.trauma_points));
    }

    public static Context getAppContext() {
        return App.context;
    }
    public static boolean isDebuggable() {
        return App.debuggable;
    }
}

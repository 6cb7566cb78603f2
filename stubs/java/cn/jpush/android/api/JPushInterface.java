// Stand-in for the JPush push service SDK (closed source, native jcore libs, not served): there is no push
// service here, so init only notes that it was called and the app starts without push.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPush", "init: stand-in, no push service on this host");
        }
    }
}

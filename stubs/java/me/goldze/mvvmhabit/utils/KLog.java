// Replaces MVVMHabit's (not served) KLog: debug logging through android.util.Log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    /**
     * Logs on every call in this stub, unlike MVVMHabit's KLog, which stays silent until
     * KLog.init(true).
     */
    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}

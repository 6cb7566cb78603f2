// Replaces MVVMHabit's (not served) Utils: the application context, set by BaseApplication.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * Returns null before init() in this stub, unlike MVVMHabit's Utils, which throws a
     * NullPointerException.
     */
    public static Context getContext() {
        return context;
    }
}

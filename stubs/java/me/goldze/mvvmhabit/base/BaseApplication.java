// Replaces MVVMHabit's (not served) BaseApplication: keeps the running Application and hands its context to Utils.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
    }

    /**
     * Returns null before onCreate() in this stub, unlike MVVMHabit, whose getInstance() throws a
     * NullPointerException then.
     */
    public static Application getInstance() {
        return sInstance;
    }
}

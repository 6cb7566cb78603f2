/*
 * Sets up the application process. The instance stores itself in a static field, so getInstance
 * can reach it from anywhere. It registers itself with PictureAppMaster, so the picture selector
 * can ask it for a context and an engine backed by GlideEngine. It also starts JPush with debug
 * mode on. It supplies the default Camera2 setup to CameraX through the CameraXConfig provider
 * hook.
 */
package com.zenderio.baby.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import cn.jpush.android.api.JPushInterface;

import com.priretia.mvvmhabit.app.AppApplication;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zenderio.baby.util.GlideEngine;

public class BabyApp extends AppApplication implements IApp,CameraXConfig.Provider {
    private static BabyApp app;
    /**
     * Holds a plain int, 101 by default, that any caller can read or replace through the accessors
     * below.
     */
    private int APK_TYPE = 101;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned as soon as onCreate starts, so getInstance returns null only before the
        // application object is created.
        app = this;
        PictureAppMaster.getInstance().setApp(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

    }

    public int getAPK_TYPE() {
        return APK_TYPE;
    }

    public void setAPK_TYPE(int APK_TYPE) {
        this.APK_TYPE = APK_TYPE;
    }

    public static BabyApp getInstance() {
        return app;
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // Builds a new anonymous engine on each call; images load through GlideEngine, and
        // getResultCallbackListener returns null.
        return new PictureSelectorEngine() {
            @Override
            public ImageEngine createEngine() {
                return GlideEngine.createGlideEngine();
            }

            @Override
            public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
                return null;
            }
        };
    }

    /**
     * CameraX 初始化
     */
    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }
}

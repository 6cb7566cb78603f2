package com.priretia.mvvmhabit.app;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 应用的 Application 基类（BabyApp 继承它）
 */
public class AppApplication extends BaseApplication {
}

/*
 * Subclasses JPush's JCommonService without overriding anything, so all its behavior comes from
 * the SDK.
 */
package com.zenderio.baby.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}

package com.zenderio.baby.entity.user;

import java.io.Serializable;

/**
 * 登录记录
 */
public class LoginRecord implements Serializable {
}

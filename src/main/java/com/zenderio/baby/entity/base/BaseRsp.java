/*
 * Declares no fields or methods, so a subclass gains nothing from it beyond a shared supertype.
 */
package com.zenderio.baby.entity.base;

public class BaseRsp {
}

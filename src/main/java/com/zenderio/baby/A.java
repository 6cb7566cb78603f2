/*
 * Declares an empty public class A with no declared fields or methods.
 */
package com.zenderio.baby;

public class A {
}

/*
 * Declares an empty final class that has no fields or methods.
 */
package com.mobile.auth.z;

public final class I1u4e28Ii1_2 {}

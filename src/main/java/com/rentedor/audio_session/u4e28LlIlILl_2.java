/*
 * Declares a final class with no fields or methods in its body.
 */
package com.rentedor.audio_session;

public final class u4e28LlIlILl_2 {}

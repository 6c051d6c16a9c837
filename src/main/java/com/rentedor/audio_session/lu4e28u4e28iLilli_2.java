/*
 * Declares an empty final class; it defines no state or methods.
 */
package com.rentedor.audio_session;

public final class lu4e28u4e28iLilli_2 {}

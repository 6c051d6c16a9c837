/*
 * Declares an empty final class that contains no members at all.
 */
package com.rentedor.audio_session;

public final class lL_2 {}

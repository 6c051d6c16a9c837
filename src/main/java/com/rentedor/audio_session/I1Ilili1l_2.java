/*
 * Declares an empty final class with no fields or methods at all.
 */
package com.rentedor.audio_session;

public final class I1Ilili1l_2 {}

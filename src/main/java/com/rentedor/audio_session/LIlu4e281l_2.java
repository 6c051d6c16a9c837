/*
 * Declares an empty final class holding no fields or methods.
 */
package com.rentedor.audio_session;

public final class LIlu4e281l_2 {}

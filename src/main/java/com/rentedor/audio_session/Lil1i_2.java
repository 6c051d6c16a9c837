/*
 * An empty final class whose body defines no members at all.
 */
package com.rentedor.audio_session;

public final class Lil1i_2 {}

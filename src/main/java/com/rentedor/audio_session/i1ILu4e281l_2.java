/*
 * Declares an empty final class; its body contains no members.
 */
package com.rentedor.audio_session;

public final class i1ILu4e281l_2 {}

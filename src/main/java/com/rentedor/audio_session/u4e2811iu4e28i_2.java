/*
 * An empty final class whose body declares no members of any kind.
 */
package com.rentedor.audio_session;

public final class u4e2811iu4e28i_2 {}

/*
 * An empty final class with no members, state or behavior.
 */
package com.rentedor.audio_session;

public final class lI1ILlu4e28_2 {}

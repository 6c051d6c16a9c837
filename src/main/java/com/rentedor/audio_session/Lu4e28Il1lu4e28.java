/*
 * An empty final class that declares no state or behavior.
 */
package com.rentedor.audio_session;

public final class Lu4e28Il1lu4e28 {}

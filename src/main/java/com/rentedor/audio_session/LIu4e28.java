/*
 * A final class with an empty body that declares no members.
 */
package com.rentedor.audio_session;

public final class LIu4e28 {}

/*
 * A final class with an empty body and no declared members.
 */
package com.rentedor.audio_session;

public final class i1Lu4e28 {}

/*
 * Declares a final class whose body is empty, holding no members.
 */
package com.rentedor.audio_session;

public final class II1lllIlI_2 {}

/*
 * Declares a final class with an empty body and no members.
 */
package com.rentedor.audio_session;

public final class Iu4e28l1Iu4e28Lu4e28I_2 {}

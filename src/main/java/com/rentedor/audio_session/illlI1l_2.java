/*
 * Declares a final class whose body holds no fields or methods.
 */
package com.rentedor.audio_session;

public final class illlI1l_2 {}

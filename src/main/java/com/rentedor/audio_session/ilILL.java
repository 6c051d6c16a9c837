/*
 * Declares an empty final class that defines no fields or methods.
 */
package com.rentedor.audio_session;

public final class ilILL {}

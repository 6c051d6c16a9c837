/*
 * A final class with an empty body, declaring no fields or methods.
 */
package com.rentedor.audio_session;

public final class lu4e281u4e28iLiI {}

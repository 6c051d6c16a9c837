/*
 * Declares a final class with no fields, methods or other members.
 */
package com.rentedor.audio_session;

public final class LlLLu4e28ilu4e28I {}

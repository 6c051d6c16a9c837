/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.rentedor.audio_session;

public final class Iu4e28ILIIiu4e28_2 {}

/*
 * An empty final class that defines no state and no methods.
 */
package com.rentedor.audio_session;

public final class Iu4e28u4e28lill1_2 {}

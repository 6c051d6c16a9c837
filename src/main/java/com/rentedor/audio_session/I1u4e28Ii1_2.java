/*
 * An empty final class; it declares no members and no behavior.
 */
package com.rentedor.audio_session;

public final class I1u4e28Ii1_2 {}

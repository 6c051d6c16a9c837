/*
 * An empty final class that holds no members and no behavior.
 */
package com.rentedor.audio_session;

public final class u4e28i1u4e28IiLlI {}

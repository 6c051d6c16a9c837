/*
 * Captures the arguments of one RefreshLayout call, including three separate int flag values. It
 * repeats that call when invoked as a Kotlin two-argument function with a Composer and an Integer.
 */
package com.lt.compose_views.refresh_layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.lt.compose_views.util.ComposePosition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls {@link RefreshLayoutKt#RefreshLayout} again with the captured arguments.
 */
public final class RefreshLayoutLambda implements Function2 {

    public final Function3 content;
    /**
     * previousFlags, changedFlags and changedBits are kept apart and passed in that order right
     * after indicator, so their positions must track RefreshLayout's parameter list.
     */
    public final int previousFlags;
    public final int changedFlags;
    public final RefreshLayoutState state;
    public final Modifier modifier;
    public final Dp indicatorOffset;
    public final ComposePosition position;
    public final boolean enabled;
    public final float threshold;
    public final boolean pullEnabled;
    public final boolean loadMoreEnabled;
    public final boolean refreshEnabled;
    public final Function2 indicator;
    public final int changedBits;

    /**
     * Copies references only, so content and indicator are the caller's function objects, and
     * indicatorOffset is kept as the Dp value given.
     */
    public RefreshLayoutLambda(Function3 content, RefreshLayoutState state, Modifier modifier, Dp indicatorOffset, ComposePosition position, boolean enabled, float threshold, boolean pullEnabled, boolean loadMoreEnabled, boolean refreshEnabled, Function2 indicator, int previousFlags, int changedFlags, int changedBits) {
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.indicatorOffset = indicatorOffset;
        this.position = position;
        this.enabled = enabled;
        this.threshold = threshold;
        this.pullEnabled = pullEnabled;
        this.loadMoreEnabled = loadMoreEnabled;
        this.refreshEnabled = refreshEnabled;
        this.indicator = indicator;
        this.previousFlags = previousFlags;
        this.changedFlags = changedFlags;
        this.changedBits = changedBits;
    }

    /**
     * The call-time flags are an extra argument after the three captured ints, not a replacement
     * for them. Arguments that are not a Composer and an Integer make the casts throw.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        return RefreshLayoutKt.RefreshLayout(this.content, this.state, this.modifier, this.indicatorOffset, this.position, this.enabled, this.threshold, this.pullEnabled, this.loadMoreEnabled, this.refreshEnabled, this.indicator, this.previousFlags, this.changedFlags, this.changedBits, (Composer) composer, (Integer) flags);
    }
}

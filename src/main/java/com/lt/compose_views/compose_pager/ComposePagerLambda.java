/*
 * Holds every argument of one ComposePager call in final fields. When invoked as a Kotlin
 * two-argument function with a Composer and an Integer, it passes them all back to
 * ComposePagerKt.ComposePager together with those two values. The object keeps no other state and
 * only forwards, so its behaviour is exactly that of the target call with the captured values.
 */
package com.lt.compose_views.compose_pager;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lt.compose_views.util.DragInteractionSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls {@link ComposePagerKt#ComposePager} again with the captured arguments.
 */
public final class ComposePagerLambda implements Function2 {

    public final int pageCount;
    public final int defaultFlags;

    /**
     * Assigns each argument to its same-named field without checks, so the modifier, state,
     * callbacks and page content are the caller's own objects, shared and not copied.
     */
    public ComposePagerLambda(int pageCount, Modifier modifier, ComposePagerState pagerState, Orientation orientation, boolean reverseLayout, int initialPage, DragInteractionSource dragInteractionSource, Function1 onPageChange, boolean enabled, PagerContentTransformation contentTransformation, Function3 pageContent, int pageSpacing, int beyondBoundsPageCount, int defaultFlags) {
        this.pageCount = pageCount;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.initialPage = initialPage;
        this.dragInteractionSource = dragInteractionSource;
        this.onPageChange = onPageChange;
        this.enabled = enabled;
        this.contentTransformation = contentTransformation;
        this.pageContent = pageContent;
        this.pageSpacing = pageSpacing;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Casts the two untyped arguments to Composer and Integer, and throws ClassCastException if
     * other types arrive. The argument order here must match ComposePager's parameters, with the
     * captured defaultFlags placed before the call-time flags.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposePagerKt.ComposePager(this.pageCount, this.modifier, this.pagerState, this.orientation, this.reverseLayout, this.initialPage, this.dragInteractionSource, this.onPageChange, this.enabled, this.contentTransformation, this.pageContent, this.pageSpacing, this.beyondBoundsPageCount, this.defaultFlags, (Composer) composer, (Integer) flags);
    }

    public final Modifier modifier;
    public final ComposePagerState pagerState;
    public final Orientation orientation;
    public final boolean reverseLayout;
    public final int initialPage;
    public final DragInteractionSource dragInteractionSource;
    public final Function1 onPageChange;
    public final boolean enabled;
    public final PagerContentTransformation contentTransformation;
    public final Function3 pageContent;
    public final int pageSpacing;
    public final int beyondBoundsPageCount;
}

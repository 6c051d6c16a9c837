/*
 * Captures the arguments of one ComposePagerVariant call and replays them when invoked as a Kotlin
 * two-argument function taking a Composer and an Integer. Apart from the target it mirrors
 * ComposePagerLambda field for field. A change to ComposePagerVariant's parameter list therefore
 * has to be made both in this constructor and in the forwarding call.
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
 * Calls {@link ComposePagerKt#ComposePagerVariant} again with the captured arguments.
 */
public final class ComposePagerLambdaVariant implements Function2 {

    public final int pageCount;
    public final int defaultFlags;

    /**
     * Stores each argument unchanged. The fields below are declared in a different order, which
     * has no effect because invoke reads them by name.
     */
    public ComposePagerLambdaVariant(int pageCount, Modifier modifier, ComposePagerState pagerState, Orientation orientation, boolean reverseLayout, int initialPage, DragInteractionSource dragInteractionSource, Function1 onPageChange, boolean enabled, PagerContentTransformation contentTransformation, Function3 pageContent, int pageSpacing, int beyondBoundsPageCount, int defaultFlags) {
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
     * Forwards the fields in constructor order, then the captured defaultFlags, then the call-time
     * Composer and Integer flags. An argument of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposePagerKt.ComposePagerVariant(this.pageCount, this.modifier, this.pagerState, this.orientation, this.reverseLayout, this.initialPage, this.dragInteractionSource, this.onPageChange, this.enabled, this.contentTransformation, this.pageContent, this.pageSpacing, this.beyondBoundsPageCount, this.defaultFlags, (Composer) composer, (Integer) flags);
    }

    public final Modifier modifier;
    public final ComposePagerState pagerState;
    public final Function3 pageContent;
    public final boolean enabled;
    public final Orientation orientation;
    public final Function1 onPageChange;
    public final PagerContentTransformation contentTransformation;
    public final int beyondBoundsPageCount;
    public final boolean reverseLayout;
    public final DragInteractionSource dragInteractionSource;
    public final int initialPage;
    public final int pageSpacing;
}

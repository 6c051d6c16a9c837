// Stand-in for ComposeViews' pager functions (com.lt.compose_views; no registry serves it), in the
// call shape the project's restart lambdas (ComposePagerLambda, ComposePagerLambdaVariant) use:
// (arguments..., defaultFlags, Composer, changed), returning Unit. The pager is a pass-through: in
// a restart group it composes the page content (receiver: the pager state) when there are pages,
// and registers the project's lambda to recompose it.
package com.lt.compose_views.compose_pager;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.lt.compose_views.util.DragInteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposePagerKt {
    private static final int GROUP_PAGER = 0x6c74_0001;
    private static final int GROUP_PAGER_VARIANT = 0x6c74_0002;

    private ComposePagerKt() {
    }

    public static Unit ComposePager(int pageCount, Modifier modifier, ComposePagerState pagerState, Orientation orientation, boolean reverseLayout, int initialPage, DragInteractionSource dragInteractionSource, Function1 onPageChange, boolean enabled, PagerContentTransformation contentTransformation, Function3 pageContent, int pageSpacing, int beyondBoundsPageCount, int defaultFlags, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(GROUP_PAGER);
        if (pageCount > 0) {
            pageContent.invoke(pagerState, group, 0);
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposePagerLambda(pageCount, modifier, pagerState, orientation, reverseLayout, initialPage, dragInteractionSource, onPageChange, enabled, contentTransformation, pageContent, pageSpacing, beyondBoundsPageCount, defaultFlags));
        }
        return Unit.INSTANCE;
    }

    public static Unit ComposePagerVariant(int pageCount, Modifier modifier, ComposePagerState pagerState, Orientation orientation, boolean reverseLayout, int initialPage, DragInteractionSource dragInteractionSource, Function1 onPageChange, boolean enabled, PagerContentTransformation contentTransformation, Function3 pageContent, int pageSpacing, int beyondBoundsPageCount, int defaultFlags, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(GROUP_PAGER_VARIANT);
        if (pageCount > 0) {
            pageContent.invoke(pagerState, group, 0);
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposePagerLambdaVariant(pageCount, modifier, pagerState, orientation, reverseLayout, initialPage, dragInteractionSource, onPageChange, enabled, contentTransformation, pageContent, pageSpacing, beyondBoundsPageCount, defaultFlags));
        }
        return Unit.INSTANCE;
    }
}

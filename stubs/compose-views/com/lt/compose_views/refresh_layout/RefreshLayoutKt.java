// Stand-in for ComposeViews' RefreshLayout function (com.lt.compose_views; no registry serves it),
// in the call shape the project's restart lambda (RefreshLayoutLambda) uses: (arguments...,
// previousFlags, changedFlags, changedBits, Composer, flags), returning Unit. A pass-through: in a
// restart group it composes the content (receiver: the refresh state), with no pull indicator, and
// registers the project's lambda to recompose it.
package com.lt.compose_views.refresh_layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.lt.compose_views.util.ComposePosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RefreshLayoutKt {
    private static final int GROUP_REFRESH_LAYOUT = 0x6c74_0003;

    private RefreshLayoutKt() {
    }

    public static Unit RefreshLayout(Function3 content, RefreshLayoutState state, Modifier modifier, Dp indicatorOffset, ComposePosition position, boolean enabled, float threshold, boolean pullEnabled, boolean loadMoreEnabled, boolean refreshEnabled, Function2 indicator, int previousFlags, int changedFlags, int changedBits, Composer composer, int flags) {
        Composer group = composer.startRestartGroup(GROUP_REFRESH_LAYOUT);
        content.invoke(state, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RefreshLayoutLambda(content, state, modifier, indicatorOffset, position, enabled, threshold, pullEnabled, loadMoreEnabled, refreshEnabled, indicator, previousFlags, changedFlags, changedBits));
        }
        return Unit.INSTANCE;
    }
}

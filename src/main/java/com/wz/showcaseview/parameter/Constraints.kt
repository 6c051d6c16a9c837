/*
 * Position rules that ShowcaseViewProImpl reads to set the guide layout's x or y from the
 * highlight bounds.
 */
package com.wz.showcaseview.parameter

/**
 * 引导布局相对高亮区域的位置约束；一个纵向约束与一个横向约束通过 [combine] 组合使用。
 */
enum class Constraints {
    /** 引导布局的顶部对齐高亮区域的底部 */
    TopToBottomOfHighlight,

    /** 引导布局的底部对齐高亮区域的顶部 */
    BottomToTopOfHighlight,

    /** 引导布局的左边对齐高亮区域的左边 */
    StartToStartOfHighlight,

    /** 引导布局的右边对齐高亮区域的左边 */
    EndToStartOfHighlight,

    /** 引导布局与高亮区域水平居中对齐 */
    CenterHorizontalOfHighlight;

    /**
     * Only pairs the two values in a list; it does not check that one is vertical and the other
     * horizontal.
     */
    fun combine(other: Constraints): List<Constraints> = listOf(this, other)
}

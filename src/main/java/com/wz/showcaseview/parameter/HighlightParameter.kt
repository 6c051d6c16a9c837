/*
 * An immutable step description built through Builder, whose setters return the builder for
 * chaining. ShowcaseViewProImpl reads every field when it shows the step.
 */
package com.wz.showcaseview.parameter

import android.view.View
import com.wz.showcaseview.shape.RectShape

/**
 * 一个高亮步骤：高亮的 View 与其形状、引导布局及其“下一步”按钮 id、引导布局的摆放约束与偏移。
 */
class HighlightParameter private constructor(builder: Builder) {

    val view: View? = builder.view
    val layoutId: Int = builder.layoutId
    val nextId: Int = builder.nextId
    val shape: RectShape? = builder.shape
    val constraints: List<Constraints> = builder.constraints

    /** 引导布局的纵向偏移（px） */
    val offset: Int = builder.offset

    /** 引导布局的横向偏移（px） */
    val extraOffset: Int = builder.extraOffset

    class Builder {
        internal var view: View? = null
        /**
         * Stays 0 unless setLayout is called, and ShowcaseViewProImpl inflates whatever id this
         * holds.
         */
        internal var layoutId: Int = 0
        /**
         * With NO_ID no next button is found, so the step has no way forward except a cancelable
         * tap.
         */
        internal var nextId: Int = View.NO_ID
        /**
         * A null shape gives a plain rectangular hole with no padding or offset.
         */
        internal var shape: RectShape? = null
        /**
         * Empty constraints leave the guide at the layer's origin plus offsets.
         */
        internal var constraints: List<Constraints> = emptyList()
        internal var offset: Int = 0
        internal var extraOffset: Int = 0

        fun setView(view: View?) = apply { this.view = view }

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

        fun setNextId(nextId: Int) = apply { this.nextId = nextId }

        fun setShape(shape: RectShape) = apply { this.shape = shape }

        fun setConstraints(constraints: List<Constraints>) = apply { this.constraints = constraints }

        fun setOffset(offset: Int) = apply { this.offset = offset }

        fun setExtraOffset(extraOffset: Int) = apply { this.extraOffset = extraOffset }

        fun build(): HighlightParameter = HighlightParameter(this)
    }
}

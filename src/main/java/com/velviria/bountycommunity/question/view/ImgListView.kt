/*
 * RecyclerView subclass that adds no behaviour. Its one-argument constructor passes null
 * attributes.
 */
package com.velviria.bountycommunity.question.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 问题详情中问题附带图片的列表
 */
class ImgListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    constructor(context: Context) : this(context, null)
}

/*
 * Base for add-person screens in the house flow. It shows the header and content sections of the
 * inherited layout, labels the right button "档案管理" and turns close into a no-op.
 */
package com.wz.platform.compass.modules.house.ui

import android.os.Bundle
import android.view.View

/**
 * 宅主解析-基础信息
 */
abstract class HouseBaseAddPersonActivity : HouseBasePersonManagerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinder.addPersonHeader.visibility = View.VISIBLE
        viewBinder.addPersonContent.visibility = View.VISIBLE
    }

    override fun getRightButtonText(): String = "档案管理"

    /**
     * This empty override makes close do nothing unless a subclass overrides it again.
     */
    override fun close() {
    }
}

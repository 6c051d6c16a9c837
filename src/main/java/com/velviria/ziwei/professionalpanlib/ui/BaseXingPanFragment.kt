/*
 * Base for the chart fragments. It inflates the layout that a subclass names through getLayoutId.
 * Once the view exists, it copies the archive name, gender, birthday and region id out of its
 * arguments and hands them to subclasses through protected getters. It also keeps the loading
 * popup that subclasses show and dismiss around their requests, and offers refreshData as an empty
 * hook to override.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

import me.yokeyword.fragmentation.SupportFragment

/**
 * 星盘基础Fragment
 *
 */
abstract class BaseXingPanFragment : SupportFragment() {

    /**
     * Set only in onViewCreated, so it is null before then or when the key is missing from the
     * arguments.
     */
    private var archiveName: String? = null
    private var archiveGender: String? = null
    private var archiveBirthday: String? = null
    /**
     * Stays 0 when there are no arguments or the appRegionId key is absent, because Bundle.getInt
     * returns 0 by default.
     */
    private var appRegionId = 0

    private var loadingPopup: LoadingPopupView? = null

    fun showLoading() {
        if (context != null) {
            loadingPopup = XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .asLoading("loading")
            loadingPopup?.showSelf()
        }
    }

    fun dismissLoading() {
        loadingPopup?.dismiss()
    }

    abstract fun getLayoutId(): Int

    open fun refreshData() {

    }

    protected fun getArchiveName(): String? {
        return archiveName
    }

    protected fun getGender(): String? {
        return archiveGender
    }

    protected fun getBirthday(): String? {
        return archiveBirthday
    }

    protected fun getRegionId(): Int {
        return appRegionId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            archiveName = it.getString("archiveName")
            archiveGender = it.getString("archiveGender")
            archiveBirthday = it.getString("archiveBirthday")
            appRegionId = it.getInt("appRegionId")
        }
    }
}

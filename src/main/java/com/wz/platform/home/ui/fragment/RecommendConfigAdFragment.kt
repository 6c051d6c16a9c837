/*
 * A configured-ad list page whose page id, top bar and back icon come from arguments set by
 * newInstance. On lazy init it marks itself as needing refresh and may show the index guide. It
 * records VIP status when the view is created, and in the known app it reloads the list on resume
 * when that status has changed.
 */
package com.wz.platform.home.ui.fragment

import android.os.Bundle
import android.view.View
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.home.ui.activity.HomeActivity
import com.wz.platform.home.ui.dialog.check.ShowIndexGuideCheck
import com.wz.platform.home.util.HomeGuideUtil
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.view.FastListView

class RecommendConfigAdFragment : CommonConfigAdFragment() {

  /**
   * Set true on lazy init and false once a VIP change triggers a reload; read only through
   * isRefreshNeeded.
   */
  private var needsRefresh: Boolean = false

  fun isRefreshNeeded(): Boolean {
    return needsRefresh
  }

  override fun onLazyInitView() {
    super.onLazyInitView()
    needsRefresh = true
    val act = activity as? HomeActivity

    // The guide shows only inside a HomeActivity whose data is ready, and only while it has not
    // yet been shown.
    if (act != null&&act.isDataReady()&&!HomeGuideUtil.isGuideShown()) {
      ShowIndexGuideCheck(activity).show(activity)
    }
  }

  /**
   * Without arguments or a pageId, the id is an empty string.
   */
  override fun getPageId(): String = arguments?.getString("pageId") ?: ""

  override fun configureList(config: FastListConfig) {
    super.configureList(config)

    //需要判断是否显示返回icon
    val isNeedShowBackIcon = arguments?.getBoolean("isNeedShowBackIcon", true) ?: true
    //需要判断是否显示顶部TopBar
    val isNeedShowTopBar = arguments?.getBoolean("isNeedShowTopBar", true) ?: true
    // newInstance never stores a title, so pages it creates get an empty title.
    val title = arguments?.getString("title") ?: ""

    //不显示顶部TopBar时自动加载
    config.setAutoLoad(!isNeedShowTopBar)

    //根据是否显示返回icon设置可见性
    config.setStatusLayoutId(if (isNeedShowBackIcon) View.VISIBLE else View.GONE)
    config.setTitle(title)
  }

  companion object {

    /**
     * With defaults, the page has no top bar, so it auto-loads, and its back icon is hidden.
     */
    fun newInstance(
      pageId: String,
      isNeedShowTopBar: Boolean = false,
      isNeedShowBackIcon: Boolean = false
    ): RecommendConfigAdFragment {
      val args = Bundle()
      args.putString("pageId", pageId)
      args.putBoolean("isNeedShowTopBar", isNeedShowTopBar)
      args.putBoolean("isNeedShowBackIcon", isNeedShowBackIcon)
      val fragment = RecommendConfigAdFragment()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Snapshot of VIP status, compared on each resume to detect a change.
   */
  private var wasVip: Boolean = false
  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    wasVip = UserVipManager.getInstance().isAnyVip()


    // Colour 0 is fully transparent, so the host's background shows through.
    getFastListView()?.setBackgroundColor(0)
  }



  override fun onResume() {
    super.onResume()
    // 会员状态变化时重新加载列表
    if(AppConfigHolder.getLazyInstance().isKnownApp()){
      // Example: the view is created as non-VIP, so wasVip is false; after buying VIP, the next
      // resume sees true, stores it and reloads once, and later resumes do nothing.
      if (this.wasVip != UserVipManager.getInstance().isAnyVip()) {
        this.wasVip = UserVipManager.getInstance().isAnyVip()
        needsRefresh = false
        getViewModel()?.invokeLoadData()
      }
    }
  }
}

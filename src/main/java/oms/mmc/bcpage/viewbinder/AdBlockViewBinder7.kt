/*
 * Shows an ad block as an image carousel with circle indicators. It replaces the base bind
 * entirely, so no block background, title click or inner list is set up; the title, banner size,
 * styling and page clicks are all set here.
 */
package oms.mmc.bcpage.viewbinder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import oms.mmc.bcpage.R
import oms.mmc.bcpage.adapter.BannerImageAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 轮播图布局：高度取 config.bannerHeight(px)，圆角和指示器颜色取 BCPageConfig.bannerConfig
 */
open class AdBlockViewBinder7(activity: FragmentActivity, config: BCPageConfig) : BaseAdBlockViewBinder(activity, config) {

    override fun getLayoutId(): Int = R.layout.item_ad_block_banner

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun createItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        return ItemDecoration(0, 0, 0, item.bottom.dpToPxInt(), "linear_vertical_type", 0)
    }

    override fun bind(holder: RViewHolder, item: AdBlockModel) {
        holder.findView<TextView>(R.id.vAdBlockTitle)?.run {
            visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = item.title
        }
        val banner = holder.findView<Banner<Any?, BannerImageAdapter>>(R.id.vAdBlockBanner) ?: return
        val contents = item.adList.orEmpty()
        val bannerConfig = BCPageConfig.bannerConfig
        banner.layoutParams.height = config.bannerHeight
        // Hidden when there is nothing to show or the shared banner config turns banners off; the
        // adapter is still set either way.
        banner.visibility = if (contents.isEmpty() || !bannerConfig.visible) View.GONE else View.VISIBLE
        // Each content's img becomes one page; a page click passes its position, and the content
        // at that position or null when out of range, to the listener.
        banner.setAdapter(BannerImageAdapter(contents.map { it.img }))
            .also {
                // Bind runs again each time the row is reused, so the tag marks a banner whose
                // lifecycle observer is already added and keeps it from being added twice.
                if (it.getTag(R.id.vAdBlockBanner) == null) {
                    it.addBannerLifecycleObserver(activity)
                    it.setTag(R.id.vAdBlockBanner, true)
                }
            }
            .setIndicator(CircleIndicator(activity))
            .setIndicatorNormalColor(bannerConfig.backgroundColor)
            .setIndicatorSelectedColor(bannerConfig.maskColor)
            .setBannerRound(bannerConfig.cornerRadius)
            .setOnBannerListener { _, position ->
                config.listener?.onBlockContentClick(item, position, contents.getOrNull(position))
            }
    }
}

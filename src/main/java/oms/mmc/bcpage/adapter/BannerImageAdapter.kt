/*
 * Each page binds its data item straight into the holder's image view through Glide, without
 * checking the item's type.
 */
package oms.mmc.bcpage.adapter

import com.bumptech.glide.Glide
import com.youth.banner.holder.BannerImageHolder

/**
 * 轮播图 Adapter：每页一张图，图片可以是地址或资源ID
 */
open class BannerImageAdapter(images: List<Any?>) : com.youth.banner.adapter.BannerImageAdapter<Any?>(images) {

    override fun onBindView(holder: BannerImageHolder, data: Any?, position: Int, size: Int) {
        Glide.with(holder.imageView).load(data).into(holder.imageView)
    }
}

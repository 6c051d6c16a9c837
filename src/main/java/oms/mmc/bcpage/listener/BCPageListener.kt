package oms.mmc.bcpage.listener

import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * Declared as a fun interface so a lambda can implement it, as PageHandler does.
 */
fun interface BCPageListener {

    /**
     * 广告Block 上的点击事件
     * @param blockModel 广告块模型
     * @param viewIndex 点击的位置, -1 表示点击广告块本身
     * @param bannerModel 广告推荐模型
     */
    fun onBlockContentClick(blockModel: AdBlockModel, viewIndex: Int, bannerModel: AdContentModel?)

}

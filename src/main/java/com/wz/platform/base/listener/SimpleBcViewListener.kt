package com.wz.platform.base.listener

import oms.mmc.bcview.listener.BCViewListener
import oms.mmc.repository.dto.model.BCData

/**
 * All three callbacks do nothing; subclasses override only those they use.
 */
open class SimpleBcViewListener : BCViewListener {
    override fun I1丨Ii1(data: BCData) {}
    override fun i1IL丨1l(data: BCData) {}
    override fun 丨LlIlILl(data: BCData) {}
}

package com.wz.platform.pay.impl

import com.wz.platform.base.pay.IPayCallback

/**
 * An IPayCallback to subclass for just the results a caller needs; every result is ignored unless
 * overridden.
 */
open class SimplePayCallback : IPayCallback

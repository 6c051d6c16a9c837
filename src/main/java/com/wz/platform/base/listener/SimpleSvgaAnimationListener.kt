/*
 * Supplies empty start, complete and failure callbacks for the SVGA player, for subclasses to
 * override selectively.
 */
package com.wz.platform.base.listener

import com.wz.platform.base.util.image.SVGAAnimationPlayer

open class SimpleSvgaAnimationListener: SVGAAnimationPlayer.OnAnimationListener {
    override fun onStart() {}
    override fun onComplete() {}
    override fun onFailed() {}
}

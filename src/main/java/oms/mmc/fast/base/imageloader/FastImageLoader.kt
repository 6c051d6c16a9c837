/*
 * A lazily created shared instance holds one nullable loader that setImageLoader replaces; each
 * getter returns that same field, so the result is null until a loader is set.
 */
package oms.mmc.fast.base.imageloader

/**
 * 图片加载入口：持有应用注册的 [ImageLoaderInterface] 实现
 */
class FastImageLoader private constructor() {

    /**
     * The last value set wins; setting null clears it.
     */
    private var loader: ImageLoaderInterface? = null

    @get:JvmName("imageLoader")
    val imageLoader: ImageLoaderInterface?
        get() = loader

    fun setImageLoader(loader: ImageLoaderInterface?) {
        this.loader = loader
    }

    fun getImageLoader(): ImageLoaderInterface? = imageLoader

    fun getLoader(): ImageLoaderInterface? = loader

    fun getImpl(): ImageLoaderInterface? = imageLoader

    companion object {
        @get:JvmName("instance")
        val instance: FastImageLoader by lazy { FastImageLoader() }

        @JvmStatic
        fun getInstance(): FastImageLoader = instance
    }
}

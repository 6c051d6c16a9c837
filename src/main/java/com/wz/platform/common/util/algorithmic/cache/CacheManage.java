/*
 * Holds a reference to the shared CacheData instance, taken at construction.
 */
package com.wz.platform.common.util.algorithmic.cache;

public class CacheManage {
    private CacheData cacheData;

    public CacheManage(){
        cacheData =CacheData.getInstance();
    }

}

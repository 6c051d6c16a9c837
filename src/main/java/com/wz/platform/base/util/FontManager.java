/*
 * Loads Typeface objects from app assets or from remote URLs and keeps them in a static map keyed
 * by asset name or URL. Asset fonts are created and cached at once. Remote fonts come from
 * ResourceGetManager's file cache when present; otherwise they are downloaded and cached when the
 * download callback runs. Callers read results through getCachedTypeface, which returns null until
 * something has been loaded under that key.
 */
package com.wz.platform.base.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;

import com.velviria.sdk.resourceget.ResourceGetManager;

import java.io.File;
import java.util.Map;

import kotlin.Unit;

import oms.mmc.fast.base.util.ContextProvider;

/**
 * 字体加载工具类
 */
public class FontManager {

    private static String fontFileName; //字体文件名 注意：要放在基础lib assets目录下
    /**
     * Created lazily by the load methods and stays null until the first load, which is why
     * getCachedTypeface checks for null.
     */
    private static Map<String , Typeface> typefaceCache;//字体缓存

    static {
        fontFileName = "dream_songti_w27.ttf";
    }

    public static Typeface getCachedTypeface(String fontName){
        if (typefaceCache == null){
            return null;
        }
        return typefaceCache.get(fontName);
    }

    public static Typeface getDefaultTypeface(){
        return getCachedTypeface(fontFileName);
    }

    /**
     * Loads the default font, as {@link #preloadDefaultFont()}.
     */
    public static void init(){
        preloadDefaultFont();
    }

    public static void preloadDefaultFont(){
        loadFont(ContextProvider.getInstance().getContext() , fontFileName);
    }

    public static Typeface loadFont(Context context , String fontName){
        if (typefaceCache == null){
            typefaceCache = new ArrayMap<>();
        }
        // Any name starting with "http" is treated as a URL, so asset names must not begin with
        // that prefix.
        if (fontName.startsWith("http")){
            return loadRemoteFont(fontName);
        }else{
            Typeface typeface =  Typeface.createFromAsset(context.getAssets(),fontName);
            typefaceCache.put(fontName , typeface);
            return typeface;
        }
    }

    public static Typeface loadRemoteFont(String url) {

        if (typefaceCache == null){
            typefaceCache = new ArrayMap<>();
        }

        if (ResourceGetManager.getInstance().isCached(url)) {
            File  file =  ResourceGetManager.getInstance().getCachedFile(url);

            try {
                Typeface typeface = Typeface.createFromFile(file);
                typefaceCache.put(url , typeface);
                return typeface;
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // 未缓存时先下载，下载完成后再放入缓存
            ResourceGetManager.getInstance().download(url, (File file) -> {
                try {
                    Typeface typeface = Typeface.createFromFile(file);
                    typefaceCache.put(url , typeface);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The download callback is typed to return Kotlin Unit, so null is cast to satisfy
                // it.
                return (Unit) null;
            });
        }
        // Reached after a download has been started or when creating the font from the cached file
        // threw; a downloaded font is only reachable later through getCachedTypeface.
        return  null;
    }
}

/*
 * Maps the current locale, or a forced override, to a locale tag or a language index. getLocaleTag
 * builds a string such as "zh_CN". getLanguageType returns 0 for simplified Chinese, 1 for
 * traditional Chinese and 2 for English, checking languageOverride first and falling back to the
 * locale.
 */
package com.wz.platform.base.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import oms.mmc.fast.base.util.ContextProvider;
import oms.mmc.util.L;

/**
 * 语言工具,用于强制指定语言使用,本地化语言获取:
 * {@link android.content.res.Resources#getConfiguration()}
 */
public class LanguageUtils {
    /**
     * Values 1, 2 and 3 force indexes 0, 1 and 2; any other value, including the default 0, uses
     * the locale.
     */
    public static int languageOverride;
    public static int cachedLanguage;

    public static String getLocaleTag(Context context) {
        if (context == null) {
            return "zh";
        }
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String country = locale.getCountry();

        // Example: language "en" with an empty country gives "en"; "zh" with "TW" gives "zh_TW".
        return language + (TextUtils.isEmpty(country) ? "" : "_" + country);
    }

    /**
     * 返回 0 简体中文, 1 繁体中文, 2 英语; languageOverride 为 1/2/3 时强制使用对应语言
     */
    public static int getLanguageType(Context context) {
        int languageTag;
        if (1 == languageOverride) {
            languageTag = 0;
        } else if (2 == languageOverride) {
            languageTag = 1;
        } else if (3 == languageOverride) {
            languageTag = 2;
        } else {
            languageTag = getLanguageIndex(context);
        }

        return languageTag;
    }

    public static int getLanguageIndex(Context c) {
        if (c == null) c = ContextProvider.getInstance().context;
        Locale locale = c.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        String language = locale.getLanguage();
        L.debug("[language] language:"+language+"  country:"+country);

        if(language.equalsIgnoreCase("zh")){ //中文

            if("CN".equals(country))  return 0; //大陆简体

            if("HK".equals(country)){  //香港 直接使用繁体
                return 1;
            }

            if("TW".equals(country)){ //台湾
                return 1;
            }

        }else if(language.equals("en")){ //英语
            return 2;
        }

        // Reached for Chinese in regions other than CN, HK and TW and for every language other
        // than zh and en, so zh_SG and fr_FR both give 1.
        return 1;
    }
}

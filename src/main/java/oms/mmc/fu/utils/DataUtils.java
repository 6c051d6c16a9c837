package oms.mmc.fu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;

/**
 * Charm data helpers.
 */
public class DataUtils {

    /**
     * The charm's picture as a mutable bitmap (the wallpaper draws the wish label into it), or null
     * when it cannot be decoded.
     */
    public static Bitmap loadLingFuBitmap(Context context, LingFu lingFu) {
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.fy_lingfu_fu);
        if (bmp == null) {
            return null;
        }
        Bitmap mutable = bmp.copy(Bitmap.Config.ARGB_8888, true);
        bmp.recycle();
        return mutable;
    }
}

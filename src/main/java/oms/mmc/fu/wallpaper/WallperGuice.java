/*
 * Builds the animated wallpaper scene for one talisman and animates it frame by frame. When
 * attached, it stacks full-size bitmap layers in the manager: a default background, an extra
 * background for jiachi or kaiguang talismans, and the talisman image, with the user's label text
 * first painted onto it in vertical columns. Jiachi talismans also get a pulsing light element and
 * 40 drifting sparkles. Each onUpdate then steps the light's alpha and moves the sparkles, and
 * both steps do nothing when those elements were never created.
 */
package oms.mmc.fu.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.Random;

import oms.mmc.fu.CommonData;
import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.utils.DataUtils;
import oms.mmc.util.L;
import oms.mmc.util.MMCUtil;
import oms.mmc.widget.graphics.anim.BitmapDraw;
import oms.mmc.widget.graphics.anim.DrawGuide;
import oms.mmc.widget.graphics.anim.ElementDraw;

public class WallperGuice extends DrawGuide implements CommonData {
    private Context context;
    /**
     * Stays null unless the talisman is jiachi and its bitmap loaded, and animateLight returns
     * early in that case.
     */
    private BitmapDraw lightDraw = null;
    /**
     * Forty sparkle elements that share one dot bitmap; null under the same conditions as
     * lightDraw, which makes updateSparkles a no-op.
     */
    private BitmapDraw sparkles[] = null;
    private LingFu talisman;
    private Paint paint = new Paint();
    Random random = new Random();


    public WallperGuice(Context context, LingFu talisman) {
        this.context = context;
        this.talisman = talisman;
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        getManager().setFrameInterval(40);
        // Runs after super.onAttached(), because every layer is scaled to getManager()'s current
        // width and height.
        initDrawables();
    }

    private void initDrawables() {
        String fontName = getContext().getString(R.string.fy_font);
        Typeface tf = null;
        // An empty font-name resource leaves the paint on its default typeface.
        if (!TextUtils.isEmpty(fontName)) {
            tf = Typeface.createFromAsset(getContext().getAssets(),fontName);
        }
        if (tf != null) {
            paint.setTypeface(tf);
        }
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        final int font_size = getContext().getResources().getDimensionPixelSize(R.dimen.fy_wallpager_font_size);
        paint.setTextSize(font_size);

        // Layers are drawn in the order they are added, so the background goes first; each decoded
        // source is recycled once its scaled copy has been added.
        Bitmap bmp = BitmapFactory.decodeResource(getContextResources(), R.drawable.fy_lingfu_default);
        getManager().addElement(new BitmapDraw(Bitmap.createScaledBitmap(bmp, getManager().getWidth(), getManager().getHeight(), true)));
        bmp.recycle();

        if (talisman.isJiachi() || talisman.isKaiguang()) {
            bmp = BitmapFactory.decodeResource(getContextResources(), R.drawable.fy_lingfu_bck_jia);
            getManager().addElement(new BitmapDraw(Bitmap.createScaledBitmap(bmp, getManager().getWidth(), getManager().getHeight(), true)));
            bmp.recycle();
        }

        // A null result skips the talisman layer, the light and the sparkles, so only the
        // backgrounds remain.
        bmp = DataUtils.loadLingFuBitmap(getContext(), talisman);
        if (bmp != null) {

            // Only name, addr or time can trigger labelling, so a label with just jiaRen set is
            // never drawn.
            if (talisman.userLabel != null && (!TextUtils.isEmpty(talisman.userLabel.name)
                    || !TextUtils.isEmpty(talisman.userLabel.addr) || !TextUtils.isEmpty(talisman.userLabel.time))) {
                bmp = drawLabel(bmp, talisman.userLabel);
            }

            getManager().addElement(new BitmapDraw(Bitmap.createScaledBitmap(bmp, getManager().getWidth(), getManager().getHeight(), true)));
            bmp.recycle();
            if (talisman.isJiachi()) {
                bmp = BitmapFactory.decodeResource(getContextResources(), R.drawable.fy_lingfu_light_wai);
                lightDraw = new BitmapDraw(Bitmap.createScaledBitmap(bmp, getManager().getWidth(), getManager().getHeight(), true));
                // The pulse state lives on the element itself: alpha starts at 5 and rises first,
                // and animateLight reads and writes both properties.
                lightDraw.setProperty("alpha", 5);
                lightDraw.setProperty("isAdd", true);
                bmp.recycle();

                bmp = BitmapFactory.decodeResource(getContextResources(), R.drawable.fy_dot);
                sparkles = new BitmapDraw[40];
                for (int i = 0; i < sparkles.length; i++) {
                    sparkles[i] = new BitmapDraw(bmp);
                    // nextInt(6) gives 0 to 5, so the scale factor is 0.3 to 0.8 and alpha is 100
                    // to 255.
                    float scale_factor = (random.nextInt(6) + 3) * 0.1f;
                    sparkles[i].setAlpha(random.nextInt(156) + 100);
                    sparkles[i].scale(scale_factor, scale_factor);
                    sparkles[i].translateX(random.nextInt(getManager().getWidth()));
                    sparkles[i].translateY(random.nextInt(getManager().getHeight()));
                    getManager().addElement(sparkles[i]);
                }
            }
        }
    }

    private Bitmap drawLabel(Bitmap bitmap, UserLabel userLabel) {
        L.log("[drawLabel] bmp width="+bitmap.getWidth() + ", bmp height="+bitmap.getHeight());
        // The text is painted directly into the passed bitmap, and that same object is returned.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        drawLabels(canvas, bitmap, userLabel);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    private float measureCharWidth() {
        return paint.measureText("字");
    }

    private void drawLabels(Canvas canvas, Bitmap bmp, UserLabel userLabel) {
        // One CJK character's width serves as the column width when placing the second label.
        float padding = measureCharWidth();
        String text = buildLabelText(userLabel);
        if (!TextUtils.isEmpty(text)) {
            // The first label starts at the right edge minus 13, and drawText steps left one
            // column at a time.
            drawText(canvas, bmp, text, bmp.getWidth() - 13, 0);
            if (userLabel.next != null) {
                text = buildLabelText(userLabel.next);
                if (!TextUtils.isEmpty(text)) {
                    int index = 0;
                    // Counts one column for each non-empty name, time and addr of the next label;
                    // jiaRen lines are not counted.
                    if(!TextUtils.isEmpty(userLabel.next.name)) {
                        index++;
                    }
                    if(!TextUtils.isEmpty(userLabel.next.time)) {
                        index++;
                    }
                    if(!TextUtils.isEmpty(userLabel.next.addr)) {
                        index++;
                    }
                    // Gives the right edge of the second label's block. For example, index 3 and
                    // padding 30 give 2*7 + 90 + 13 = 117, and drawText then subtracts the char
                    // width from it before drawing leftward.
                    float distance = (index - 1) * 7 + padding * index + 13;
                    drawText(canvas, bmp, text, distance, 0);
                }
            }
        }
    }

    /**
     * Joins the non-empty fields in the order name, jiaRen, time, addr, one per line as caption
     * plus a space plus value; returns "" when all are empty.
     */
    private String buildLabelText(UserLabel userLabel) {
        String text = "";
        if (!TextUtils.isEmpty(userLabel.name)) {
            text += userLabel.labelName + " " + userLabel.name;
        }
        if (!TextUtils.isEmpty(userLabel.jiaRen)) {
            text += TextUtils.isEmpty(text) ? "" : "\n";
            text += "家人 " + userLabel.jiaRen;
        }

        if (!TextUtils.isEmpty(userLabel.time)) {
            text += TextUtils.isEmpty(text) ? "" : "\n";
            text += userLabel.labelTime + " " + userLabel.time;
        }

        if (!TextUtils.isEmpty(userLabel.addr)) {
            text += TextUtils.isEmpty(text) ? "" : "\n";
            text += userLabel.labelAddr + " " + userLabel.addr;
        }

        L.log("text= " + text);
        return text;
    }

    private float getLineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this is the full glyph height rounded up; for example ascent
        // -28.5 and descent 7.2 give 36.
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    private void drawText(Canvas canvas, Bitmap bmp, String text, float x, float y) {
        L.log("[drawLabel] drawText: text="+text+", x="+x+",y="+y);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float w = 0;
        char[] chars = text.toCharArray();

        // 竖排文字：从右往左逐列绘制
        for (char c : chars) {
            String str = String.valueOf(c);
            // The column width is measured once, from the first character, and then reused for
            // every column gap.
            if (w == 0) {
                w = paint.measureText(str);
                x -= w;
            }

            // A newline starts a new column w + 7 to the left and returns to the top.
            if ("\n".equals(str)) {
                x -= w + 7;
                y = 0;
            } else {
                // The first character of a column and the caption's separating space advance only
                // 13, while every other character advances a full line height.
                if (" ".equals(str) || y == 0) {
                    y += 13;
                } else {
                    y += getLineHeight();
                }
                // If the next glyph would run past the bottom, the text wraps into a new column to
                // the left, restarting 8dp plus one line height from the top.
                if (y + getLineHeight() > bmp.getHeight()) {
                    y = MMCUtil.dpToPx(context, 8) + getLineHeight();
                    x -=w + 7;
                }
                // Subtracting the negative ascent shifts the baseline down, so y marks the glyph's
                // top.
                canvas.drawText(str, x, y - fm.ascent, paint);
            }
        }
    }

    protected Resources getContextResources() {
        return context.getResources();
    }

    @Override
    protected void onUpdate() {
        super.onUpdate();
        animateLight();
        updateSparkles();
    }

    private void animateLight() {
        ElementDraw draw = lightDraw;
        if (draw == null)
            return;

        // Alpha moves by 5 per update and the direction flips after it passes 254 or drops below
        // 0. Tracing from 5, it rises to 255, flips, falls to -5, and flips again.
        int i = (Integer) draw.getProperty("alpha");
        boolean isAdd = (Boolean) lightDraw.getProperty("isAdd");

        if (i > 254 && isAdd) {
            isAdd = false;
        }

        if (i < 0 && !isAdd) {
            isAdd = true;
        }
        if (isAdd) {
            i += 5;
        } else {
            i -= 5;
        }
        lightDraw.setProperty("alpha", i);
        lightDraw.setProperty("isAdd", isAdd);
        lightDraw.setAlpha(i);
    }

    private void updateSparkles() {
        if (sparkles == null)
            return;
        for (int i = 0; i < sparkles.length; i++) {
            // A sparkle above the top edge has a one-in-five chance per update to be moved down by
            // the view height, shifted to a random x and given a new alpha; otherwise it keeps
            // rising one pixel.
            if (sparkles[i].getCenter()[1] < 0 && random.nextInt(5) == 0) {
                sparkles[i].translateY(getManager().getHeight());
                sparkles[i].translateX(random.nextInt(getManager().getWidth()));
                sparkles[i].setAlpha(random.nextInt(156) + 100);
            } else {
                sparkles[i].translate(0, -1);
            }
        }
    }
}

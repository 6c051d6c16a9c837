/*
 * A dot that drifts up through the container view at a fixed speed in px/s and wraps back to the
 * bottom once it has fully left the top. All dots share one decoded bitmap. Position and scale are
 * chosen at random on the first update, when the container already has its size.
 */
package com.velviria.cangbaoge.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.velviria.cangbaoge.R;

/**
 * 圣品的悬浮物
 */
public class ShengPinDotShape extends ShapeEntity {
    private static Bitmap dotBitmap;
    private View view; //总的容器
    private boolean initialized = true;
    private double speed; //移动speed px/s
    private float scaleRange; //scale的范围
    public ShengPinDotShape(double speed,float scaleRange,  View view){
        this.speed = speed;
        this.view = view;
        this.scaleRange = scaleRange;
        // Decoded once and shared by every instance through the static field.
        if(dotBitmap == null) dotBitmap = BitmapFactory.decodeResource(view.getResources(),
                R.drawable.sp_dot);

        width = dotBitmap.getWidth();
        height = dotBitmap.getHeight();
        translate[0] = (int) (-width/2f);
        translate[1] = (int) (-height/2f);

    }

    @Override
    public void update(float secondsElapsed){
        if(initialized){
            initialized = false;
            translate[0] =(int) (Math.random() * view.getWidth());
            translate[1] =(int) (Math.random() * view.getHeight());
            // Scale falls in [0.2, scaleRange + 0.2); width and height are scaled too, so the wrap
            // test uses the drawn size.
            scale[0] = (float) (Math.random()*scaleRange+0.2f);
            scale[1] = scale[0];
            width = (int) (width * scale[0]);
            height = (int) (height * scale[0]);
        }
        // At speed 60 and 0.016 s the dot rises 0.96 px; it wraps once its bottom edge reaches y
        // 0.
        translate[1] -= speed * secondsElapsed;
        if(translate[1] + getHeight() <=0){
            translate[1] = view.getHeight();
        }
    }

    @Override
    public Bitmap getBitmap() {
        return dotBitmap;
    }
}

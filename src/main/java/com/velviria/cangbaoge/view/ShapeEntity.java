/*
 * Holds the drawing state of one animated shape: its size, rotation, x/y scale, x/y translation
 * and alpha. A subclass changes this state in update, and a view reads it each frame to place and
 * draw the bitmap.
 */
package com.velviria.cangbaoge.view;

import android.graphics.Bitmap;

/**
 * shape entity of ShapeFlowView.
 */
public abstract class ShapeEntity {
    protected int width = 0;
    protected int height = 0;

    protected float rotation = 0.0f;
    /**
     * Index 0 is x and index 1 is y, for both scale and translate; the getters return these same
     * arrays, not copies.
     */
    protected float[] scale = {1.0f, 1.0f};
    protected float[] translate = {0.0f, 0.0f};
    protected int alpha = 255;

    /**
     * Called on every animation tick to update the shape.
     */
    public abstract void update(float secondsElapsed);

    /**
     * get the bitmap of shape.
     */
    public abstract Bitmap getBitmap();

    public int getHeight(){
        return height;
    }

    public float getRotation(){
        return rotation;
    }

    /**
     * Defaults to true, so a shape never counts as ended unless a subclass overrides this.
     */
    public boolean isActive(){
        return true;
    }

    public int getWidth(){
        return width;
    }

    public float[] getScale(){
        return scale;
    }

    public float[] getTranslate(){
        return translate;
    }

    public int getAlpha(){
        return alpha;
    }

}

/*
 * Base for one sprite that ShapeFlowView animates and draws: a subclass supplies the bitmap and
 * advances its own state in update(delta), and the view reads the size, rotation, scale,
 * translation and alpha kept here to place it each frame.
 */
package oms.mmc.fu.view;

import android.graphics.Bitmap;

public abstract class ShapeEntity {

    protected int width = 0;
    protected int height = 0;
    protected float rotation = 0f;
    protected float[] scale = {1f, 1f};
    /**
     * Both arrays hold x then y; translation is where the bitmap's center lands. getScale and
     * getTranslation return these same arrays, so writes to them change the entity.
     */
    protected float[] translation = {0, 0};
    protected int alpha = 255;

    abstract public Bitmap getBitmap();

    abstract public void update(float delta);

    public int getHeight() {
        return height;
    }

    public void reset(){
        alpha = 255;
        rotation = 0f;
        translation[0] = 0;
        translation[1] = 0;
        scale[0] = 1;
        scale[1] = 1;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean isFinished() {
        return true;
    }

    public int getWidth() {
        return width;
    }

    public float[] getScale() {
        return scale;
    }

    public float[] getTranslation() {
        return translation;
    }

    public int getAlpha() {
        return alpha;
    }
}

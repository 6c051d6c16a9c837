package oms.mmc.widget.graphics.anim;

import android.content.Context;

/**
 * 动画脚本：挂到 DrawManager 上后加入元素，并在每一帧更新它们。
 */
public abstract class DrawGuide {
    private DrawManager manager;

    final void attach(DrawManager manager) {
        this.manager = manager;
        onAttached();
    }

    public DrawManager getManager() {
        return manager;
    }

    public Context getContext() {
        return manager.getContext();
    }

    /**
     * Called once the manager has its size; add the elements here.
     */
    protected void onAttached() {
    }

    /**
     * Called before each frame is drawn.
     */
    protected void onUpdate() {
    }
}

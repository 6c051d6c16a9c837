/*
 * Runs a frame loop on a custom view. The first draw with a non-zero size attaches the guide,
 * which adds the elements. Each frame then calls the guide's update, paints the elements in
 * insertion order and schedules the next redraw. Setting a new guide clears the elements, and the
 * new guide attaches on the next draw.
 */
package oms.mmc.widget.graphics.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 帧动画视图：按帧间隔让 DrawGuide 更新，再按加入顺序画出所有元素。
 */
public class DrawManager extends View {
    private final List<ElementDraw> elements = new ArrayList<>();
    private DrawGuide guide;
    /**
     * Delay in milliseconds between frames; 40 gives about 25 frames per second.
     */
    private long frameInterval = 40;
    private boolean attachedGuide;

    public DrawManager(Context context) {
        super(context);
    }

    public DrawManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGuide(DrawGuide guide) {
        this.guide = guide;
        attachedGuide = false;
        elements.clear();
        invalidate();
    }

    public void setFrameInterval(long millis) {
        this.frameInterval = millis;
    }

    public void addElement(ElementDraw element) {
        elements.add(element);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until the view has a size, nothing is attached, drawn or rescheduled, so the loop starts
        // only after layout.
        if (guide == null || getWidth() == 0 || getHeight() == 0) return;
        if (!attachedGuide) {
            attachedGuide = true;
            guide.attach(this);
        }
        guide.onUpdate();
        for (ElementDraw element : elements) {
            element.draw(canvas);
        }
        postInvalidateDelayed(frameInterval);
    }
}

/*
 * Draws its text flush against the glyph ink instead of the font's line box. measureText refills
 * the shared textBounds rect from the paint. When autoSize is on, onMeasure sizes the view to that
 * rect, and onDraw shifts the origin so the ink starts at the view's top-left corner.
 */
package dragon.compass.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class XLNoPaddingTextView extends AppCompatTextView {

    private Paint paint;
    private Rect textBounds = new Rect();
    private Boolean autoSize = true;

    public XLNoPaddingTextView(Context context, AttributeSet set) {
        super(context, set);
        paint = getPaint();
        initAttributes(context, set);
    }

    public XLNoPaddingTextView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        paint = getPaint();
        initAttributes(context, set);
    }

    public XLNoPaddingTextView(Context context) {
        super(context);
        paint = getPaint();
    }

    private void initAttributes(Context context, AttributeSet set) {
    }

    private String measureText() {
        String text = getText().toString();
        int textLength = text.length();
        paint.getTextBounds(text, 0, textLength, textBounds);
        // Empty text is forced to zero width so that onMeasure reports a width of 0.
        if (textLength == 0) {
            textBounds.right = textBounds.left;
        }
        return text;
    }

    private void renderText(Canvas canvas) {
        /* Use the text bounds to possibly cut the "padding" above and to the left */
        String text = measureText();
        int origLeft = textBounds.left;
        int origBottom = textBounds.bottom;
        // After the offset the rect starts at 0,0 and its bottom equals the ink height. With left
        // 2, top -20 and bottom 5, the bottom becomes 25, so drawText runs at x -2, y 20 and the
        // ink begins at 0,0.
        textBounds.offset(-origLeft, -textBounds.top);
        paint.setAntiAlias(true);
        paint.setColor(getCurrentTextColor());
        canvas.drawText(text, -origLeft, textBounds.bottom-origBottom, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (autoSize) {
            measureText();
            // Replaces whatever size super.onMeasure chose, ignoring the measure specs: width is
            // right minus left and height is bottom minus top, which is 25 for the example above.
            setMeasuredDimension(
                    textBounds.right-textBounds.left,
                    -textBounds.top + textBounds.bottom);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}

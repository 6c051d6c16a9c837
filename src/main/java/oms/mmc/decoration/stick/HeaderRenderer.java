package oms.mmc.decoration.stick;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header view at its computed bounds.
 */
public class HeaderRenderer {

  /**
   * Draws the header with its top-left corner at offset, clipped to offset's size.
   */
  public void drawHeader(RecyclerView recyclerView, Canvas canvas, View header, Rect offset) {
    canvas.save();
    canvas.clipRect(offset);
    canvas.translate(offset.left, offset.top);
    header.draw(canvas);
    canvas.restore();
  }
}

package oms.mmc.decoration.stick;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reads the margins of a header view.
 */
public class DimensionCalculator {

  /**
   * Fills margins from the view's margin layout params, or with zeros when it has none.
   */
  public void initMargins(Rect margins, View view) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      margins.set(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin,
          marginParams.bottomMargin);
    } else {
      margins.set(0, 0, 0, 0);
    }
  }
}

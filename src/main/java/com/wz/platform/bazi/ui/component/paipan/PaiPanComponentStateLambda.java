/*
 * Captures the eighteen arguments of one call to PaiPanComponmentKt.paiPanTableRecompose and
 * forwards them on every invoke, together with the Composer and Integer it receives. These include
 * two lists, six booleans, a color, a line width, two content functions and four ints. No field
 * can change after construction, so repeated invocations pass the same references. The lists and
 * functions are kept by reference, so the target sees their contents at the moment of each call.
 */
package com.wz.platform.bazi.ui.component.paipan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaiPanComponentStateLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final boolean visible;
   public final List labels;
   public final List values;
   public final boolean showLine;
   public final boolean showDivider;
   public final boolean showTop;
   public final boolean showBottom;
   public final boolean showIndicator;
   public final long color;
   public final float lineWidth;
   public final Function2 labelContent;
   public final int columnCount;
   public final Function3 valueContent;
   public final int rowIndex;
   public final int columnIndex;
   /**
    * Stored and forwarded unread, like every other field here.
    */
   public final int flags;

   public PaiPanComponentStateLambda(Modifier modifier, String title, boolean visible, List labels, List values, boolean showLine, boolean showDivider, boolean showTop, boolean showBottom, boolean showIndicator, long color, float lineWidth, Function2 labelContent, int columnCount, Function3 valueContent, int rowIndex, int columnIndex, int flags) {
      this.modifier = modifier;
      this.title = title;
      this.visible = visible;
      this.labels = labels;
      this.values = values;
      this.showLine = showLine;
      this.showDivider = showDivider;
      this.showTop = showTop;
      this.showBottom = showBottom;
      this.showIndicator = showIndicator;
      this.color = color;
      this.lineWidth = lineWidth;
      this.labelContent = labelContent;
      this.columnCount = columnCount;
      this.valueContent = valueContent;
      this.rowIndex = rowIndex;
      this.columnIndex = columnIndex;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer and p2 an Integer; otherwise the casts throw before
      // paiPanTableRecompose is reached.
      return PaiPanComponmentKt.paiPanTableRecompose(this.modifier, this.title, this.visible, this.labels, this.values, this.showLine, this.showDivider, this.showTop, this.showBottom, this.showIndicator, this.color, this.lineWidth, this.labelContent, this.columnCount, this.valueContent, this.rowIndex, this.columnIndex, this.flags, (Composer)p1, (Integer)p2);
   }
}

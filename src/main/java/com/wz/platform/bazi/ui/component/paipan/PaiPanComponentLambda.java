/*
 * Holds the sixteen arguments of one call to PaiPanComponmentKt.paiPanListRecompose and repeats
 * that call whenever invoke runs, appending the Composer and Integer passed in. Each field is
 * final and assigned once, so the same colors, width, paddings, callbacks and list reference go to
 * every call. The list and the boxed count are stored as given, so a null count or a list changed
 * elsewhere reaches the target unchanged.
 */
package com.wz.platform.bazi.ui.component.paipan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaiPanComponentLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final boolean enabled;
   public final List items;
   /**
    * Both colors are kept as raw long values and forwarded without any conversion here.
    */
   public final long startColor;
   public final long endColor;
   public final float width;
   public final boolean selected;
   public final Integer count;
   public final Function0 onClick;
   public final Function2 itemContent;
   public final int index;
   public final Function3 header;
   public final int startPadding;
   public final int endPadding;
   public final int spacing;

   public PaiPanComponentLambda(Modifier modifier, String title, boolean enabled, List items, long startColor, long endColor, float width, boolean selected, Integer count, Function0 onClick, Function2 itemContent, int index, Function3 header, int startPadding, int endPadding, int spacing) {
      this.modifier = modifier;
      this.title = title;
      this.enabled = enabled;
      this.items = items;
      this.startColor = startColor;
      this.endColor = endColor;
      this.width = width;
      this.selected = selected;
      this.count = count;
      this.onClick = onClick;
      this.itemContent = itemContent;
      this.index = index;
      this.header = header;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument must be a Composer and the second an Integer. The casts are checked
      // only at runtime and throw ClassCastException otherwise.
      return PaiPanComponmentKt.paiPanListRecompose(this.modifier, this.title, this.enabled, this.items, this.startColor, this.endColor, this.width, this.selected, this.count, this.onClick, this.itemContent, this.index, this.header, this.startPadding, this.endPadding, this.spacing, (Composer)p1, (Integer)p2);
   }
}

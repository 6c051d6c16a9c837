/*
 * Captures the twelve arguments of one call to ArchiveAnalysisGanQingQinPiKt.ganQingQinPiRecompose
 * and replays them each time invoke runs, adding the Composer and Integer it receives as the last
 * two arguments. The fields are final and set only in the constructor, so every invocation passes
 * the same references. The six lists and the content function are stored by reference, so changes
 * made to them elsewhere are seen by later calls.
 */
package com.wz.platform.bazi.ui.component.mingshu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArchiveAnalysisComposeLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final List firstList;
   public final List secondList;
   public final List thirdList;
   public final List fourthList;
   public final List fifthList;
   public final List sixthList;
   public final boolean isExpanded;
   public final Function3 content;
   public final int selectedIndex;
   public final int pageIndex;

   public ArchiveAnalysisComposeLambda(Modifier modifier, String title, List firstList, List secondList, List thirdList, List fourthList, List fifthList, List sixthList, boolean isExpanded, Function3 content, int selectedIndex, int pageIndex) {
      this.modifier = modifier;
      this.title = title;
      this.firstList = firstList;
      this.secondList = secondList;
      this.thirdList = thirdList;
      this.fourthList = fourthList;
      this.fifthList = fifthList;
      this.sixthList = sixthList;
      this.isExpanded = isExpanded;
      this.content = content;
      this.selectedIndex = selectedIndex;
      this.pageIndex = pageIndex;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 and p2 are cast without checks, so a caller must pass a Composer and an Integer or the
      // call fails with a ClassCastException before the target runs.
      return ArchiveAnalysisGanQingQinPiKt.ganQingQinPiRecompose(this.modifier, this.title, this.firstList, this.secondList, this.thirdList, this.fourthList, this.fifthList, this.sixthList, this.isExpanded, this.content, this.selectedIndex, this.pageIndex, (Composer)p1, (Integer)p2);
   }
}

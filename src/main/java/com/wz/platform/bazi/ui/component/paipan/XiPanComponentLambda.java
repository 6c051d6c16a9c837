/*
 * Stores the twelve arguments of one call to XiPanComponmentKt.xiPanComponentRecompose and
 * forwards them each time invoke runs, appending the Composer and Integer it is handed. The
 * arguments are two booleans, the pan info, two pairs of current and next items, a day item, a
 * click callback and two ints. All fields are final, so every invocation replays the references
 * given at construction. The bean objects are held by reference, so later changes to them are
 * visible to the next call.
 */
package com.wz.platform.bazi.ui.component.paipan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean;
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean;
import com.wz.platform.bazi.bean.PaiPanDataXiPanPanInfoData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class XiPanComponentLambda implements Function2 {
   public final Modifier modifier;
   public final boolean isFirst;
   public final boolean isLast;
   public final PaiPanDataXiPanPanInfoData xiPanInfo;
   public final PaiPanDataDaYunXiaoYunBean daYunItem;
   public final PaiPanDataDaYunXiaoYunBean nextDaYunItem;
   public final PaiPanDataLiuYueOrDayItemBean liuYueItem;
   public final PaiPanDataLiuYueOrDayItemBean nextLiuYueItem;
   public final PaiPanDataLiuYueOrDayItemBean dayItem;
   public final Function0 onClick;
   public final int startIndex;
   public final int endIndex;

   public XiPanComponentLambda(Modifier modifier, boolean isFirst, boolean isLast, PaiPanDataXiPanPanInfoData xiPanInfo, PaiPanDataDaYunXiaoYunBean daYunItem, PaiPanDataDaYunXiaoYunBean nextDaYunItem, PaiPanDataLiuYueOrDayItemBean liuYueItem, PaiPanDataLiuYueOrDayItemBean nextLiuYueItem, PaiPanDataLiuYueOrDayItemBean dayItem, Function0 onClick, int startIndex, int endIndex) {
      this.modifier = modifier;
      this.isFirst = isFirst;
      this.isLast = isLast;
      this.xiPanInfo = xiPanInfo;
      this.daYunItem = daYunItem;
      this.nextDaYunItem = nextDaYunItem;
      this.liuYueItem = liuYueItem;
      this.nextLiuYueItem = nextLiuYueItem;
      this.dayItem = dayItem;
      this.onClick = onClick;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 and p2 are cast only at runtime; anything other than a Composer and an Integer ends in
      // a ClassCastException before xiPanComponentRecompose runs.
      return XiPanComponmentKt.xiPanComponentRecompose(this.modifier, this.isFirst, this.isLast, this.xiPanInfo, this.daYunItem, this.nextDaYunItem, this.liuYueItem, this.nextLiuYueItem, this.dayItem, this.onClick, this.startIndex, this.endIndex, (Composer)p1, (Integer)p2);
   }
}

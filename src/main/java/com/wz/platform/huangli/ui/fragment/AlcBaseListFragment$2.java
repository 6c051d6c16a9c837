/*
 * Adapts list rows, deferring view-type count and per-position type to the list fragment held in
 * outer.
 */
package com.wz.platform.huangli.ui.fragment;

import oms.mmc.app.adapter.HolderAdapter;

class AlcBaseListFragment$2 extends HolderAdapter<Object> {
   AlcBaseListFragment outer;

   @Override
   public int getItemViewType(int position) {
      return outer.getItemViewType2(position);
   }

   @Override
   public int getViewTypeCount() {
      return outer.getViewTypeCount2();
   }

   protected AlcBaseListFragment$2() {
      super(null,null);
   }
}

/*
 * Contract that reports a RecyclerView's reverse-layout flag and orientation value to the sticky
 * header code.
 */
package oms.mmc.decoration.stick;

import androidx.recyclerview.widget.RecyclerView;

public interface OrientationProvider {

  public boolean isReverseLayout(RecyclerView recyclerView);

  public int getOrientation2(RecyclerView recyclerView);
}

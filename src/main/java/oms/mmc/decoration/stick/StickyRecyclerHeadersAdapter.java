package oms.mmc.decoration.stick;

import android.view.ViewGroup;

import oms.mmc.holder.MMCBaseHolder;

/**
 * Provides header views for the sticky headers decoration.
 *
 * @param <VH> the header view holder type
 */
public interface StickyRecyclerHeadersAdapter<VH extends MMCBaseHolder> {
  /**
   * Returns the header id for the item at the given position.
   *
   * @param position the item position
   * @return the header id
   */
  long getItemId(int position);

  /**
   * Returns the number of items in this adapter.
   *
   * @return the number of items in this adapter
   */
  int getItemCount();

  /**
   * Creates a new header ViewHolder.
   *
   * @param parent the parent view group
   * @return a view holder for the header
   */
  VH onCreateViewHolder(ViewGroup parent);

  /**
   * Fills the header view
   *
   * @param holder the header view holder
   * @param position the header's item position
   */
  void onBindViewHolder(VH holder, int position);
}

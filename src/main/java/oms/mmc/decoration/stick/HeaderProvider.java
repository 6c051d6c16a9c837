package oms.mmc.decoration.stick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the header view for the item at a position, measured and laid out.
 */
public interface HeaderProvider {
  View getHeader(RecyclerView parent, int position);
}

package oms.mmc.fast.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

/**
 * RecyclerView 的数据绑定方法：Adapter、分割间距与列表数据
 */
public class RecyclerViewBindingAdapter {

    /**
     * Sets the adapter unless the view already has this one, so rebinding keeps scroll state.
     */
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    /**
     * Replaces every decoration of the view with this one; a null decoration only clears them.
     */
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    public static void bindItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        setItemDecoration(recyclerView, decoration);
    }

    /**
     * Adds the decoration unless the view already has this one.
     */
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) == decoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Gives the items to the view's multi-type adapter. With a position and a count only that
     * range is refreshed; otherwise the whole list is. A view without such an adapter is left
     * alone.
     */
    @SuppressWarnings("unchecked")
    public static void setItems(RecyclerView recyclerView, List<?> items, Integer position, Integer count) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(adapter instanceof MultiTypeAdapter)) {
            return;
        }
        List<Object> list = items == null ? new ArrayList<>() : (List<Object>) items;
        if (position != null && count != null) {
            ((MultiTypeAdapter) adapter).setItems(list);
            adapter.notifyItemRangeChanged(position, count);
        } else if (adapter instanceof RAdapter) {
            ((RAdapter) adapter).setItemList(list);
        } else {
            ((MultiTypeAdapter) adapter).setItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    public static void bindItems(RecyclerView recyclerView, List<?> items, Integer position, Integer count) {
        setItems(recyclerView, items, position, count);
    }
}

/*
 * A RecyclerView view holder, built from either a plain item view or a ViewBinding, that looks up
 * child views by id and caches them in a SparseArray keyed by id. findView is the single lookup
 * path: getView, view and the setters all go through it, and the setters return the holder for
 * chaining.
 */
package oms.mmc.fast.multitype;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class RViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> viewCache;
    private View rootView;
    private Context context;
    private ViewBinding binding;

    public RViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        this.rootView = itemView;
        viewCache = new SparseArray<>();
    }

    public <T extends View> T findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            // A missing id stores null, so that id is searched again on every later call.
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }

    public <T extends View> T view(int viewId) {
        return findView(viewId);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public RViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        View itemView = binding.getRoot();
        context = itemView.getContext();
        this.rootView = itemView;
        viewCache = new SparseArray<>();
    }

    /**
     * Returns null for holders built with the View constructor.
     */
    public ViewBinding getBinding() {
        return binding;
    }

    public RViewHolder setStringText(int id, String text) {
        TextView view = findView(id);
        view.setText(text);
        return this;
    }


    public RViewHolder setVisible(int id, boolean visible) {
        // false uses GONE, so the view also gives up its layout space.
        findView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RViewHolder setText(int id, CharSequence text) {
        TextView view = findView(id);
        view.setText(text);
        return this;
    }

}

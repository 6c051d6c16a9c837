/*
 * Base RecyclerView holder: bindData stores the item in mData and then calls the subclass's bind,
 * while the helpers look up views and context through itemView.
 */
package oms.mmc.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MMCBaseHolder<T> extends RecyclerView.ViewHolder {
    protected T mData;

    public MMCBaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * Final, so mData is always set before bind runs.
     */
    public final void bindData(T data) {
        mData = data;
        bind(data);
    }

    /**
     * 绑定数据
     */
    public abstract void bind(T data);

    /**
     * 获取View
     */
    public <V extends View> V findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return itemView.getContext();
    }

}

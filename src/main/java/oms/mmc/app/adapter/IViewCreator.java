package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 列表条目视图的创建与绑定（供 HolderAdapter 使用）。
 */
public interface IViewCreator<T> {

    View createItemView(LayoutInflater inflater, int position, T data);

    /**
     * Binds a row; by default hands over to bindView.
     */
    default void onBindItemView(View convertView, int position, T data) {
        bindView(convertView, data);
    }

    void bindView(View view, T data);
}

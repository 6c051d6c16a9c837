/*
 * Holds a ViewModel plus an optional adapter and decoration, all fixed at construction; the
 * shorter constructors pass null for the missing ones. Extra layout variables go into a
 * SparseArray keyed by BR id, filled through chained addBindingParam calls and read back with
 * getBindingParams.
 */
package oms.mmc.fast.databinding;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 页面数据绑定配置：页面 ViewModel、列表 Adapter、列表间距，以及按 BR id 绑定的其它变量
 */
public class DataBindingConfig {
    /**
     * May be null; no constructor checks it.
     */
    private final ViewModel layoutValue;
    private final RecyclerView.Adapter<?> adapter;
    private final RecyclerView.ItemDecoration itemDecoration;
    /**
     * Created empty with each config, so getBindingParams never returns null.
     */
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(ViewModel layoutValue) {
        this(layoutValue, null, null);
    }

    public DataBindingConfig(ViewModel layoutValue, RecyclerView.Adapter<?> adapter) {
        this(layoutValue, adapter, null);
    }

    public DataBindingConfig(ViewModel layoutValue, RecyclerView.Adapter<?> adapter,
            RecyclerView.ItemDecoration itemDecoration) {
        this.layoutValue = layoutValue;
        this.adapter = adapter;
        this.itemDecoration = itemDecoration;
    }

    public ViewModel getLayoutValue() {
        return layoutValue;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    /**
     * Returns the live array rather than a copy, so changes made through it show in this config.
     */
    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    /**
     * Binds value to the layout variable with this BR id. A later call with the same id replaces
     * the value.
     */
    public DataBindingConfig addBindingParam(int variableId, Object value) {
        bindingParams.put(variableId, value);
        return this;
    }
}

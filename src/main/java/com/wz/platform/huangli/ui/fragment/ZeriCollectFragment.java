/*
 * Lists the user's collected date-selection results, loaded on a background thread through
 * ZeriCollectDataManager and shown in reverse of the order it returns. Each row is rendered by a
 * ZeriResultItemBuilder inside a wrapper with side margins. A select mode shows checkboxes;
 * leaving it deletes the checked entries from the manager and reloads the list. Removal through a
 * row's callback deletes that entry from both the manager and the adapter.
 */
package com.wz.platform.huangli.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.CollectItemBean;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.bean.ZeriType;
import com.wz.platform.huangli.database.ZeriCollectDataManager;
import com.wz.platform.huangli.util.ZeriResultItemBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZeriCollectFragment extends AlcBasePTRListFragment<CollectItemBean> {
    private boolean selectMode = false;

    private void bindResultView(View view, final int pos, CollectItemBean data, final ZeriType zType) {

        // A new builder is made on every bind, and the final false given to buildItem differs from
        // the true used by ZeriResultAdapter.
        ZeriResultItemBuilder itemBuilder = new ZeriResultItemBuilder(getActivity(),zType,true);
        itemBuilder.buildItem(view, pos, data.item, new ZeriResultItemBuilder.ZeriResultCallBack(){

            @Override
            public void onItemChanged(int atIndex) {
                // The entry is removed from storage before it leaves the adapter, because the
                // adapter item at atIndex is needed to find what to delete.
                ZeriCollectDataManager.getInstance(getActivity()).removeCollect(adapter.getItem(atIndex).item);
                adapter.removeItem(atIndex);
                adapter.notifyDataSetChanged();
            }
        },false);
    }

    @Override
    public void bindView(View view, CollectItemBean data) {

    }

    /**
     * Turning select mode on only redraws to show checkboxes; turning it off deletes every checked
     * item and, if any were deleted, reloads from storage instead of redrawing.
     */
    public void setSelectMode(boolean selectMode)
    {
        this.selectMode = selectMode;
        if(!selectMode) {
            boolean deleted = false;
            for (CollectItemBean collectItemBean : adapter.getData())
            {
                if(collectItemBean.selected) {
                    ZeriCollectDataManager.getInstance(getActivity()).removeCollect(collectItemBean.item);
                    deleted = true;
                }
            }
            if(deleted) {
                new ReqDatas().execute();
                return;
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onLoadMore(AbsListView view, int currentPage) {

    }

    @Override
    public View createItemView(LayoutInflater inflater, int position, CollectItemBean data) {
        View v = inflater.inflate(R.layout.alc_zeri_collect_item_layout,null);
        // The inflated row is wrapped in a LinearLayout so it gets 17dp left and right margins,
        // converted to pixels for the screen density.
        ViewGroup viewGroup = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        int magin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, getResources().getDisplayMetrics());
        lp.leftMargin = magin;
        lp.rightMargin = magin;
        viewGroup.addView(v, lp);
        return viewGroup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new ReqDatas().execute();
    }

    @Override
    public void onRefresh() {
        new ReqDatas().execute();
    }

    @Override
    public void onBindItemView(View convertView, final int position, final CollectItemBean item) {
        final CheckBox cb = convertView.findViewById(R.id.alc_zeri_collect_item_select_cb);
        if(selectMode) {
            cb.setVisibility(View.VISIBLE);
            // Checkbox state comes from the bean, so a recycled row shows the selection of
            // whichever item it is now bound to.
            cb.setChecked(item.selected);
        }else {
            cb.setVisibility(View.GONE);
        }
        bindResultView(convertView, position, item, item.item.zeriType);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is kept on the bean, not the view, and the redraw updates the checkbox
                // through onBindItemView.
                item.selected = !item.selected;
                refreshAdapter();
            }
        });
    }

    /**
     * Reads all collected items off the main thread, wraps each in a CollectItemBean with selected
     * false, and reverses the list before handing it to the adapter.
     */
    class ReqDatas extends AsyncTask<Void, Integer, List<CollectItemBean>> {

        @Override
        protected List<CollectItemBean> doInBackground(Void... voids) {
            ZeriCollectDataManager dataManager = ZeriCollectDataManager.getInstance(getActivity());
            List<CollectItemBean> datas = new ArrayList<>();
            for (ResultData.Item resultItem : dataManager.getAllCollects()) {
                CollectItemBean item = new CollectItemBean();
                item.item = resultItem;
                datas.add(item);
            }
            Collections.reverse(datas);
            return datas;
        }

        @Override
        protected void onPostExecute(List<CollectItemBean> collectItemBeans) {
            // Replaces the whole data set, so any earlier selections are dropped.
            adapter.setData(collectItemBeans);
            adapter.notifyDataSetChanged();
            // Reporting page 1 of 1 ends the refresh spinner and hides the load-more footer.
            onRefreshCompleted(1,1);
            // The empty view is shown here when nothing is collected, and hidden otherwise.
            if(adapter.getCount() == 0)
            {
                showEmptyView(true);
            }
            else
            {
                showEmptyView(false);
            }

        }
    }
}

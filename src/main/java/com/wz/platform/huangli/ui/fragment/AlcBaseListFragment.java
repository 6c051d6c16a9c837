/*
 * Provides a fragment base that hosts a ListView, takes optional header and footer views from
 * subclass hooks, and fills the list through a HolderAdapter that uses the fragment itself as the
 * row view creator. onViewCreated must run before onActivityCreated, since it finds the list view
 * that onActivityCreated attaches the adapter and click listener to.
 */
package com.wz.platform.huangli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.wz.platform.huangli.R;

import oms.mmc.app.adapter.HolderAdapter;
import oms.mmc.app.adapter.IViewCreator;

public abstract class AlcBaseListFragment<T> extends AlcBaseFragment implements IViewCreator<T>,
        AdapterView.OnItemClickListener {
    /**
     * Null until onActivityCreated runs, so refreshAdapter and any use of the adapter must wait
     * until then.
     */
    public HolderAdapter<T> adapter;
    private View footerView;
    private View headerView;
    private ListView listView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclass layouts must contain a ListView with id alc_base_listview, or onViewCreated
        // throws.
        return inflater.inflate(R.layout.alc_base_listview, null);
    }

    public ListView getListView() {
        return listView;
    }

    protected void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * @return return null if you don't want show the footer
     */
    protected View createFooterView(ListView view, LayoutInflater inflater) {
        return null;
    }

    /**
     * Hook for multiple row layouts; the default returns 0 for every position, which pairs with
     * the default count of 1.
     */
    public int getItemViewType2(int position) {
        return 0;
    }

    public int getViewTypeCount2() {
        return 1;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setOnItemClickListener(this);
        // The anonymous adapter forwards view-type queries to the overridable hooks, so subclasses
        // change row types without their own adapter class.
        adapter = new HolderAdapter<T>(getLayoutInflater(savedInstanceState), this) {
            @Override
            public int getItemViewType(int position) {
                return getItemViewType2(position);
            }

            @Override
            public int getViewTypeCount() {
                return getViewTypeCount2();
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.alc_base_listview);
        if (listView == null) {
            // Failing early here gives a clear message instead of a later null dereference in
            // onActivityCreated.
            throw new IllegalArgumentException("You must define the listview's id = 'R.id.alc_base_listview' in your layout.xml");
        }
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Header and footer are added here, before onActivityCreated sets the adapter; a null from
        // either hook adds nothing.
        headerView = createHeaderView(listView,inflater);
        footerView = createFooterView(listView,inflater);

        if(headerView!=null)
        {
            listView.addHeaderView(headerView);
        }

        if(footerView!=null)
        {
            listView.addFooterView(footerView);
        }

    }

    protected View createHeaderView(ListView view, LayoutInflater inflater)
    {
        return null;
    }
}

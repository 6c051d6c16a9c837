/*
 * Adds pull-to-refresh, an empty view, an error view that retries on tap, and scroll-to-bottom
 * paging on top of the list fragment base. Paging is gated by loading and hasMore: scrolling the
 * load-more footer into view while idle sets loading and calls onLoadMore, and onRefreshCompleted
 * clears loading and sets hasMore from the page counts. Subclasses must call onRefreshCompleted
 * after each load, or no further page is requested.
 */
package com.wz.platform.huangli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.customview.RefreshDefaultHandler;
import com.wz.platform.huangli.view.RefreshLayout;

import oms.mmc.util.L;

public abstract class AlcBasePTRListFragment<T> extends AlcBaseListFragment<T>
        implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, View.OnClickListener {
    public RefreshLayout refreshLayout;
    private View errorView;
    private View emptyView;
    /**
     * Current page and page total, both starting at 1, are set only by onRefreshCompleted and
     * passed on to onLoadMore.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    /**
     * Set before onLoadMore runs so repeated idle scroll events cannot start a second load while
     * one is still in progress.
     */
    private boolean loading = false;
    private View moreFooterView;
    private boolean hasMore = true;

    /**
     * Posting to the refresh layout applies the change after the delay on the UI thread, letting
     * the spinner finish its animation.
     */
    protected void setRefreshingDelayed(final boolean refreshing, long delay) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
                L.log("MainLog", "setRefreshing--" + refreshLayout.isRefreshing());
            }
        }, delay);
    }

    /**
     * 显示一个no more
     */
    protected void setFooterNoMore(boolean visible) {
        // Passing true hides the footer and clears hasMore, which stops onScrollStateChanged from
        // requesting more pages.
        moreFooterView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        hasMore = !visible;
    }

    /**
     * 通用的显示EmptyView
     */
    protected void showEmptyView(boolean isShow) {
        int vis = isShow ? View.VISIBLE : View.GONE;
        // The list and empty view always take opposite visibilities, and nothing changes when the
        // empty view already has the requested state.
        if (emptyView.getVisibility() != vis) {
            emptyView.setVisibility(vis);
            getListView().setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 刷新完成
     */
    protected void onRefreshCompleted(int currentPage, int totalPages) {
        L.log("MainLog", "onRefreshCompleted" + refreshLayout.isRefreshing());
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        // The last page hides the footer: page 2 of 3 keeps paging on, while page 3 of 3 stops it.
        setFooterNoMore(currentPage == totalPages);
        setLoading(false);
        // The spinner is stopped 200 ms later rather than at once.
        setRefreshingDelayed(false, 200L);
        L.log("MainLog", "onRefreshCompleted" + " end" + refreshLayout.isRefreshing());
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_base_listview_ptr, null);
    }

    protected void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    protected View createFooterView(ListView view, LayoutInflater inflater) {
        // The inflated footer is stored because setFooterNoMore and the scroll check both need it;
        // this runs during super.onViewCreated, before onActivityCreated.
        return moreFooterView = inflater.inflate(R.layout.alc_base_listview_footer_more, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paging starts off until a first onRefreshCompleted reports that more pages exist.
        setFooterNoMore(true);
        getListView().setOnScrollListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setScrollHandler(new RefreshDefaultHandler(),getListView());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_base_errorview) {
            onRefresh();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && !loading && hasMore) {
            try {
                // The footer is the last list entry, so its position matching the last visible one
                // means the user has reached the bottom; exceptions from this lookup are swallowed
                // and simply skip loading.
                if (view.getLastVisiblePosition() == view.getPositionForView(moreFooterView)) {
                    loading = true;
                    onLoadMore(view, currentPage);
                }
            } catch (Exception e) {
            }
        }
    }

    protected abstract void onLoadMore(AbsListView view, int currentPage);

    @Override
    public void bindView(View view, T object) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The list, header and footer are set up by super first; the refresh, empty and error
        // views are found afterwards in the pull-to-refresh layout.
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.alc_base_swipelayout);
        refreshLayout.setColorSchemeColors(getResources().getColor(oms.mmc.R.color.oms_mmc_red));
        emptyView = view.findViewById(R.id.alc_base_emptyview);
        errorView = view.findViewById(R.id.alc_base_errorview);
        errorView.setOnClickListener(this);
    }
}

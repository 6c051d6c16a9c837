/*
 * Shows the detail page for one almanac day. The day arrives as an intent timestamp, AlmanacHelper
 * turns it into AlmanacData, and loadDetailBeans turns that data into an ordered list of cards
 * plus the tab titles. A vertical RecyclerView shows the cards through HlDetailAdapter, which
 * picks one of two row layouts from each card's type. A scrollable TabLayout mirrors the list: tab
 * 0 covers cards 0 and 1, and tab k (k ≥ 1) covers card k+1. Tab selection scrolls the list, and
 * user scrolling moves the tab indicator, with the userTouched flag keeping the two from echoing
 * each other.
 */
package com.wz.platform.huangli.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.velviria.alg.lunar.Lunar;
import com.wz.platform.base.status.AppStatusManager;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.common.util.algorithmic.AlmanacHelper;
import com.wz.platform.common.util.algorithmic.Res;
import com.wz.platform.huangli.bean.HlDetailBaseBean;
import com.wz.platform.huangli.bean.HlDetailBean;
import com.wz.platform.huangli.bean.HlDetailCShaBean;
import com.wz.platform.huangli.databinding.AlcActivityHlDetailBinding;
import com.wz.platform.huangli.util.DataHelper;
import com.wz.platform.huangli.util.RFLinearLayoutManager;
import com.wz.platform.huangli.util.TextHelper;
import com.wz.platform.huangli.view.SubscribeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import oms.mmc.R;
import oms.mmc.fast.base.BaseFastActivity;
import oms.mmc.fast.base.util.StatusBarUtil;

/**
 * Registered with ARouter under this path. Callers pass the day as long extra "ext_data" and the
 * starting tab index as int extra "ext_data_1".
 */
@Route(path = "/huangli/detail")
public class HuangliDetailActivity extends BaseFastActivity<AlcActivityHlDetailBinding> {

    /**
     * Cards in row order, filled once by loadDetailBeans: 0 yi, 1 ji, 2 chong-sha, 3 jishen, 4
     * xiongshen, 5 xing-xiu detail, 6 tai-shen, 7 peng-zu, 8 fei-xing, 9 zhi-ri xing-shen, 10
     * lucky zodiac.
     */
    private List<HlDetailBaseBean> beanList = new ArrayList<>();
    /**
     * One title per tab. There is one fewer tab than titled cards, because cards 0 and 1 share tab
     * 0.
     */
    private List<String> tabTitles = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Day to show, in epoch milliseconds. It stays 0 when the intent carries no extras at all.
     */
    private long timeMillis;
    private SubscribeRecyclerView recyclerView;
    /**
     * Kept in a field because scrollToTab and onScrolled both need its position methods.
     */
    private RFLinearLayoutManager layoutManager;
    /**
     * Holds the starting tab index from the intent until the delayed scroll in onCreate. After
     * that it holds the last first-visible row seen by onScrolled, so the indicator only moves
     * when that row changes.
     */
    private int scrollPosition;
    private AlmanacData almanacData;

    /**
     * Row type for cards built as HlDetailBean. onCreateViewHolder gives this value the detail
     * layout and any other value the chong-sha layout.
     */
    public static int detailViewType = 0;
    /**
     * Type set by the three HlDetailCShaBean builders. onBindViewHolder casts rows of this type to
     * HlDetailCShaBean and HlCShaHolder and all others to HlDetailBean and HlDetailHolder, so
     * every other card must report detailViewType for the casts to hold.
     */
    public static int cShaViewType = 1;
    /**
     * Set true when a finger goes down on the list and false on tab selection. onScrolled only
     * syncs the tabs while it is true, so a scroll started by a tab does not move the indicator
     * back.
     */
    private boolean userTouched;

    /**
     * Order matters here: almanacData must exist before loadDetailBeans runs, and loadDetailBeans
     * must fill beanList and tabTitles before the tabs are added and the adapter is attached.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.applyStatusBarStyle(this);
        StatusBarUtil.applyStatusBarMode(this);
        tabLayout = getViewBinding().tabLayout;
        recyclerView = getViewBinding().recyclerView;
        layoutManager = new RFLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        // Without extras, timeMillis and scrollPosition both stay 0. With extras but no
        // "ext_data", the current time is used.
        if (getIntent().getExtras() != null) {
            timeMillis = getIntent().getExtras().getLong("ext_data", System.currentTimeMillis());
            scrollPosition = getIntent().getExtras().getInt("ext_data_1", 0);

        }
        Calendar  calendar = Calendar.getInstance();
        // clear resets every field, and setTimeInMillis then sets them all from the timestamp in
        // the default time zone.
        calendar.clear();
        calendar.setTimeInMillis(timeMillis);
        almanacData = AlmanacHelper.getAlmanacData(getActivity(), calendar);
        loadDetailBeans();
        // Scrollable mode lets the tab row scroll sideways instead of squeezing every tab into the
        // screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            String title = tabTitles.get(i);
            // Only the visible text changes: tabTitles keeps the original wording, and the tab is
            // identified later by its tag, not its text.
            if (AppStatusManager.Companion.getInstance().canShowCompass() && title != null && title.contains("五行")){
                tab.setText(title.replace("五行","属性"));
            } else {
                tab.setText(title);
            }
            // The tag holds the tab's index and is read back as an int in onTabSelected.
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = (int) tab.getTag();
                // Clearing the flag stops onScrolled from moving the indicator while the list
                // scrolls to this tab.
                userTouched = false;
                // Tab 0 maps to row 0, and tab k ≥ 1 maps to row k+1 because rows 0 and 1 share
                // tab 0. For example, tab 3 carries card 4's title and scrolls to row 4.
                if (position == 0){
                    scrollToTab(position);
                }else{
                    scrollToTab(position+1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab scrolls back to its card, for example after the user
                // has scrolled away without changing tabs.
                onTabSelected(tab);
            }
        });
        recyclerView.setAdapter(new HlDetailAdapter());
        recyclerView.setLayoutManager(layoutManager);
        // Returning false leaves the event to the RecyclerView, so this listener only records that
        // the user touched the list.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    userTouched = true;
                }
                return false;
            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Maps the first visible row back to a tab with position - 1, the inverse of the
                // tab-to-row offset, so row 4 moves the indicator to tab 3.
                if (userTouched) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // Comparing with the last seen row keeps the indicator from being set again on
                    // every scrolled pixel within the same row.
                    if (scrollPosition != position) {
                        tabLayout.setScrollPosition(position - 1, 0, true);
                    }
                    scrollPosition = position;
                }
            }
        });

        // Runs on the main thread 500 ms after onCreate, once tabs and adapter are attached.
        // setScrollPosition only moves the indicator without firing onTabSelected, so the list is
        // scrolled here directly with the same tab-to-row offset.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tabLayout.setScrollPosition(scrollPosition,0,true);
                if (scrollPosition == 0){
                    recyclerView.scrollToPosition(scrollPosition);
                }else{
                    recyclerView.scrollToPosition(scrollPosition + 1);
                }
            }
        },500);
    }

    /**
     * All view setup is done in onCreate, so this hook is left empty.
     */
    @Override
    protected void initView() {

    }

    @NonNull
    @Override
    protected AlcActivityHlDetailBinding createBinding() {
        return AlcActivityHlDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Puts the given row at the top of the list with offset 0, then turns on stack-from-end.
     * Callers pass a row index, not a tab index.
     */
    public void scrollToTab(int position) {
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }

    /**
     * Shows beanList with two layouts. Detail cards get a four-column grid of item titles above a
     * vertical list of title and explanation rows. Chong-sha style cards get a heading, a main
     * title and text, and an optional second title and text.
     */
    private class HlDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        @Override
       public int getItemViewType(int position) {
            return beanList.get(position).getType();
        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HlDetailBaseBean baseBean = beanList.get(position);
            int viewType = getItemViewType(position);
            if (viewType == cShaViewType){
                HlDetailCShaBean bean = (HlDetailCShaBean) baseBean;
                HlCShaHolder cShaHolder = (HlCShaHolder) holder;
                cShaHolder.title.setText(bean.getTopTitle());
                cShaHolder.middleTitle.setText(bean.getTitle());
                cShaHolder.middleContent.setText(bean.getContent());

                // isEmpty treats null and "" alike, so a card without a second section hides both
                // views. Both branches set visibility because holders are recycled between cards.
                if (TextUtils.isEmpty(bean.getTwoTitle())){
                    cShaHolder.twoTitle.setVisibility(View.GONE);
                    cShaHolder.twoContent.setVisibility(View.GONE);
                }else{
                    cShaHolder.twoTitle.setVisibility(View.VISIBLE);
                    cShaHolder.twoContent.setVisibility(View.VISIBLE);
                    cShaHolder.twoTitle.setText(bean.getTwoTitle());
                    cShaHolder.twoContent.setText(bean.getTwoContent());
                }
            }else{
                HlDetailBean bean = (HlDetailBean) baseBean;
                HlDetailHolder detailHolder = (HlDetailHolder) holder;
                detailHolder.title.setText(bean.getTopTitle());

                // A fresh layout manager and adapter are made on every bind, so a recycled holder
                // never keeps the previous card's items. The grid shows four titles per line.
                detailHolder.topRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
                detailHolder.topRecyclerView.setAdapter(new TopAdapter(bean.getTitleList()));

                detailHolder.bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                detailHolder.bottomRecyclerView.setAdapter(new BottomAdapter(bean.getContentList()));

                // Only row 1, the ji card below the yi card under the same tab, drops its top
                // divider. Both branches set visibility to clear the state a recycled holder
                // carries.
                if (position == 1) {
                    detailHolder.topLine.setVisibility(View.GONE);
                }else {
                    detailHolder.topLine.setVisibility(View.VISIBLE);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than detailViewType gets the chong-sha layout.
            if (viewType == detailViewType) {
                return new HlDetailHolder(getLayoutInflater().inflate(com.wz.platform.huangli.R.layout.alc_hl_rv_item_detail, parent, false));
            }else {
                return new HlCShaHolder(getLayoutInflater().inflate(com.wz.platform.huangli.R.layout.alc_hl_rv_item_detail_csha, parent, false));
            }
        }

        /**
         * Views of the detail layout: card heading, item-title grid, explanation list, and the
         * divider above the card.
         */
        class HlDetailHolder extends RecyclerView.ViewHolder {

            TextView title;
            RecyclerView topRecyclerView;
            RecyclerView bottomRecyclerView;
            View topLine;

            public HlDetailHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_title);
                topRecyclerView = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_top_rv);
                bottomRecyclerView = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_bottom_rv);
                topLine = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_top_line);
            }

        }

        /**
         * Views of the chong-sha layout: heading, main title and text, and the optional second
         * title and text.
         */
        class HlCShaHolder extends RecyclerView.ViewHolder {

            TextView title;
            TextView middleTitle;
            TextView middleContent;
            TextView twoTitle;
            TextView twoContent;

            public HlCShaHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_title);
                middleTitle = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_middle_title);
                middleContent = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_middle_content);
                twoTitle = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_middle_twotitle);
                twoContent = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_middle_twocontent);
            }
        }

        /**
         * Fills the grid with the card's item titles. For yi, ji, jishen and xiongshen these are
         * all of the day's items, including ones with no explanation row.
         */
        class TopAdapter extends RecyclerView.Adapter<TopAdapter.TopHolder>{

            private List<String> titles;
            public TopAdapter(List<String> titles) {
                this.titles = titles;
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public TopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TopHolder(getLayoutInflater().inflate(com.wz.platform.huangli.R.layout.alc_hl_rv_item_detail_top, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TopHolder holder, int position) {
                // Line breaks are removed so a title stored across lines shows as one run of text.
                String title = titles.get(position).replaceAll("\n","");
                holder.title.setText(title);
            }

            class TopHolder extends RecyclerView.ViewHolder{

                TextView title;

                public TopHolder(@NonNull View itemView) {
                    super(itemView);
                    title = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hl_detail_top_title);
                }
            }
        }

        /**
         * Shows one row per title and explanation pair in the card's content list.
         */
        class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.BottomHolder>{
            private List<HlDetailBean.BottomBean> bottomBeans;

            public BottomAdapter(List<HlDetailBean.BottomBean> bottomBeans) {
                this.bottomBeans = bottomBeans;
            }

            @Override
            public int getItemCount() {
                return bottomBeans.size();
            }

            @NonNull
            @Override
            public BottomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BottomHolder(getLayoutInflater().inflate(com.wz.platform.huangli.R.layout.alc_hl_rv_item_detail_bottom, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BottomHolder holder, int position) {
                HlDetailBean.BottomBean bottom = bottomBeans.get(position);
                holder.title.setText(bottom.getTitle());
                holder.content.setText(bottom.getContent());
            }

            class BottomHolder extends RecyclerView.ViewHolder{
                TextView title;
                TextView content;

                public BottomHolder(@NonNull View itemView) {
                    super(itemView);
                    title = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_bottom_title);
                    content = itemView.findViewById(com.wz.platform.huangli.R.id.alc_hldetail_bottom_content);
                }
            }
        }


    }

    /**
     * Builds eleven cards in a fixed order and then assigns top titles by index. The tab offsets
     * in onCreate depend on these positions, so any added or reordered card must keep the
     * alc_hldetail_top_titles array and those offsets in step.
     */
    private void loadDetailBeans() {
        String[] topTitleList = getResources().getStringArray(com.wz.platform.huangli.R.array.alc_hldetail_top_titles);

        // A null yi or ji card is replaced by an empty one so that later cards keep their rows.
        HlDetailBean yiBean = buildYiJi(true);
        HlDetailBean jiBean = buildYiJi(false);
        if (yiBean != null){
            beanList.add(yiBean);
        } else {
            beanList.add(buildEmptyCard());
        }
        if (jiBean != null){
            beanList.add(jiBean);
        } else {
            beanList.add(buildEmptyCard());
        }


        beanList.add(buildChongSha());
        // The jishen card takes row 3 and the xiongshen card row 4, and each is replaced by an
        // empty card when the day has none.
        if (buildJiShenYi(true) != null){
            beanList.add(buildJiShenYi(true));
        } else {
            beanList.add(buildEmptyCard());
        }
        HlDetailBean xiongshenbean =  buildJiShenYi(false);
        if (xiongshenbean != null) {
            beanList.add(xiongshenbean);
        } else {
            beanList.add(buildEmptyCard());
        }
         beanList.add(buildXingXiuDetail());
         beanList.add(buildTaiShen());
         beanList.add(buildPengZuBean());
         beanList.add(buildFeiXingCard());
         beanList.add(buildZhiRiXingShen());
         beanList.add(buildLuckyZodiac());
        // Every card up to the smaller of the title count and the card count gets its own title.
        // Tabs skip index 0 and give tab 0 the joined titles of cards 0 and 1. For example, titles
        // [A, B, C, D] make tabs [AB, C, D] and cards titled A, B, C, D.
        for (int i = 0; i < topTitleList.length; i++) {
            if (i > beanList.size() - 1){
                break;
            }
            if (i != 0){
                if (i == 1) {
                    tabTitles.add(topTitleList[0].concat(topTitleList[1]));
                }else {
                    tabTitles.add(topTitleList[i]);
                }
            }

           beanList.get(i).setTopTitle(topTitleList[i]);
        }
    }

    /**
     * A card with no items, used in place of a card that has no data, so rows keep their
     * positions.
     */
    private HlDetailBean buildEmptyCard() {
        HlDetailBean bean = new HlDetailBean();
        // Empty lists are used instead of null because TopAdapter and BottomAdapter call size on
        // them when the card is bound.
        bean.setTitleList(new ArrayList<>());
        bean.setContentList(new ArrayList<>());
        return bean;
    }

    /**
     * Builds the yi (isYi true) or ji card from the day's item string. Returns null when that
     * string is empty, and an empty card then takes its place in the list.
     */
    private HlDetailBean buildYiJi(boolean isYi) {
        String yiOrJi;
        if (isYi) {
            yiOrJi = almanacData.yidata.toString();
        }else {
            yiOrJi = almanacData.jidata.toString();
        }
        List<HlDetailBean.BottomBean> bottomList = new ArrayList<>();
        HlDetailBean bean = null;
        if (!TextUtils.isEmpty(yiOrJi)){
            bean = new HlDetailBean();
            // The two master title arrays are joined in order, and the two analysis arrays
            // likewise. Explanation i belongs to title i only while both pairs keep the same
            // lengths and order.
            String[] hlYi = Res.getStringArray2(com.wz.platform.huangli.R.array.almanac_yiji_list);
            String[] hlYi2 = Res.getStringArray2(com.wz.platform.huangli.R.array.almanac_yiji_list2);
            List<String> yiList = new ArrayList<>();
            Collections.addAll(yiList, hlYi);
            Collections.addAll(yiList, hlYi2);
            String[] items = null;
            String[] hlYiListAnalysis = Res.getStringArray2(com.wz.platform.huangli.R.array.almanac_yiji_analysis);
            String[] hlYiListAnalysis2 = Res.getStringArray2(com.wz.platform.huangli.R.array.almanac_yiji_analysis2);
            List<String> yijiAnalysis = new ArrayList<>();
            Collections.addAll(yijiAnalysis, hlYiListAnalysis);
            Collections.addAll(yijiAnalysis, hlYiListAnalysis2);

            // Items are split on '#' when one is present, otherwise on single spaces. Consecutive
            // spaces yield empty items, which match no title.
            if (yiOrJi.contains("#")){
                items = yiOrJi.split("[#]");
            }else{
                items =  yiOrJi.split("[ ]");
            }
            // The outer loop runs over the master list, so rows follow master order rather than
            // the day's order, and an item listed twice adds two rows. For example, items [A, B]
            // with B at master index 3 and A at index 7 give rows B with analysis 3, then A with
            // analysis 7.
            for (int i = 0; i < yiList.size(); i++) {
                String title = yiList.get(i);
                for (int j = 0; j < items.length; j++) {
                    String target = items[j];
                    if (target.equals(title)){
                        HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
                        bottomBean.setTitle(title);
                        bottomBean.setContent(yijiAnalysis.get(i));
                        bottomList.add(bottomBean);
                    }
                }
            }
            bean.setContentList(bottomList);
            // The grid lists every item, including those that matched no master title and so have
            // no row. Arrays.asList gives a fixed-size list backed by items.
            bean.setTitleList(Arrays.asList(items));
        }

        return bean;

    }

    /**
     * 吉神宜趋 凶神宜忌
     * @param isJixiong true 为吉神，false 为凶神
     * @return 没有数据时返回 null
     */
    private HlDetailBean buildJiShenYi(boolean isJixiong) {
        String[] title = null;
        String[] contentValue = null;
        String[] items = null;
        if (isJixiong){
            title = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_jishen_yichu_key);
            contentValue = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_jishen_yichu_value);
            if (!TextUtils.isEmpty(almanacData.jishen)){
                items = DataHelper.splitItems(almanacData.jishen);

            }
        }else {
            title = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_xiongshen_yiji_key);
            contentValue = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_xiongshen_yiji_value);
            if (!TextUtils.isEmpty(almanacData.xiongshen)){
                items = DataHelper.splitItems(almanacData.xiongshen);
            }
        }

        // Null only when the day's jishen or xiongshen string is empty. loadDetailBeans then adds
        // an empty card in its place.
        if (items == null){
            return null;
        }
        HlDetailBean bean = new HlDetailBean();
        List<HlDetailBean.BottomBean> bottomList = new ArrayList<>();
        // Matches the same way as buildYiJi: key i pairs with value i, rows follow key order, and
        // the grid gets all split items.
        for (int i = 0; i < title.length; i++) {
            String y = title[i];
            for (int j = 0; j < items.length; j++) {
                String jishen = items[j];
                if (jishen.equals(y)){
                    HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
                    bottomBean.setTitle(y);
                    bottomBean.setContent(contentValue[i]);
                    bottomList.add(bottomBean);
                }
            }
        }
        bean.setTitleList(Arrays.asList(items));
        bean.setContentList(bottomList);
        return bean;
    }

    /**
     * 冲煞
     * @return 冲煞卡片数据
     */
    private HlDetailCShaBean buildChongSha() {
        HlDetailCShaBean bean = new HlDetailCShaBean();
        bean.setType(cShaViewType);
        // animal selects the chong animal and di-zhi, and animalzc selects the sha ones, through
        // Lunar lookups. animalfw indexes the fan-wei array, so it must lie within that array's
        // bounds.
        int currentAnimal = almanacData.animal;
        int currentAnimalZc = almanacData.animalzc;
        String animalChong = Lunar.getAnimal(currentAnimal);
        String animalSha = Lunar.getAnimal(currentAnimalZc);
        String dizhichong = Lunar.getDiZhiString(currentAnimal);
        String dizhisha = Lunar.getDiZhiString(currentAnimalZc);
        String animalFw = Res.getStringArray2(com.wz.platform.huangli.R.array.almanac_chongsha_fanwei)[almanacData.animalfw];
        Integer animalNs = almanacData.animalns;
        // The title format takes six arguments and the content format four. Argument order must
        // match the placeholders in those string resources.
        String title = Res.getFormattedString(com.wz.platform.huangli.R.string.almanac_zhengchong_analysis_title,
                animalChong, animalSha, dizhichong, dizhisha, animalFw, animalNs);
        String content = Res.getFormattedString(com.wz.platform.huangli.R.string.almanac_zhengchong_analysis,
                animalChong, animalSha, dizhichong, dizhisha);

        bean.setTitle(title);
        bean.setContent(content);
        return bean;
    }

    /**
     * 今日方位解析
     * @return 方位卡片数据
     */
    private HlDetailCShaBean buildTaiShen() {
        HlDetailCShaBean taiShenBean = new HlDetailCShaBean();
        taiShenBean.setType(cShaViewType);
        String[] taiShenKey = Res.getStringArray2(com.wz.platform.huangli.R.array.almanac_taishen_key);
        String[] taishenValue = Res.getStringArray2(com.wz.platform.huangli.R.array.almanac_taishen_value);

        // taishen is cut by position. Characters 0–1 are matched against the first ten keys and
        // character 2 against the rest; character 3 is skipped and everything from index 4 goes
        // into the analysis text. A string shorter than four characters throws.
        String tsJianchu = almanacData.taishen;
        String two = tsJianchu.substring(0,2);
        String diZhi = String.valueOf(tsJianchu.charAt(2));
        String three = tsJianchu.substring(4);
        //查找第一个信息
        String analysisCell1 = "";
        // The key array is split at index 10: prefix matches use entries 0–9 and single-character
        // matches use the remainder. Only the first match of each is kept.
        for (int i = 0; i < 10; i++) {
            boolean isMath  =  taiShenKey[i].startsWith(two);
            if (isMath) {
                analysisCell1 = taishenValue[i];
                break;
            }
        }
        String analysisCell2 = "";
        for (int i = 10; i < taiShenKey.length; i++) {
            boolean isMath  =  taiShenKey[i].startsWith(diZhi);
            if (isMath) {
                analysisCell2 = taishenValue[i];
                break;
            }
        }
        //把N个情况，拼接起来
        if (!"".equals(analysisCell1)){
            analysisCell1 = analysisCell1 + "和" + analysisCell2;
        }else analysisCell1 = analysisCell2;
        String gl = Res.getFormattedString(com.wz.platform.huangli.R.string.almanac_taishen_analysis,analysisCell1,three);
        // The title is the fixed label followed by the whole taishen string.
        taiShenBean.setTitle(
                Res.getString2(com.wz.platform.huangli.R.string.almanac_taishen_today_position).concat(tsJianchu));
        taiShenBean.setContent(gl);

        return taiShenBean;
    }

    /**
     * Builds the mixed card. Its rows are the zhi-ri xing-chen text, a wu-xing jian-chu heading
     * row, tian-gan and di-zhi wu-xing, na-yin, xing-xiu and jian-chu values, then the matching
     * xing-xiu and jian-chu explanations and the bai-ji line. Titles and rows are added in the
     * same order.
     */
    private HlDetailBean buildXingXiuDetail() {
        HlDetailBean bean = new HlDetailBean();
        List<String> titles = new ArrayList<>();
        List<HlDetailBean.BottomBean> bottoms = new ArrayList<>();

        String baijiKey = getString(com.wz.platform.huangli.R.string.almanac_huangli_zhirixingchen);
        String xingShenStr = almanacData.xingshenStr; //值日星神
        String[] strings = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_zhirixingshen_analysis);
        String b = "";
        for (int i = 0; i < strings.length; i++) {
            // The first array entry starting with the day's value wins, and b stays empty when
            // none does.
            if (strings[i].startsWith(xingShenStr)){
                b = strings[i];
                break;
            }
        }
        titles.add(baijiKey);
        HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(baijiKey);
        bottomBean.setContent(b);
        bottoms.add(bottomBean);

        //五行建除
        String baijiJiuShen = getString(com.wz.platform.huangli.R.string.almanac_wuxingjianchu_title);
        titles.add(baijiJiuShen);
        HlDetailBean.BottomBean bottomBean1 = new HlDetailBean.BottomBean();
        // This row has an empty title and the heading as its content, so it reads as a section
        // heading while the grid still lists the heading.
        bottomBean1.setTitle("");
        bottomBean1.setContent(baijiJiuShen);
        bottoms.add(bottomBean1);

        // cyclicalDay is split into its tian-gan and di-zhi indexes, which are turned back into
        // characters for the two format strings below.
        int tiangan = Lunar.getTianGanIndex(almanacData.cyclicalDay);
        int dizhi = Lunar.getDiZhiIndex(almanacData.cyclicalDay);
        String ganShen = Lunar.getTianGanString(tiangan);
        String zhiShen = Lunar.getDiZhiString(dizhi);
        String xingxiu = almanacData.xingXiuStr;
        String jianchu = almanacData.jianChuStr;
        String naying = almanacData.nayinwuxingStr;
        // Only the text before the first '#' is kept, so "X#Y" becomes "X".
        if (naying.contains("#")){
            naying = naying.substring(0, naying.indexOf("#"));
        }


        //天干
        String name = getString(com.wz.platform.huangli.R.string.alc_xingxiu_detail_gan,ganShen,almanacData.tianGanWuXingStr);
        // The formatted text must contain a full-width colon. The part before it becomes the title
        // and the part right after it the content; without one, split[1] throws.
        String[] split = name.split("：");
        titles.add(split[0]);
        bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(split[0]);
        bottomBean.setContent(split[1]);
        bottoms.add(bottomBean);

        //地支
        String name2 = getString(com.wz.platform.huangli.R.string.alc_xingxiu_detail_zhi, zhiShen,almanacData.diZhiWuXingStr);
        String[] split2 = name2.split("：");
        titles.add(split2[0]);
        bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(split2[0]);
        bottomBean.setContent(split2[1]);
        bottoms.add(bottomBean);

        //纳音
        String name3 = getString(com.wz.platform.huangli.R.string.alc_xingxiu_detail_nayin);
        // Drops the label's last character before using it as the title. An empty label would
        // throw here.
        String s = name3.substring(0, name3.length() - 1);
        titles.add(s);
        bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(s);
        bottomBean.setContent(naying);
        bottoms.add(bottomBean);

        //星宿
        String name4 = getString(com.wz.platform.huangli.R.string.alc_xingxiu_detail_xingxiu);
        String name5 = name4.substring(0, name4.length() - 1);
        titles.add(name5);
        bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(name5);
        bottomBean.setContent(xingxiu);
        bottoms.add(bottomBean);

        //建除
        String name6 = getString(com.wz.platform.huangli.R.string.alc_xingxiu_detail_jianchu);
        String name7 = name6.substring(0, name6.length() - 1);
        titles.add(name7);
        bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(name7);
        bottomBean.setContent(jianchu);
        bottoms.add(bottomBean);

        //星宿详情
        String[] xingxiuStrings = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_xingxiu_analysis);
        int pos = 0;
        String xiuDesc = "";
        // Takes the entry starting with the xing-xiu name and keeps the text after its first '#',
        // or the whole entry if it has no '#'.
        for (int i = 0; i < xingxiuStrings.length; i++) {
            xiuDesc = xingxiuStrings[i];
            if (!xiuDesc.startsWith(xingxiu)){
                continue;
            }

            if (xiuDesc.contains("#")){
                xiuDesc = xiuDesc.substring(xiuDesc.indexOf("#") + 1, xiuDesc.length());
            }
            break;
        }
        titles.add(xingxiu);
        bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(xingxiu);
        bottomBean.setContent(xiuDesc);
        bottoms.add(bottomBean);

        String[] jianchuStrings = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_jianchu_analysis);
        String desc = "";
        for (int i = 0; i < jianchuStrings.length; i++) {
            desc = jianchuStrings[i];
            if (!desc.startsWith(jianchu)){
                continue;
            }
            if (desc.contains("#")){
                desc = desc.substring(desc.indexOf("#") + 1, desc.length());
            }
            // pos records the index of the matched jian-chu entry and stays 0 when nothing
            // matches. It indexes the label and desc arrays below, which must therefore share the
            // order of almanac_jianchu_analysis.
            pos = i;
            break;
        }
        titles.add(jianchu);
        bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(jianchu);
        bottomBean.setContent(desc);
        bottoms.add(bottomBean);

        //百忌
        String[] labels = getResources().getStringArray(com.wz.platform.huangli.R.array.alc_pz_jianchu_label);
        String[] desces = getResources().getStringArray(com.wz.platform.huangli.R.array.alc_pz_jianchu_desc);
        String baiji = getResources().getString(com.wz.platform.huangli.R.string.almanac_huangli_baiji);
        // The bai-ji line is the label, a full-width colon, then the description.
        String baijiStr = labels[pos] + "：" + desces[pos];
        titles.add(baiji);
        bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(baiji);
        bottomBean.setContent(baijiStr);
        bottoms.add(bottomBean);

        bean.setTitleList(titles);
        bean.setContentList(bottoms);
        return bean;
    }

    /**
     * Builds three rows from the precomputed peng-zu fields, for the stem, branch and jian-chu.
     * Each label goes through TextHelper.formatTitle with 4.
     */
    private HlDetailBean buildPengZuBean() {
        HlDetailBean bean = new HlDetailBean();
        List<String> titles = new ArrayList<>();
        List<HlDetailBean.BottomBean> bottoms = new ArrayList<>();

        String pzGanLabel = almanacData.pzGanLabel;
        String pzGanDesc = almanacData.pzGanDesc;
        String pzZhiLabel = almanacData.pzZhiLabel;
        String pzZhiDesc = almanacData.pzZhiDesc;
        String pzJianchuLabel = almanacData.pzJianchuLabel;
        String pzJianchuDesc = almanacData.pzJianchuDesc;

        titles.add(TextHelper.formatTitle(pzGanLabel, 4));
        titles.add(TextHelper.formatTitle(pzZhiLabel, 4));
        titles.add(TextHelper.formatTitle(pzJianchuLabel, 4));

        for (int i = 0; i < titles.size(); i++) {
            HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
            bottomBean.setTitle(titles.get(i));
            // Indexes 0, 1 and 2 select the stem, branch and jian-chu descriptions, in the order
            // the titles were added.
            bottomBean.setContent(i == 0 ? pzGanDesc : (i == 1 ? pzZhiDesc : pzJianchuDesc));
            bottoms.add(bottomBean);
        }

        bean.setTitleList(titles);
        bean.setContentList(bottoms);
        return bean;
    }

    /**
     * Builds five rows: ri-lu, liu-yao, the tai-shen direction analysis, jin-fu-jing and wu-hou.
     * Each row indexes resource arrays with an AlmanacData field, so those fields must be within
     * the arrays' bounds.
     */
    private HlDetailBean buildFeiXingCard() {
        HlDetailBean bean = new HlDetailBean();

        List<String> titles = new ArrayList<>();
        List<HlDetailBean.BottomBean> bottoms = new ArrayList<>();

        //日禄
        String rilu = getString(com.wz.platform.huangli.R.string.alc_card_feixing_rilu);

        StringBuilder ri = new StringBuilder();
        // A value of -1 means luHu or luJin is absent; a present value indexes the di-zhi or
        // tian-gan array. A newline follows only the hu-lu line, so with neither value present the
        // content is empty.
        if (-1 != almanacData.luHu) {
            String[] res = getResources().getStringArray(R.array.oms_mmc_di_zhi);
            String hlLU = res[almanacData.luHu];
            ri.append(getString(com.wz.platform.huangli.R.string.alc_card_feixing_hulu, hlLU) + ": "
                    + getString(com.wz.platform.huangli.R.string.alc_card_feixing_hulu_desc));
            ri.append("\n");
        }

        if (-1 != almanacData.luJin) {
            String[] res = getResources().getStringArray(R.array.oms_mmc_tian_gan);
            String hlLu = res[almanacData.luJin];
            ri.append(getString(com.wz.platform.huangli.R.string.alc_card_feixing_jinlu, hlLu) + ": "
                    + getString(com.wz.platform.huangli.R.string.alc_card_feixing_jinlu_desc, hlLu));
        }

        titles.add(rilu);
        HlDetailBean.BottomBean bottomBean0 = new HlDetailBean.BottomBean();
        bottomBean0.setTitle(rilu);
        bottomBean0.setContent(ri.toString());
        bottoms.add(bottomBean0);

        //六曜
        String liuyao = getString(com.wz.platform.huangli.R.string.alc_card_feixing_liuyao);
        // liuyao indexes both the name array and the description array, so the two must have the
        // same order and length.
        String liuyaoAna = getString(com.wz.platform.huangli.R.string.alc_card_feixing_liuyao_desc,
                getResources().getStringArray(com.wz.platform.huangli.R.array.alc_data_liuyao)[almanacData.liuyao],
                getResources().getStringArray(com.wz.platform.huangli.R.array.alc_data_liuyao_desc)[almanacData.liuyao]);

        titles.add(liuyao);
        HlDetailBean.BottomBean bottomBean1 = new HlDetailBean.BottomBean();
        bottomBean1.setTitle(liuyao);
        bottomBean1.setContent(liuyaoAna);
        bottoms.add(bottomBean1);


        //方位解析
        String tsJianchu = almanacData.taishen;
        String[] taiShenKey = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_taishen_key);
        String[] taishenValue = getResources().getStringArray(com.wz.platform.huangli.R.array.almanac_taishen_value);


        // Parses the same way as buildTaiShen, but joins the parts with 、 and uses the raw taishen
        // string as the row title.
        String two = tsJianchu.substring(0, 2);
        String diZhi = String.valueOf(tsJianchu.charAt(2));
        String three = tsJianchu.substring(4);
        //查找第一个信息
        String analysisCell1 = "";
        for (int i = 0; i < 10; i++) {
            boolean isMath = taiShenKey[i].startsWith(two);
            if (isMath) {
                analysisCell1 = taishenValue[i];
                break;
            }
        }
        String analysisCell2 = "";
        for (int i = 10; i < taiShenKey.length; i++) {
            boolean isMath = taiShenKey[i].startsWith(diZhi);
            if (isMath) {
                analysisCell2 = taishenValue[i];
                break;
            }
        }
        //把N个情况，拼接起来
        if (!TextUtils.isEmpty(analysisCell1)) {
            analysisCell1 = analysisCell1 + "、" + analysisCell2;
        } else analysisCell1 = analysisCell2;
        String content = getString(com.wz.platform.huangli.R.string.almanac_taishen_analysis, analysisCell1, three);

        titles.add(tsJianchu);
        HlDetailBean.BottomBean bottomBean2 = new HlDetailBean.BottomBean();
        bottomBean2.setTitle(tsJianchu);
        bottomBean2.setContent(content);
        bottoms.add(bottomBean2);

        //金符经
        String jinfujing = getString(com.wz.platform.huangli.R.string.alc_card_feixing_jinfujing);
        // jinfujing indexes the name and description arrays from the common module, which must
        // stay aligned.
        String jinfujingCell = getString(com.wz.platform.huangli.R.string.alc_card_feixing_jinfujing_desc,
                getResources().getStringArray(com.wz.platform.common.R.array.alc_data_jinfujing)[almanacData.jinfujing],
                getResources().getStringArray(com.wz.platform.common.R.array.alc_data_jinfujing_desc)[almanacData.jinfujing]
        );

        titles.add(jinfujing);
        HlDetailBean.BottomBean bottomBean3 = new HlDetailBean.BottomBean();
        bottomBean3.setTitle(jinfujing);
        bottomBean3.setContent(jinfujingCell);
        bottoms.add(bottomBean3);

        String wuhutun = getString(com.wz.platform.huangli.R.string.alc_card_feixing_wuhou);
        // wuhou likewise indexes two aligned arrays from the common module.
        String wuhutunCell = getString(com.wz.platform.huangli.R.string.alc_card_feixing_wuhou_desc,
                getResources().getStringArray(com.wz.platform.common.R.array.alc_data_wuhou)[almanacData.wuhou],
                getResources().getStringArray(com.wz.platform.common.R.array.alc_data_wuhou_desc)[almanacData.wuhou]
        );

        titles.add(wuhutun);
        HlDetailBean.BottomBean bottomBean4 = new HlDetailBean.BottomBean();
        bottomBean4.setTitle(wuhutun);
        bottomBean4.setContent(wuhutunCell);
        bottoms.add(bottomBean4);

        bean.setTitleList(titles);
        bean.setContentList(bottoms);
        return bean;

    }

    /**
     * Builds a one-row card that pairs the day's xingshenStr with the first analysis entry
     * starting with it, or with empty text when none does.
     */
    private HlDetailBean buildZhiRiXingShen() {
        HlDetailBean bean = new HlDetailBean();
        List<String> titles = new ArrayList<>();
        List<HlDetailBean.BottomBean> bottoms = new ArrayList<>();
        String xingShenStr = almanacData.xingshenStr;
        String ans = null;
        String[] stringArray = Res.getStringArray2(com.wz.platform.huangli.R.array.almanac_zhirixingshen_analysis);
        for (int i = 0; i < stringArray.length; i++) {
            if (stringArray[i].startsWith(xingShenStr)){
                ans = stringArray[i];
                break;
            }
        }
        if (ans == null){
            ans = "";
        }
        titles.add(xingShenStr);
        HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(xingShenStr);
        bottomBean.setContent(ans);
        bottoms.add(bottomBean);

        bean.setTitleList(titles);
        bean.setContentList(bottoms);
        return bean;
    }

    /**
     * luckyzodiac must hold at least three indexes: [0] is the liu-he animal, and [1] and [2] are
     * the san-he animals. Each one indexes both the animal array and the di-zhi array.
     */
    private HlDetailCShaBean buildLuckyZodiac() {
        HlDetailCShaBean cShaBean = new HlDetailCShaBean();
        cShaBean.setType(cShaViewType);
        //今日 生肖与哪些生肖是六合、三合
        int[] zodiacs = almanacData.luckyzodiac;
        String[] zodiac = getResources().getStringArray(R.array.oms_mmc_animals);
        String[] diZhis = getResources().getStringArray(R.array.oms_mmc_di_zhi);
        // Titles use an ASCII colon, and the san-he pair is joined with 、. The second section is
        // always set, so this card shows both blocks.
        String lhTitle = "六合生肖:" + zodiac[zodiacs[0]];
        String lhAna = getString(com.wz.platform.huangli.R.string.alc_almanac_lucky_zodiac_lh,
                zodiac[zodiacs[0]], diZhis[zodiacs[0]]);
        String sanTitle = "三合生肖:" + zodiac[zodiacs[1]] + "、" + zodiac[zodiacs[2]];
        String sanAna = getString(com.wz.platform.huangli.R.string.alc_almanac_lucky_zodiac_sh,
                zodiac[zodiacs[1]], diZhis[zodiacs[1]],
                zodiac[zodiacs[2]], diZhis[zodiacs[2]]);

        cShaBean.setTitle(lhTitle);
        cShaBean.setContent(lhAna);
        cShaBean.setTwoTitle(sanTitle);
        cShaBean.setTwoContent(sanAna);
        return cShaBean;
    }

}

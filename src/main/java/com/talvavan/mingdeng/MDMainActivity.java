/*
 * Runs the lamp screen as a two-page ViewPager: page 0 is a purchase page built from the "data"
 * extra, and page 1 is a personal page. The radio group, title and explain button are kept in step
 * with whichever page is selected. A guide dialog appears on the first launch and whenever the
 * explain button is tapped. A non-exported "qifumingdeng_update" broadcast moves the pager to page
 * 1, refreshes that page and calls the pay-success listener held by MDManager. onCreate must read
 * the extra before initView, and must run initView before registering the receiver.
 */
package com.talvavan.mingdeng;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvavan.mingdeng.adapter.FragmentAdapter;
import com.talvavan.mingdeng.fragment.BuyFragment;
import com.talvavan.mingdeng.fragment.MyFragment;
import com.talvavan.mingdeng.util.UmengUtils;
import com.talvavan.mingdeng.view.GuideDialog;
import com.talvavan.pay.model.CouponModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.tools.Umeng;
import oms.mmc.util.SPUtils;

public class MDMainActivity extends AppCompatActivity {

    /**
     * Defaults to "" so that BuyFragment.newInstance gets an empty string rather than null when no
     * "data" extra arrives.
     */
    private String dataExtra = "";
    private ViewPager viewPager;
    private UpdateBroadcastReceiver updateReceiver;
    private MyFragment myFragment;

    public static CouponModel couponModel = null;
    /**
     * Static, so it outlives this activity. initView raises it to 3 when MDManager has a back
     * handler and otherwise leaves it unchanged.
     */
    public static int lampLimit = 0;

    //说明弹窗
    private void showGuideDialog() {
        //进入-说明
        Umeng.onEvent(this, "qfmd_qingdengge_diandeng_click", "点击说明");
        GuideDialog dialog = new GuideDialog(this, 0, true);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Copies the window attributes, sets their width to the full display width and writes them
        // back, so the dialog spans the screen horizontally.
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
        // With both flags off, the back key and taps outside do not close the dialog, so it can
        // only be closed by its own controls.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showFirstEnterGuide() {
        // The preference defaults to true, so the very first call shows the guide. The cast
        // assumes the stored value is a Boolean.
        boolean isEnter = (boolean) SPUtils.getValue(this, "first_enter_show_introductions_dialog", true);
        if (isEnter) {
            showGuideDialog();
            // The flag is saved right after the dialog is shown, so later launches skip it even if
            // the user closes it at once.
            SPUtils.putValueLegacy(this, "first_enter_show_introductions_dialog", false);
        }
    }

    private void initView() {
        viewPager = findViewById(R.id.viewPager);
        RadioButton buyButton = findViewById(R.id.lampBuy);
        RadioButton centerButton = findViewById(R.id.lampCenter);
        TextView titleTextView = findViewById(R.id.qfmdTitleNameView);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        List<Fragment> fragmentList = new ArrayList<>();
        // Titles follow the same order as fragmentList: index 0 is the purchase page and index 1
        // is MyFragment.
        String[] titles = new String[]{getString(R.string.md_qingdengge), getString(R.string.md_gongdengge)};
        // Kept in a field so the update receiver can call refresh on the same instance the pager
        // shows.
        myFragment = new MyFragment();
        fragmentList.add(BuyFragment.newInstance(dataExtra));
        fragmentList.add(myFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(titles));
        viewPager.setAdapter(adapter);

        TextView shuomingTextView = findViewById(R.id.qfmdTitleRightView);
        shuomingTextView.setVisibility(View.VISIBLE);
        shuomingTextView.setText(R.string.md_shuoming);
        shuomingTextView.setOnClickListener(v -> {
            onExplainClick(v);
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the purchase page. The only other position here is 1, the only
                // page that hides the explain button.
                if (position == 0) {
                    // setChecked also fires the group listener, which asks for the page already
                    // current. ViewPager ignores a request for its current item, so the two
                    // listeners do not loop.
                    buyButton.setChecked(true);
                    centerButton.setChecked(false);
                    titleTextView.setText(getString(R.string.md_qingdengge));
                    shuomingTextView.setVisibility(View.VISIBLE);
                } else {
                    //进入-我的-明灯
                    Umeng.onEvent(MDMainActivity.this, "qfmd_qingdengge_diandeng_click", "点击我的明灯");

                    buyButton.setChecked(false);
                    centerButton.setChecked(true);
                    titleTextView.setText(getString(R.string.md_gongdengge));
                    shuomingTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ((RadioGroup) findViewById(R.id.lampButtonGroup)).setOnCheckedChangeListener((group, checkedId) -> {
                onLampGroupChecked(group, checkedId);
        });

        // A registered back handler is the only thing checked here; its presence sets the shared
        // limit to 3.
        if (MDManager.getInstance().getBackHandler() != null) {
            lampLimit = 3;
        }
    }

    //点击说明
    private void onExplainClick(View view) {
        showGuideDialog();
    }

    private void onLampGroupChecked(RadioGroup group, int checkedId) {
        // Any checked id other than lampBuy selects page 1.
        if (checkedId == R.id.lampBuy) {
            //进入-首页
            UmengUtils.onEvent(getApplicationContext(), "明灯_首页_请灯阁：v1024_qfmd_sy_qingdengge");
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    private void registerUpdateReceiver() {
        //updateReceiver-更新
        IntentFilter updateIntent = new IntentFilter("qifumingdeng_update");
        updateReceiver = new UpdateBroadcastReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. The
        // receiver needs viewPager and myFragment, which initView has already set.
        ContextCompat.registerReceiver(this, updateReceiver, updateIntent, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdmain);
        //进入-首页
        Umeng.onEvent(this, "qfmd_qingdengge_diandeng_home");
        // The field is only overwritten when the extra is present, which keeps dataExtra non-null.
        if (getIntent().getStringExtra("data") != null) {
            dataExtra = getIntent().getStringExtra("data");
        }
        initView();
        registerUpdateReceiver();
        // openMyTab sends 1. A missing extra gives 0, and the pager already starts on page 0, so
        // nothing needs to change.
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        if (tabIndex > 0) {
            viewPager.setCurrentItem(tabIndex);
        }
        showFirstEnterGuide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Each activity instance registers one receiver
        // and removes it here.
        unregisterReceiver(updateReceiver);
    }

    public class UpdateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Page 1 is selected first, so the refreshed page is the one on screen.
            viewPager.setCurrentItem(1);
            myFragment.refresh();

            // The pay-success listener is optional. Without it the broadcast only switches the
            // page and refreshes it.
            if (MDManager.getInstance().getPaySuccessListener() != null) {
                MDManager.getInstance().getPaySuccessListener().onPaySuccess(MDMainActivity.this);
            }
        }
    }
}

package com.velviria.bountycommunity.yuanbao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talvavan.pay.R;
import com.talvavan.pay.model.PayParams;

import oms.mmc.app.fragment.BaseFragmentActivity;
import oms.mmc.widget.MMCTopBarView;

/**
 * Hosts a community pay page (the yuanbao top-up page, YuanBaoPayFragment): the fragment class comes in the
 * extra "pay_fragment_class" and the pay params in "com_velviria_pay_intent_params", which the fragment reads
 * from its arguments. The page sets the result and finishes this activity. Made by
 * CommunityLibManager.intentFactory (createIntent), which the host app sets at the start.
 */
public class YuanBaoPayActivity extends BaseFragmentActivity {

    private Fragment contentFragment;

    public static Intent createIntent(Activity activity, PayParams params, Class<?> fragmentClass) {
        Intent intent = new Intent(activity, YuanBaoPayActivity.class);
        intent.putExtra("com_velviria_pay_intent_params", params);
        intent.putExtra("pay_fragment_class", fragmentClass);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main_activity);
        MMCTopBarView topBar = findViewById(R.id.pay_top_bar);
        topBar.getLeftButton().setOnClickListener(v -> onBackPressed());
        topBar.getTopTextView().setText(R.string.pay_activity_title);
        Class<?> fragmentClass = (Class<?>) getIntent().getSerializableExtra("pay_fragment_class");
        if (fragmentClass == null) {
            finish();
            return;
        }
        contentFragment = Fragment.instantiate(this, fragmentClass.getName(), getIntent().getExtras());
        addFragment(R.id.pay_container, contentFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page starts the coupon list from this activity, so its result is handed on.
        if (contentFragment != null) {
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

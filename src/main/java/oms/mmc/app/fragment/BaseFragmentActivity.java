/*
 * Activity base that offers key presses to its visible BaseFragments before handling them itself.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * 承载 Fragment 的 Activity 基类：按键先交给显示中的 BaseFragment。
 */
public class BaseFragmentActivity extends AppCompatActivity {

    public Activity getActivity() {
        return this;
    }

    /**
     * Puts a fragment into a container, replacing what was there.
     */
    public void addFragment(int containerId, Fragment fragment) {
        // commitAllowingStateLoss does not throw after the state is saved, but the change can then
        // be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fragments are asked in the manager's order; the first to return true consumes the key.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && fragment.isVisible()
                    && ((BaseFragment) fragment).onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

package oms.mmc.app.fragment;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：可接收宿主 BaseFragmentActivity 转来的按键事件。
 */
public class BaseFragment extends Fragment {

    /**
     * @return true when the key was handled and the activity should not handle it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Looks up a view in this fragment's content view.
     */
    public View findView(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}

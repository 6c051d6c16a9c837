// Stand-in for the Fragmentation library's SupportFragment (me.yokeyword.fragmentation; no registry
// here serves it), built on androidx.fragment: child root fragments, show/hide among them, child
// back stack popping, the back-key hook and the visible/invisible/lazy-init callbacks.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) requireActivity();
    }

    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && isParentVisible());
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
    }

    // Switches the visible state, runs the lazy init on the first show, and passes the change on to shown children.
    private void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }

    final boolean isSupportVisible() {
        return supportVisible;
    }

    // Called once, when the fragment is first visible to the user.
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    // Called each time the fragment becomes visible to the user.
    public void onSupportVisible() {
    }

    // Called each time the fragment stops being visible to the user.
    public void onSupportInvisible() {
    }

    // Returns true when this fragment has taken the back key.
    public boolean onBackPressedSupport() {
        return false;
    }

    // Adds the fragments to the container as child roots, showing only the one at showPosition.
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    // Shows the given child root and hides the other children in its container.
    public void showHideFragment(SupportFragment showFragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction().show(showFragment);
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != showFragment && fragment.getId() == showFragment.getId() && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    // Pops the top entry of the child back stack.
    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    // Offers the back key to the last visible SupportFragment of the manager, its children first.
    static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                SupportFragment supportFragment = (SupportFragment) fragment;
                return dispatchBackPressed(supportFragment.getChildFragmentManager())
                        || supportFragment.onBackPressedSupport();
            }
        }
        return false;
    }
}

/*
 * Requires subclasses to supply their view through createView. onCreateView forwards its three
 * arguments unchanged, so whatever view the subclass returns, or null, becomes the fragment's
 * view.
 */
package com.wz.platform.huangli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the almanac's fragments: the subclass creates its view in createView.
 */
public abstract class AlcBaseFragment extends Fragment {

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }
}

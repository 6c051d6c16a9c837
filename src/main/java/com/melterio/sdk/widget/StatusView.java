/*
 * Switches a container between its content and overlay panels for the loading, empty and error
 * states, and records the current state in viewStatus (0 content, 1 loading, 2 empty, 3 error).
 * The first child from XML is taken as the content view. Each state panel is inflated on first
 * use, given backgroundColor, added above the content, and its id is recorded in stateViewIds.
 * Showing a state makes only that panel visible among the children after index 0, while
 * showContent hides every recorded panel. Detaching from the window removes the panels and drops
 * the listeners, so after reattaching the panels are inflated again and the listeners must be set
 * again.
 */
package com.melterio.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melterio.sdk.R;

import java.util.ArrayList;

public class StatusView extends FrameLayout {

	/**
	 * Opaque white by default and applied to each panel only as it is inflated, so a change
	 * through setViewBackgroundColor affects only panels inflated after it.
	 */
	private int backgroundColor = 0xffffffff;
	private int viewStatus;
	/**
	 * Ids of the inflated state panels; showContent hides any child whose id is in this list and
	 * shows every other child.
	 */
	private final ArrayList<Integer> stateViewIds = new ArrayList<>();

	protected int emptyLayoutRes = R.layout.chat_empty_view;
	protected int errorLayoutRes = R.layout.chat_error_view;
	protected int loadingLayoutRes = R.layout.chat_loading_view;
	private int notExistLayoutRes = R.layout.chat_not_exist_view;
	private int contentLayoutRes = -1;
	private View.OnClickListener retryListener;
	private View.OnClickListener requestBackListener;
	private final LayoutInflater layoutInflater;

	private View contentView;
	private View notExistView;
	private View errorView;
	private View loadingView;
	private View emptyView;

	/**
	 * A single static instance shared by every StatusView.
	 */
	protected static final LayoutParams MATCH_PARENT_PARAMS =
			new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	public StatusView(Context context) {
		this(context, null);
	}

	public StatusView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		layoutInflater = LayoutInflater.from(getContext());
	}

	/**
	 * Null entries are skipped, and any exception from removeView is printed instead of thrown, so
	 * detaching carries on.
	 */
	private void removeViews(View... views) {
		if (views == null) {
			return;
		}

		try {
			for (View view : views) {
				if (view != null) {
					removeView(view);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void hideStateViews() {
		final int size = getChildCount();
		View child;
		for (int i = 0; i < size; i++) {
			child = getChildAt(i);
			child.setVisibility(stateViewIds.contains(child.getId()) ? GONE : VISIBLE);
		}
	}

	/**
	 * Index 0 is skipped because it holds the content view, which stays beneath the shown panel;
	 * with one child or none, nothing changes.
	 */
	private void showOnlyStateView(int viewId) {

		final int size = getChildCount();
		if (size > 1) {
			View child;
			for (int i = 1; i < size; i++) {
				child = getChildAt(i);
				if (child.getId() == viewId) {
					child.setVisibility(VISIBLE);
				} else {
					child.setVisibility(GONE);
				}
			}
		}
	}

	/**
	 * With a null parent, the inflated root gets no layout params from its XML, so the params
	 * passed to addView set its size.
	 */
	private View inflateView(int layoutRes) {
		return layoutInflater.inflate(layoutRes, null);
	}

	/**
	 * layoutRes and layoutParams are used only when no loading panel exists yet; later calls reuse
	 * the first panel.
	 */
	public final void showLoading(int layoutRes, ViewGroup.LayoutParams layoutParams) {
		viewStatus = 1;
		if (loadingView == null) {
			loadingView = inflateView(layoutRes);
			loadingView.setBackgroundColor(backgroundColor);
			stateViewIds.add(loadingView.getId());
			addView(loadingView, layoutParams);
		}
		showOnlyStateView(loadingView.getId());
		// The animated image is loaded into the loading_progress view on every call, not only when
		// the panel is first inflated.
		ImageView imageView = loadingView.findViewById(R.id.loading_progress);
		Glide.with(getContext()).load(R.drawable.chat_base_loading).into(imageView);

	}

	public int getViewStatus() {
		return viewStatus;
	}

	public final void showContent() {
		viewStatus = 0;
		if (contentLayoutRes != -1) {
			if (contentView != null) {
				removeView(contentView);
			}
			contentView = layoutInflater.inflate(contentLayoutRes, null);
			addView(contentView, 0, MATCH_PARENT_PARAMS);
		}
		// Makes every child visible whose id is not a recorded panel id, which brings back the
		// content and any other non-panel children.
		hideStateViews();
	}

	public void showDefaultEmpty() {
		// An empty message keeps the text from the layout.
		showEmpty(emptyLayoutRes, MATCH_PARENT_PARAMS, "");
	}

	public void showDefaultLoading() {
		showLoading(loadingLayoutRes, MATCH_PARENT_PARAMS);
	}

	/**
	 * The message and retry listener are applied only when the panel is first inflated, so
	 * setOnRetryClickListener must be called before the first showError, and later messages are
	 * ignored while the panel exists.
	 */
	public final void showError(int layoutRes, ViewGroup.LayoutParams layoutParams, String message) {
		viewStatus = 3;
		if (errorView == null) {
			errorView = inflateView(layoutRes);
			errorView.setBackgroundColor(backgroundColor);
			if (!TextUtils.isEmpty(message)) {
				((TextView) errorView.findViewById(R.id.error_retry_text)).setText(message);
			}
			// The retry target is the same view that shows the message.
			View retry = errorView.findViewById(R.id.error_retry_text);
			if (retryListener != null && retry != null) {
				retry.setOnClickListener(retryListener);
			}
			stateViewIds.add(errorView.getId());
			addView(errorView, layoutParams);
		}
		showOnlyStateView(errorView.getId());
	}

	/**
	 * Same reuse rule as showError: layout, params, message and retry listener take effect only on
	 * first inflation.
	 */
	public final void showEmpty(int layoutRes, ViewGroup.LayoutParams layoutParams, String message) {
		viewStatus = 2;
		if (emptyView == null) {
			emptyView = inflateView(layoutRes);
			emptyView.setBackgroundColor(backgroundColor);

			if (!TextUtils.isEmpty(message)) {
				((TextView) emptyView.findViewById(R.id.empty_retry_text)).setText(message);
			}
			View retry = emptyView.findViewById(R.id.empty_retry_text);
			if (retryListener != null && retry != null) {
				retry.setOnClickListener(retryListener);
			}
			stateViewIds.add(emptyView.getId());
			addView(emptyView, layoutParams);
		}
		showOnlyStateView(emptyView.getId());
	}

	public void showDefaultError() {
		showError(errorLayoutRes, MATCH_PARENT_PARAMS, "");
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Only the state panels are removed; the content view stays.
		removeViews(emptyView, loadingView, errorView, notExistView);
		// Clearing the references and ids makes the next show call inflate fresh panels.
		emptyView = loadingView = errorView = notExistView = null;
		stateViewIds.clear();

		if (retryListener != null) {
			retryListener = null;
		}
		if (requestBackListener != null) {
			requestBackListener = null;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		final int size = getChildCount();
		if (size > 0) {
			// The first XML child becomes the content view that showOnlyStateView leaves alone at
			// index 0.
			contentView = getChildAt(0);
		}
	}

	public void setOnRequestBackListener(android.view.View.OnClickListener listener) {
		requestBackListener = listener;
	}

	public void setOnRetryClickListener(android.view.View.OnClickListener listener) {
		retryListener = listener;
	}

	public void setViewBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
}

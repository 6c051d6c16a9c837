/*
 * Allows a pay button tap only once six hours (21,600,000 ms) have passed since the last pay time
 * stored in the default shared preferences under timeKey. Static accessors hand the private fields
 * and the interval check to the button's click listener.
 */
package oms.mmc.tools;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * 对于支付按钮的封装类：距上次支付时间超过最小支付间隔时，才响应支付按钮的点击。
 */
public class MMCPayBackViewWrapper implements OnPayBackListener {

	/**
	 * 最小支付间隔时长
	 */
	private final static long PAY_INTERVAL = 6 * 60 * 60 * 1000;

	private View payButton;

	private View.OnClickListener payListener;

	private String timeKey;

	private Context context;

	static View.OnClickListener getPayListener(MMCPayBackViewWrapper wrapper) {
		return wrapper.payListener;
	}

	static View getPayButton(MMCPayBackViewWrapper wrapper) {
		return wrapper.payButton;
	}

	static boolean checkIntervalElapsed(MMCPayBackViewWrapper wrapper, long currentTime) {
		return wrapper.isIntervalElapsed(currentTime);
	}

	/**
	 * 上次支付时间
	 * @return long
	 */
	private long getLastPayTime() {
		// Returns 0 when timeKey has no stored value, which the check below treats as never paid.
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(timeKey, 0);
	}

	private boolean isIntervalElapsed(final long currentTime) {
		final long lastPayTime = getLastPayTime();
		// 未曾过支付，返回开放提交
		if (0 == lastPayTime)
			return true;

		// For example, a last time of 1,000 and a current time of 21,601,000 give exactly
		// 21,600,000, and the check passes because it uses >=.
		final long intervalTime = currentTime - lastPayTime;

		return intervalTime >= PAY_INTERVAL ? true : false;
	}
}

/*
 * Handles pay-button taps for the wrapper. A tap within the minimum interval since the stored last
 * pay time is ignored; otherwise the wrapped listener runs if set and the button stops being
 * clickable.
 */
package oms.mmc.tools;

import android.view.View;

import oms.mmc.util.L;

class MMCPayBackViewWrapper$1 implements android.view.View.OnClickListener {

	MMCPayBackViewWrapper wrapper;

	MMCPayBackViewWrapper$1(MMCPayBackViewWrapper p) {
		wrapper = p;
	}

	@Override
	public void onClick(View v) {
		L.i("[paybutton] onclicked");
		if (!MMCPayBackViewWrapper.checkIntervalElapsed(wrapper, System.currentTimeMillis()))
			return;
		if (null != MMCPayBackViewWrapper.getPayListener(wrapper))
			MMCPayBackViewWrapper.getPayListener(wrapper).onClick(v);
		MMCPayBackViewWrapper.getPayButton(wrapper).setClickable(false);

	}
}

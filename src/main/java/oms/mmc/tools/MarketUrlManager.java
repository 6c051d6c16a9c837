/*
 * A clickable span that opens url in WebBrowserActivity and logs a shop analytics event tagged
 * with label. It is drawn underlined in the link colour.
 */
package oms.mmc.tools;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.R;
import oms.mmc.app.WebBrowserActivity;

public class MarketUrlManager extends BaseUrlManager {

	private static class UrlTextClickSpan extends ClickableSpan {
		String url;
		Context context;
		String label;

		@Override
		public void onClick(View v) {
			WebBrowserActivity.goBrowser(context, url);
			// An empty label is overwritten in the field, so every later click also reports
			// "unknown".
			if (TextUtils.isEmpty(label)) {
				label = "unknown";
			}
			MobclickAgent.onEvent(context, "kaiyun_shop", label);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(context != null ? context.getResources().getColor(R.color.oms_mmc_link_color) : ds.linkColor);
			ds.setUnderlineText(true); //设置下划线
		}
	}
}

/*
 * Turns a tapped piece of text into the launch of another screen, using intents kept in one static
 * map shared by every span. The span's numeric code string is split into a group ID and a sub-ID
 * by fixed ranges. Those IDs, the host app's label and the title go into the intent as extras, and
 * an analytics event is logged before the activity starts. When no suitable intent is found, or
 * any step throws, the span opens a fixed app package instead.
 */
package oms.mmc.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import oms.mmc.R;
import oms.mmc.util.L;
import oms.mmc.util.MMCUtil;
import oms.mmc.util.Util;

/**
 * 福州的
 */
public class FuZhouUrlManager extends BaseUrlManager {
	/**
	 * Looked up by onClick under the keys "selfIntent", then "mmIntent", "gmIntent" and
	 * "plugIntent", in that order.
	 */
	private static Map<String, Intent> intents;

	static Map getIntents() {
		return FuZhouUrlManager.intents;
	}

	/**
	 * True for any nonzero state returned by MMCUtil.getPayAppState.
	 */
	private final static boolean isPayAppAvailable(Context context) {
		return MMCUtil.getPayAppState(context) != 0;
	}

	/**
	 * 是否能够执行福州的点击事件
	 * @param context
	 */
	static boolean canUsePay(Context context) {
		return isPayAppAvailable(context);
	}

	/**
	 * code must hold a decimal integer string, because onClick parses it. context is used only to
	 * pick the link colour.
	 */
	private static class FuTextClickSpan extends ClickableSpan {
		Context context;
		String code;
		String title;

		/**
		* 拆分游戏组ID和子ID
		* 
		* @param code
		* @return
		*/
		private int[] splitCode(int code) {
			// Codes outside 1–52 keep the default {1, 0}. The ranges do not overlap, so at most
			// one branch applies. For example, 29 falls in 27–34 and gives {5, 2}.
			int gameId = 1;
			int subGameId = 0;
	
			if (code >= 1 && code <= 10) {
				gameId = 1;
				subGameId = code - 1;
	
			}
	
			if (code >= 11 && code <= 17) {
				gameId = 2;
				subGameId = code - 11;
			}
	
			if (code >= 18 && code <= 20) {
				gameId = 3;
				subGameId = code - 18;
			}
	
			if (code >= 21 && code <= 26) {
				gameId = 4;
				subGameId = code - 21;
			}
	
			if (code >= 27 && code <= 34) {
				gameId = 5;
				subGameId = code - 27;
			}
	
			if (code >= 35 && code <= 36) {
				gameId = 6;
				subGameId = code - 35;
			}
	
			if (code == 37) {
				gameId = 7;
				subGameId = code - 37;
			}
	
			if (code >= 38 && code <= 39) {
				gameId = 8;
				subGameId = code - 38;
			}
			if (code >= 40 && code <= 51) {
				gameId = 9;
				subGameId = code - 40;
			}
	
			// 52 is placed after 37, which is {7, 0}, as the second entry {7, 1} of group 7.
			if (code == 52) {
				gameId = 7;
				subGameId = 1;
			}
			return new int[] { gameId, subGameId };
		}
	
		
		@Override
		public void onClick(View v) {
			Context c = v.getContext();
			L.d("F====" + code + " fuzhouName: " + title);
			if (c == null) {
				return;
			}
			// Any exception goes to the catch and opens the app package. This includes a
			// non-numeric code, a missing application info, and a null map or null intent reaching
			// putExtras.
			try {
				Intent i = (Intent) getIntents().get("selfIntent");
				// Only when there is no selfIntent: a package name containing ".gm" or "_gm", or
				// an available pay app, opens the package directly and skips the intent.
				if (i == null) {
					if (c.getPackageName().contains(".gm") || canUsePay(c)) {
						MMCUtil.openApp(c, "oms.mmc.fortunetelling.gmpay.fu");
						return;
					}
					if (c.getPackageName().contains("_gm") || canUsePay(c)) {
						MMCUtil.openApp(c, "oms.mmc.fortunetelling.gmpay.fu");
						return;
					}
				}

				if (i == null) {
					i = (Intent) getIntents().get("mmIntent");
					L.d("mmIntent");
				}

				if (i == null) {
					i = (Intent) getIntents().get("gmIntent");
					L.d("gmIntent");
				}

				if (i == null) {
					i = (Intent) getIntents().get("plugIntent");
					L.d("plugIntent");
				}

				PackageManager pm = c.getPackageManager();
				ApplicationInfo applicationInfo = pm.getApplicationInfo(c.getPackageName(), 0);
				String localString = pm.getApplicationLabel(applicationInfo).toString();

				Bundle bundle = new Bundle();
				bundle.putString("appname", localString);
				bundle.putString("title", title);

				// Throws NumberFormatException for a non-numeric code, which ends in the catch
				// block.
				int codeInt = Integer.parseInt(code);

				// Split from the raw code, before the shift by 30 below changes codeInt.
				int[] positions = splitCode(codeInt);

				boolean istianshi = false;
				// Codes above 30 are shifted down by 30 and flagged false. For example, 35 gives
				// position 4 and istianshi false, while 12 gives position 11 and true.
				if (codeInt > 30) {
					istianshi = false;
					codeInt = codeInt - 30;
				} else {
					istianshi = true;
				}
				bundle.putInt("ext_data", positions[0]);
				bundle.putInt("ext_data_1", positions[1]);
				bundle.putInt("ext_flag", 1);
				bundle.putString("appsource", c.getClass().getName());
				bundle.putInt("position", codeInt - 1);
				bundle.putInt("hushenposition", codeInt - 1);
				bundle.putString("subject", title);
				bundle.putBoolean("istianshi", istianshi);
				i.putExtras(bundle);
				// The "SDK" fallback only labels the analytics event, because the bundle was
				// filled with the original title.
				if (Util.isEmpty(title)) {
					title = "SDK";
				}
				MobclickAgent.onEvent(c, "kaiyun_qingfu", title);

				c.startActivity(i);
			} catch (Exception e) {
				MMCUtil.openApp(c, "oms.mmc.fortunetelling.gmpay.fu");
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// Uses the library link colour when a context is set, otherwise the paint's default
			// link colour.
			ds.setColor(context != null ? context.getResources().getColor(R.color.oms_mmc_link_color) : ds.linkColor);
			ds.setUnderlineText(true);
		}

	}
}

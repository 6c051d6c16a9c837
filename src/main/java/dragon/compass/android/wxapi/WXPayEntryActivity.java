/*
 * Reuses WXPayActivity unchanged and declares no members of its own.
 */
package dragon.compass.android.wxapi;

import com.talvavan.pay.wx.WXPayActivity;

public class WXPayEntryActivity extends WXPayActivity {
}

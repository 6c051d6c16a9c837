// Stand-in for the Umeng one-key verify SDK's login-page click listener (no registry serves it).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}

/*
 * Timer task that runs its UI work on the activity's main thread, skipping it once the activity is
 * finishing.
 */
package com.velviria.cangbaoge.base;

import java.util.TimerTask;

class ActivityTimerTask extends TimerTask {
    CbgBaseActivity activity;
    Runnable uiTask;

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(uiTask);
        }
    }
}

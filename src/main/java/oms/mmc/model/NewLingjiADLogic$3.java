/*
 * Shows the ad dialog on the logic's context, unless that context is an Activity that is already
 * finishing, and then records the show time.
 */
package oms.mmc.model;

import android.app.Activity;

class NewLingjiADLogic$3 implements Runnable {
    @Override
    public void run() {
        if (NewLingjiADLogic.getContext2(logic) instanceof Activity && ((Activity) NewLingjiADLogic.getContext2(logic)).isFinishing()) {
            return;
        }

        logic.new ShowNewLingjiAD(NewLingjiADLogic.getContext2(logic), info).show();
        NewLingjiADLogic.recordShowTime(logic);
    }

    NewLingjiADLogic logic;
    NewLingInfo info;
}

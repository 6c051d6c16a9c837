/*
 * Holder for PureType rows that need no binding; bind does nothing.
 */
package oms.mmc.holder;

import android.view.View;

import oms.mmc.type.PureType;

public class VoidHolder extends MMCBaseHolder<PureType> {
    public VoidHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(PureType data) {

    }
}

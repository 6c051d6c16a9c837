/*
 * Pairs an empty presenter interface with a view able to show a highlight view.
 */
package oms.mmc.fu.highlight;

import oms.mmc.lib_highlight.HighLightView;

public interface IHighLightContract {
    interface Presenter {

    }

    interface View {
        void showHighLight(HighLightView highLightView);
    }
}

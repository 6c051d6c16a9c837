/*
 * Keeps a contract view and passes a highlight view to it; setting the highlight view triggers an
 * immediate dispatch.
 */
package oms.mmc.fu.highlight;

import oms.mmc.lib_highlight.HighLightView;

public class HightLightPresenter implements IHighLightContract.Presenter {

    private IHighLightContract.View view;
    private HighLightView highLightView;

    public HightLightPresenter(IHighLightContract.View view) {
        this.view = view;
    }

    public void setHighLightView(HighLightView highLightView) {
        this.highLightView = highLightView;
        dispatchHighLight();
    }

    public void dispatchHighLight() {
        // Until setHighLightView runs the field is null, so an early dispatch does nothing instead
        // of passing null to the view.
        if (highLightView == null) {
            return;
        }
        view.showHighLight(highLightView);
    }
}

// Stand-in for the highlight-guide library's listener (oms.mmc.lib_highlight): told when a guide shows and when it is dismissed.
package oms.mmc.lib_highlight;

public interface HighLightListener {
    void onHighLightShow(HighLightView highLightView);

    void onHighLightDismiss(HighLightView highLightView);
}

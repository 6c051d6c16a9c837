// Stand-in for AndroidAutoSize's CancelAdapt marker (me.jessyan.autosize; no registry here serves it):
// an activity implementing it asks not to have its density adapted. This stand-in adapts no density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

/*
 * Declares start, stop and refresh calls for an implementing class to carry out.
 */
package oms.mmc.fu.huafuhuanyuan;

public interface HuaFuAction {

    void start();

    void stop();

    void refresh();
}

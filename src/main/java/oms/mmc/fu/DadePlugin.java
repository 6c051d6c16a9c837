package oms.mmc.fu;

import android.content.Context;

import oms.mmc.fast.base.util.ContextProvider;

/**
 * The module's view of the host: the application context and the settings given at start.
 */
public class DadePlugin {

    private static final DadePlugin instance = new DadePlugin();

    public static DadePlugin getInstance() {
        return instance;
    }

    public Context getContext() {
        return ContextProvider.getInstance().getContext();
    }

    public DaDeConfig getConfig() {
        return DaDeManager.getInstance().getConfig();
    }
}

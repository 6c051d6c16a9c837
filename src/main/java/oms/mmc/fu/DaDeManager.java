package oms.mmc.fu;

/**
 * Entry of the charm module. init(config) keeps the host's settings; init() marks the module ready
 * once the host has started; reset() drops the user's state at logout and refresh() takes it up
 * again after login.
 */
public class DaDeManager {

    private static final DaDeManager instance = new DaDeManager();

    private DaDeConfig config = new DaDeConfig();
    private boolean ready;
    private boolean userStateValid;

    public static DaDeManager getInstance() {
        return instance;
    }

    public void init(DaDeConfig config) {
        this.config = config;
    }

    public void init() {
        ready = true;
        userStateValid = true;
    }

    public void refresh() {
        userStateValid = true;
    }

    public void reset() {
        userStateValid = false;
    }

    public DaDeConfig getConfig() {
        return config;
    }
}

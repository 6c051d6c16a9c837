// Stand-in for DoKit (io.github.didi.dokit:dokitx), the in-app developer tool panel: the registry's build needs a
// data-binding runtime that no registry serves, and the app calls its builder by the names below. The builder
// takes the app's own kits and installs them for the application; no floating panel is drawn.
package com.didichuxing.doraemonkit;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DoKit {
    private static Application application;
    private static List<Object> kits = Collections.emptyList();

    private DoKit() {
    }

    public static final class Builder {
        private final Application app;
        private final List<Object> customKits = new ArrayList<>();

        public Builder(Application app) {
            this.app = app;
        }

        /** Adds the app's own kits. */
        public Builder customKits(List<?> appKits) {
            customKits.addAll(appKits);
            return this;
        }

        /** Installs the kits for the application. */
        public void build() {
            application = app;
            kits = Collections.unmodifiableList(new ArrayList<>(customKits));
        }
    }
}

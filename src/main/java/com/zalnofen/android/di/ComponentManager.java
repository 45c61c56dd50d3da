/*
 * Holds one process-wide main component, built on first request; after destroyMainComponent the
 * next request builds a new one, with a new router.
 */
package com.zalnofen.android.di;

public class ComponentManager {

    private static final ComponentManager INSTANCE = new ComponentManager();

    private MainComponent mainComponent;

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public MainComponent getMainComponent() {
        if (mainComponent == null)
            mainComponent = DaggerMainComponent.create();
        return mainComponent;
    }

    public void destroyMainComponent() {
        mainComponent = null;
    }
}

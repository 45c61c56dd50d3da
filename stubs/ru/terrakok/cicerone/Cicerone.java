/*
 * The library builds it through Cicerone.create() instead.
 */
package ru.terrakok.cicerone;

/**
 * Stand-in for the Cicerone navigation library, which no registry serves: creates a router and a
 * navigator holder that share one command queue.
 */
public class Cicerone {
    private final NavigatorHolder navigatorHolder = new NavigatorHolder();
    private final Router router = new Router(navigatorHolder);

    public Router getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }
}

/*
 * Lacks navigateTo and most other calls of the library's router.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackToRoot;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Stand-in for Cicerone's router: turns navigation calls into commands for the navigator holder.
 */
public class Router {
    private final NavigatorHolder navigatorHolder;

    Router(NavigatorHolder navigatorHolder) {
        this.navigatorHolder = navigatorHolder;
    }

    public void newRootScreen(String screenKey, Object data) {
        navigatorHolder.execute(new BackToRoot(), new Replace(screenKey, data));
    }

    public void exit() {
        navigatorHolder.execute(new Back());
    }
}

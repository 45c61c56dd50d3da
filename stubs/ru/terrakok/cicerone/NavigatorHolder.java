/*
 * The library declares NavigatorHolder as an interface; here it is a class.
 */
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

/**
 * Stand-in for Cicerone's navigator holder: keeps the commands sent while no navigator is set and
 * applies them, in order, once one is.
 */
public class NavigatorHolder {
    private final Queue<Command> pendingCommands = new ArrayDeque<>();
    private Navigator navigator;

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pendingCommands.isEmpty()) {
            this.navigator.applyCommand(pendingCommands.poll());
        }
    }

    public void removeNavigator() {
        navigator = null;
    }

    void execute(Command... commands) {
        Collections.addAll(pendingCommands, commands);
        setNavigator(navigator);
    }
}

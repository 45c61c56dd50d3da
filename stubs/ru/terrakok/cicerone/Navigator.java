package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Stand-in for Cicerone's navigator: applies the router's commands to the screen.
 */
public interface Navigator {
    void applyCommand(Command command);
}

package ru.terrakok.cicerone.commands;

/**
 * Stand-in for Cicerone's command to go back to the root screen.
 */
public class BackToRoot implements Command {
}

package ru.terrakok.cicerone.commands;

/**
 * Stand-in for Cicerone's command to go back one screen, or to exit from the first one.
 */
public class Back implements Command {
}

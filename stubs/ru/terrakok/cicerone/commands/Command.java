package ru.terrakok.cicerone.commands;

/**
 * Stand-in for Cicerone's navigation command.
 */
public interface Command {
}

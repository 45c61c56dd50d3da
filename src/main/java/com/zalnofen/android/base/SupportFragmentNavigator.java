/*
 * Subclasses supply the fragment for each screen key and the exit action; commands apply as they
 * arrive, and any command other than Back, BackToRoot or Replace is ignored. Back pops one
 * back-stack entry or, with none left, calls exit.
 */
package com.zalnofen.android.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackToRoot;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Applies router commands as fragment transactions in one container.
 */
public abstract class SupportFragmentNavigator implements Navigator {

    private final FragmentManager fragmentManager;
    private final int containerId;

    public SupportFragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommand(Command command) {
        if (command instanceof Back) {
            if (fragmentManager.getBackStackEntryCount() > 0)
                fragmentManager.popBackStackImmediate();
            else
                exit();
        } else if (command instanceof BackToRoot) {
            // Immediate, so a Replace sent right after, as newRootScreen does, works on the
            // emptied stack.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (command instanceof Replace) {
            Replace replace = (Replace) command;
            // Not added to the back stack; commit is asynchronous, so the fragment appears once
            // the main looper runs it.
            fragmentManager.beginTransaction()
                    .replace(containerId, createFragment(replace.getScreenKey(), replace.getTransitionData()))
                    .commit();
        }
    }

    protected abstract Fragment createFragment(String key, Object data);

    protected abstract void showSystemMessage(String message);

    protected abstract void exit();
}

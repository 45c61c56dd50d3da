/*
 * Bindings marked @Global reach only injection points that also carry @Global, such as
 * TabFragment's router.
 */
package com.zalnofen.android.di;

import com.zalnofen.android.di.qualifier.Global;
import com.zalnofen.android.ui.tab.TabFragment;
import com.zalnofen.android.utils.creator.IScreenCreator;

import dagger.Module;
import dagger.Provides;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Gives one Cicerone's router and navigator holder for the life of the main component.
 */
@Module
public class MainModule {

    /**
     * Each module instance, and so each component, has its own Cicerone.
     */
    private final Cicerone cicerone = new Cicerone();

    @Provides
    @Global
    Router provideRouter() {
        return cicerone.getRouter();
    }

    @Provides
    @Global
    NavigatorHolder provideNavigatorHolder() {
        return cicerone.getNavigatorHolder();
    }

    @Provides
    IScreenCreator provideScreenCreator() {
        // Fits IScreenCreator's single method, so tab screens are made by TabFragment.newInstance.
        return TabFragment::newInstance;
    }
}

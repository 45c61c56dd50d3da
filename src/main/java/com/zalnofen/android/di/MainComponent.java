/*
 * Dagger fills the @Inject fields of the main activity, its presenter and each TabFragment from
 * MainModule's bindings.
 */
package com.zalnofen.android.di;

import com.zalnofen.android.ui.main.MainActivity;
import com.zalnofen.android.ui.main.MainPresenter;
import com.zalnofen.android.ui.tab.TabFragment;

import dagger.Component;

@Component(modules = MainModule.class)
public interface MainComponent {

    void inject(MainActivity activity);

    void inject(MainPresenter presenter);

    void inject(TabFragment fragment);
}

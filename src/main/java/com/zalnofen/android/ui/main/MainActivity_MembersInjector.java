/*
 * Dagger members injector that fills MainActivity's navigator holder, screen creator and router
 * from providers. injectMembers calls each provider once per injection and assigns the fields in a
 * fixed order. The static methods each set a single field and can also be used alone.
 */
package com.zalnofen.android.ui.main;

import com.zalnofen.android.di.qualifier.Global;
import com.zalnofen.android.utils.creator.IScreenCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<IScreenCreator> screenCreatorProvider;

  private final Provider<Router> routerProvider;

  public MainActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<IScreenCreator> screenCreatorProvider, Provider<Router> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.screenCreatorProvider = screenCreatorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<IScreenCreator> screenCreatorProvider, Provider<Router> routerProvider) {
    return new MainActivity_MembersInjector(navigatorHolderProvider, screenCreatorProvider,
        routerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs at injection time, so a scoped provider hands back its shared instance and
    // an unscoped one builds a new one.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectScreenCreator(instance, screenCreatorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The Global qualifier mirrors the field's qualifier; the value itself is whatever the supplied
   * provider returned.
   */
  @Global
  public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectScreenCreator(MainActivity instance, IScreenCreator screenCreator) {
    instance.screenCreator = screenCreator;
  }

  @Global
  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }
}

/*
 * Tells the Moxy MVP library which presenter fields MainActivity has and how to create and assign
 * each one. Each nested binder names a field, marks it LOCAL with no tag, builds the presenter,
 * and writes it back into the activity's field.
 */
package com.zalnofen.android.ui.main;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnofen.android.ui.auth.signout.SignOutPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
    public MainActivity$$PresentersBinder() {
    }

    public List<PresenterField<MainActivity>> getPresenterFields() {
        // The main presenter is listed before the sign-out presenter.
        List<PresenterField<MainActivity>> presenters = new ArrayList(2);
        presenters.add(new mainPresenterBinder());
        presenters.add(new signOutPresenterBinder());
        return presenters;
    }

    public class signOutPresenterBinder extends PresenterField<MainActivity> {
        public signOutPresenterBinder() {
            super("signOutPresenter", PresenterType.LOCAL, null, SignOutPresenter.class);
        }

        public void bind(MainActivity target, MvpPresenter presenter) {
            target.signOutPresenter = (SignOutPresenter)presenter;
        }

        /**
         * Built with the no-argument constructor, so it needs nothing from the activity.
         */
        public MvpPresenter<?> providePresenter(MainActivity delegateView) {
            return new SignOutPresenter();
        }
    }

    public class mainPresenterBinder extends PresenterField<MainActivity> {
        public mainPresenterBinder() {
            super("mainPresenter", PresenterType.LOCAL, null, MainPresenter.class);
        }

        public void bind(MainActivity target, MvpPresenter presenter) {
            target.mainPresenter = (MainPresenter)presenter;
        }

        /**
         * Delegates to the activity's provider method, so the presenter receives the injected
         * router and the launch intent's extras.
         */
        public MvpPresenter<?> providePresenter(MainActivity delegateView) {
            return delegateView.createMainPresenter();
        }
    }
}

/*
 * Forwards a sign-out request to the attached view through Moxy's view state.
 */
package com.zalnofen.android.ui.auth.signout;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

@InjectViewState
public class SignOutPresenter extends MvpPresenter<ISignOutView> {

    public void signOut() {
        getViewState().signOut();
    }
}

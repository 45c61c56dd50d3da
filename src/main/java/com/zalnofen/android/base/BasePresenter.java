/*
 * Adds a back-press hook that every presenter subclass must implement.
 */
package com.zalnofen.android.base;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {

    public abstract void onBackPressed();
}

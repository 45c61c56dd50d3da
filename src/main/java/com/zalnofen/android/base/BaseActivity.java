/*
 * Subclasses give only a layout id; every callback calls the superclass first and then forwards to
 * one MvpDelegate, made on first use. Presenters get the view attached from onStart or onResume
 * and detached once state is saved or the activity stops.
 */
package com.zalnofen.android.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpDelegate;

/**
 * Sets the screen's layout, binds its views until it is destroyed, and drives Moxy's presenters
 * through the activity's lifecycle.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private MvpDelegate<? extends BaseActivity> mvpDelegate;
    private Unbinder unbinder;

    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, since ButterKnife finds the bound views in the
        // content view.
        unbinder = ButterKnife.bind(this);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound view fields, so code running after onDestroy must expect null
        // views.
        unbinder.unbind();
        getMvpDelegate().onDestroyView();
        // Presenters outlive a recreated activity and end with a finished one.
        if (isFinishing())
            getMvpDelegate().onDestroy();
    }

    public MvpDelegate<? extends BaseActivity> getMvpDelegate() {
        // Lazy, so any caller gets this activity's single delegate, even before onCreate.
        if (mvpDelegate == null)
            mvpDelegate = new MvpDelegate<>(this);
        return mvpDelegate;
    }
}

/*
 * Keeps its push model in the fragment arguments, which outlive recreation of the fragment;
 * onCreate injects the router from the current main component, and back presses leave through it.
 */
package com.zalnofen.android.ui.tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalnofen.android.di.ComponentManager;
import com.zalnofen.android.di.qualifier.Global;
import com.zalnofen.android.domain.model.push.PushTypeModel;
import com.zalnofen.android.utils.IBackButtonListener;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

/**
 * The TAB_SCREEN root screen, opened with the push model it holds (null when none).
 */
public class TabFragment extends Fragment implements IBackButtonListener {

    private static final String PUSH_TYPE_MODEL = "TabFragment.PUSH_TYPE_MODEL";

    @Global @Inject Router router;

    public static TabFragment newInstance(PushTypeModel pushTypeModel) {
        Bundle arguments = new Bundle();
        // A null model is stored as well, and getPushTypeModel then returns it.
        arguments.putSerializable(PUSH_TYPE_MODEL, pushTypeModel);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentManager.getInstance().getMainComponent().inject(this);
    }

    public PushTypeModel getPushTypeModel() {
        // Needs the arguments that newInstance always sets; a TabFragment built another way has
        // none.
        return (PushTypeModel) getArguments().getSerializable(PUSH_TYPE_MODEL);
    }

    @Override
    public boolean onBackPressed() {
        router.exit();
        // Reports back as handled; the router's Back then pops an entry or exits.
        return true;
    }
}

/*
 * A single method, so a lambda or method reference can build the tab screen.
 */
package com.zalnofen.android.utils.creator;

import androidx.fragment.app.Fragment;

import com.zalnofen.android.domain.model.push.PushTypeModel;

public interface IScreenCreator {

    Fragment createTabScreen(PushTypeModel pushTypeModel);
}

/*
 * Only TAB_SCREEN is known, with its data cast to PushTypeModel (null passes); any other key, null
 * included, throws IllegalArgumentException.
 */
package com.zalnofen.android.utils;

import androidx.fragment.app.Fragment;

import com.zalnofen.android.domain.model.push.PushTypeModel;
import com.zalnofen.android.utils.creator.IScreenCreator;

public class FragmentFactory {

    public static Fragment getFragmentByKey(IScreenCreator screenCreator, String key, Object data) {
        if ("TAB_SCREEN".equals(key))
            return screenCreator.createTabScreen((PushTypeModel) data);
        throw new IllegalArgumentException("No screen for key " + key);
    }
}

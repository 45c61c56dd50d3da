/*
 * Adds nothing to BaseActivity beyond its sign-up container layout.
 */
package com.zalnofen.android.ui.auth.signup.main;

import com.zalnofen.android.R;
import com.zalnofen.android.base.BaseActivity;

public class SignUpContainerActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_up_container;
    }
}

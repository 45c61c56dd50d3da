/*
 * Marker view contract for the main screen; it adds nothing to Moxy's MvpView.
 */
package com.zalnofen.android.ui.main;

import com.arellomobile.mvp.MvpView;

interface IMainView extends MvpView {
}

/*
 * Lets a fragment claim a back press by returning true.
 */
package com.zalnofen.android.utils;

public interface IBackButtonListener {

    boolean onBackPressed();
}

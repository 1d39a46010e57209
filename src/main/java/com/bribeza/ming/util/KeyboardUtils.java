/*
 * Hides the soft keyboard of the window the given view belongs to; the activity is used only to
 * get the input method service.
 */
package com.bribeza.ming.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.View;

public class KeyboardUtils {

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

/*
 * Static helpers that either stop an EditText from raising the soft keyboard when focused or ask
 * the input method to show the keyboard for it.
 */
package com.player.v04.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    /**
     * 禁用输入软键盘
     */
    public static void hideSoftInput(EditText editText) {
        // Chooses the reflective method name by API level. Below Ice Cream Sandwich there is none,
        // so typing is disabled through TYPE_NULL instead.
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds only public methods, including those inherited from TextView,
                // and any lookup or invoke failure falls to the TYPE_NULL fallback, which also
                // blocks normal text entry.
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示键盘
     */
    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flag of 0 makes this a plain explicit request, and it assumes the input method service
        // is present.
        imm.showSoftInput(editText, 0);
    }
}

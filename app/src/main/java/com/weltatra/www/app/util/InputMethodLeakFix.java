/*
 * Uses reflection to null out view references held by the context's InputMethodManager, but only
 * views whose context is the given one, so the manager stops pointing at them.
 */
package com.weltatra.www.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * <p>
 *上下文内存泄露修复_输入法之泄露痕迹
 */
public class InputMethodLeakFix {
    /**
     * 清除输入法管理器中持有的该上下文的视图引用，避免内存泄露
     *
     */
    public static void fixInputMethodLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Each name is looked up with getDeclaredField on the manager's runtime class; if a name
        // isn't found there, the exception is caught and the loop moves to the next name.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f = null;
        Object obj_get = null;
        for (String param : arr) {
            try {
                f = imm.getClass().getDeclaredField(param);
                if (f.isAccessible() == false) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        // A view belonging to another context ends the loop, so names after it in
                        // the array are never checked.
                        break;
                    }
                }
            } catch (Throwable t) {
                // Failures are printed and swallowed, so the caller never sees an exception.
                t.printStackTrace();
            }
        }
    }
}

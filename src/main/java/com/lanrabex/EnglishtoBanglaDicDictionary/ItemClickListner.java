/*
 * Click callback that passes the view, the position and an action string.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;

public interface ItemClickListner {
    public void onClick(View view, int value, String action);
}

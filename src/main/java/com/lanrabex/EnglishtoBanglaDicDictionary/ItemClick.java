/*
 * Callback that reports a clicked view, its position and an action string.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;

public interface ItemClick {
    public void onClicka(View view, int value, String action);
}

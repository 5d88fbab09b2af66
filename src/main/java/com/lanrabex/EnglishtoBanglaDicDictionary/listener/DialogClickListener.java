/*
 * Callback with one method per dialog button: ok, cancel and rate-us.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.listener;

public interface DialogClickListener {
    void okClick();
    void cancelClick();
    void rateUsClick();
}

/*
 * Callback for an option dialog: a chosen position plus ok and cancel.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.listener;

public interface OptionDialogClickListener {
    void optionSelect(int optPosition);
    void okClick();
    void cancelClick();
}

/*
 * Callback for a dialog's two buttons, each receiving the entered text.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.listener;

public interface CustomInputDialogClickListener {
    void okClick(String input);
    void cancelClick(String input);
}

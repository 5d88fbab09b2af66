/*
 * A one-line text prompt built from the input_prompt_view layout. Either button reads the field,
 * closes the dialog and then passes the text to the listener; the button pressed decides which
 * listener method runs.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.CustomInputDialogClickListener;

/**
 * Asks for one line of text; save and cancel both close the dialog and hand the text to the
 * listener.
 */
public class CustomInputDialogClass extends Dialog implements View.OnClickListener {
    private final CustomInputDialogClickListener mListener;
    private final EditText mInput;

    public CustomInputDialogClass(Context context, CustomInputDialogClickListener listener, boolean cancelable) {
        super(context);
        mListener = listener;
        // With cancelable false, neither the back key nor a tap outside closes the prompt, so the
        // only way out is through the two buttons.
        setCancelable(cancelable);
        setContentView(R.layout.input_prompt_view);
        mInput = findViewById(R.id.input_edtxtv);
        findViewById(R.id.btn_rate).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The text is read before dismiss, so the listener gets what was typed even if it reacts
        // by leaving the screen.
        String input = mInput.getText().toString();
        dismiss();
        // Only btn_rate leads to okClick. Any other click, which here can only be btn_no, goes to
        // cancelClick and still carries the typed text.
        if (view.getId() == R.id.btn_rate) {
            mListener.okClick(input);
        } else {
            mListener.cancelClick(input);
        }
    }
}

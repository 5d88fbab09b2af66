/*
 * Shows app dialogs through one AlertDialog.Builder per instance. Each constructor wires the
 * buttons to a listener in one of three ways: a Rate Us/Exit pair, a platform OK/Cancel pair for
 * option dialogs, or an OK or Save button with an optional Cancel. The show methods add a title,
 * message, view or choice items to that same builder, create a dialog, keep it in alertDialog and
 * show it. Because the builder is shared, settings from an earlier show call carry over to later
 * ones on the same instance.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.Constants;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.DialogClickListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.OptionDialogClickListener;

public class AppExceptionHandling {

    /**
     * Error code recognised by getErrorMessage; any other code gives an empty message.
     */
    private final int Error_1 = 1;
    private Context context;
    private DialogClickListener clickListener = null;
    private OptionDialogClickListener optionClickListener = null;
    private AlertDialog.Builder builder;
    /**
     * The most recently created dialog. Button handlers dismiss it when no listener was supplied.
     */
    private Dialog alertDialog;

    /**
     * Rate Us calls rateUsClick and Exit calls cancelClick; with a null listener either button
     * only closes the dialog.
     */
    public AppExceptionHandling(Context context, DialogClickListener clickListener) {
        this.context = context;

        builder = new AlertDialog.Builder(this.context);
        this.clickListener = clickListener;

        builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (clickListener != null) {
                    clickListener.rateUsClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (clickListener != null) {
                    clickListener.cancelClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Uses the platform OK and Cancel labels with an OptionDialogClickListener. Only this
     * constructor sets optionClickListener, so showAlarmOptionDialog reports choices only on
     * instances built this way.
     */
    public AppExceptionHandling(Context context, OptionDialogClickListener clickListener) {
        this.context = context;

        builder = new AlertDialog.Builder(this.context);
        this.optionClickListener = clickListener;

        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (optionClickListener != null) {
                            optionClickListener.okClick();
                        } else {
                            alertDialog.dismiss();
                        }
                    }
                }
        );
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (optionClickListener != null) {
                            optionClickListener.cancelClick();
                        } else {
                            alertDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * The positive label is the platform OK text, or the app's save string when isSave is true. A
     * Cancel button is added only when isCancel is true. Example: isSave false and isCancel false
     * give a single OK button.
     */
    public AppExceptionHandling(Context context, boolean isSave, DialogClickListener clickListener, boolean isCancel) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.clickListener = clickListener;

        String text = context.getString(android.R.string.ok);

        if (isSave) {
            text = context.getString(R.string.save);
        }

        builder.setPositiveButton(text,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (clickListener != null) {
                            clickListener.okClick();
                        } else {
                            alertDialog.dismiss();
                        }
                    }
                }
        );

        if (isCancel) {
            builder.setNegativeButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (clickListener != null) {
                                clickListener.cancelClick();
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Builds a non-cancelable ON/OFF single-choice dialog with the current state preselected: isOn
     * true selects index 0 ("ON") and false selects index 1. Back and outside taps do not close
     * it. A choice reports its index to optionSelect but leaves the dialog open; the constructor's
     * buttons close it.
     */
    public void showAlarmOptionDialog(boolean isOn) {
        builder.setTitle(Constants.notifDialogTitle);

        final String[] options = {"ON", "OFF"};
        int selected;
        builder.setCancelable(false);

        if (isOn == true) {
            selected = 0;
        } else {
            selected = 1;
        }

        builder.setSingleChoiceItems(options, selected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (optionClickListener != null) {
                    optionClickListener.optionSelect(which);
                }
            }
        });

        alertDialog = builder.create();

        alertDialog.show();

    }

    public void showDisclaimerMessage(View view, String title) {
        builder.setTitle(title);
        builder.setView(view);
        // Replaces any positive button set by the constructor with a plain OK that only closes the
        // dialog.
        builder.setPositiveButton("OK", null);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Keeps whatever title the builder already has; a fresh instance shows no title.
     */
    public void showMessage(String message) {
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * An unknown number gives an empty message under the title "Alert".
     */
    public void showErrorMessage(int errornumber) {
        String message = getErrorMessage(errornumber);
        builder.setTitle("Alert");
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showEmptyDataDialog(String message) {

        builder.setTitle("No Data found!");
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showAlertDialog(String title, String message) {

        builder.setTitle(title);
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Only code 1 is mapped; any other number returns the empty string.
     */
    public String getErrorMessage(int errornumber) {
        String message = "";
        switch (errornumber) {
            case Error_1:
                message = "Error getting videos list, please try again.";
                break;
        }
        return message;
    }
}

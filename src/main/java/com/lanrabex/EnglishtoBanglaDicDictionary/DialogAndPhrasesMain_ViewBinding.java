/*
 * Looks up each @BindView field of DialogAndPhrasesMain by its id under a root view and assigns
 * it, and unbind sets those fields back to null. The binder keeps the activity in target until
 * unbind clears it. Because of that, binding and unbinding happen once per binder, and a second
 * unbind fails.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrabex.EnglishtoBangalidictionary.R;

public class DialogAndPhrasesMain_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind checks for null to refuse a second call.
   */
  private DialogAndPhrasesMain target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * window. The content layout must already be set when this runs.
   */
  public DialogAndPhrasesMain_ViewBinding(DialogAndPhrasesMain target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogAndPhrasesMain_ViewBinding(DialogAndPhrasesMain target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.btnFeeling = Utils.findRequiredViewAsType(source, R.id.btnFeeling, "field 'btnFeeling'", LinearLayout.class);
    target.btnDating = Utils.findRequiredViewAsType(source, R.id.btnDating, "field 'btnDating'", LinearLayout.class);
    target.btnTounge = Utils.findRequiredViewAsType(source, R.id.btnTounge, "field 'btnTounge'", LinearLayout.class);
    target.btnConversation = Utils.findRequiredViewAsType(source, R.id.btnConversation, "field 'btnConversation'", LinearLayout.class);
    target.btnPhrases = Utils.findRequiredViewAsType(source, R.id.btnPhrases, "field 'btnPhrases'", LinearLayout.class);
    target.btnGreetings = Utils.findRequiredViewAsType(source, R.id.btnGreetings, "field 'btnGreetings'", LinearLayout.class);
    target.btnDateTime = Utils.findRequiredViewAsType(source, R.id.btnDateTime, "field 'btnDateTime'", LinearLayout.class);
    target.btnNumbers = Utils.findRequiredViewAsType(source, R.id.btnNumbers, "field 'btnNumbers'", LinearLayout.class);
    target.btnCountries = Utils.findRequiredViewAsType(source, R.id.btnCountries, "field 'btnCountries'", LinearLayout.class);
    target.btnBodyParts = Utils.findRequiredViewAsType(source, R.id.btnBodyParts, "field 'btnBodyParts'", LinearLayout.class);
    target.btnEmergency = Utils.findRequiredViewAsType(source, R.id.btnEmergency, "field 'btnEmergency'", LinearLayout.class);
    target.btnFamily = Utils.findRequiredViewAsType(source, R.id.btnFamily, "field 'btnFamily'", LinearLayout.class);
    target.btnRegions = Utils.findRequiredViewAsType(source, R.id.btnRegions, "field 'btnRegions'", LinearLayout.class);
    target.btnColors = Utils.findRequiredViewAsType(source, R.id.btnColors, "field 'btnColors'", LinearLayout.class);
    target.btnOcassion = Utils.findRequiredViewAsType(source, R.id.btnOcassion, "field 'btnOcassion'", LinearLayout.class);
    target.btnAccomodation = Utils.findRequiredViewAsType(source, R.id.btnAccomodation, "field 'btnAccomodation'", LinearLayout.class);
    target.btnDirections = Utils.findRequiredViewAsType(source, R.id.btnDirections, "field 'btnDirections'", LinearLayout.class);
    target.btnTransport = Utils.findRequiredViewAsType(source, R.id.btnTransport, "field 'btnTransport'", LinearLayout.class);
    target.btnTourist = Utils.findRequiredViewAsType(source, R.id.btnTourist, "field 'btnTourist'", LinearLayout.class);
    target.btnShoping = Utils.findRequiredViewAsType(source, R.id.btnShoping, "field 'btnShoping'", LinearLayout.class);
    target.btnEatingOut = Utils.findRequiredViewAsType(source, R.id.btnEatingOut, "field 'btnEatingOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogAndPhrasesMain target = this.target;
    // A second unbind arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views, so none of them can
    // be used through these fields after unbind.
    target.mToolbar = null;
    target.btnFeeling = null;
    target.btnDating = null;
    target.btnTounge = null;
    target.btnConversation = null;
    target.btnPhrases = null;
    target.btnGreetings = null;
    target.btnDateTime = null;
    target.btnNumbers = null;
    target.btnCountries = null;
    target.btnBodyParts = null;
    target.btnEmergency = null;
    target.btnFamily = null;
    target.btnRegions = null;
    target.btnColors = null;
    target.btnOcassion = null;
    target.btnAccomodation = null;
    target.btnDirections = null;
    target.btnTransport = null;
    target.btnTourist = null;
    target.btnShoping = null;
    target.btnEatingOut = null;
  }
}

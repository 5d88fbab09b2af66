/*
 * Binds the view fields of a VocabularyMain activity to views in its layout and clears them again,
 * following ButterKnife's Unbinder contract. The constructor finds each view by id under a root
 * view and stores it in the target's fields. unbind() nulls those fields, and each binding can be
 * unbound only once.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrabex.EnglishtoBangalidictionary.R;

public class VocabularyMain_ViewBinding implements Unbinder {
  private VocabularyMain target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public VocabularyMain_ViewBinding(VocabularyMain target) {
    this(target, target.getWindow().getDecorView());
  }

  public VocabularyMain_ViewBinding(VocabularyMain target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Utils throw, and the
    // quoted field name appears in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.btnBodyParts = Utils.findRequiredViewAsType(source, R.id.btnBodyParts, "field 'btnBodyParts'", LinearLayout.class);
    target.btnEmergency = Utils.findRequiredViewAsType(source, R.id.btnEmergency, "field 'btnEmergency'", LinearLayout.class);
    target.btnFamily = Utils.findRequiredViewAsType(source, R.id.btnFamily, "field 'btnFamily'", LinearLayout.class);
    target.btnRegions = Utils.findRequiredViewAsType(source, R.id.btnRegions, "field 'btnRegions'", LinearLayout.class);
    target.btnColors = Utils.findRequiredViewAsType(source, R.id.btnColors, "field 'btnColors'", LinearLayout.class);
    target.btnOcassion = Utils.findRequiredViewAsType(source, R.id.btnOcassion, "field 'btnOcassion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VocabularyMain target = this.target;
    // A second call throws here because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.btnBodyParts = null;
    target.btnEmergency = null;
    target.btnFamily = null;
    target.btnRegions = null;
    target.btnColors = null;
    target.btnOcassion = null;
  }
}

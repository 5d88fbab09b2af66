/*
 * Binds the toolbar and three button views of SpeakingPracticeMain by id into its fields, and
 * clears those fields again in unbind.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrabex.EnglishtoBangalidictionary.R;

public class SpeakingPracticeMain_ViewBinding implements Unbinder {
  private SpeakingPracticeMain target;

  @UiThread
  public SpeakingPracticeMain_ViewBinding(SpeakingPracticeMain target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakingPracticeMain_ViewBinding(SpeakingPracticeMain target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.btnFeeling = Utils.findRequiredViewAsType(source, R.id.btnFeeling, "field 'btnFeeling'", LinearLayout.class);
    target.btnDating = Utils.findRequiredViewAsType(source, R.id.btnDating, "field 'btnDating'", LinearLayout.class);
    target.btnTounge = Utils.findRequiredViewAsType(source, R.id.btnTounge, "field 'btnTounge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpeakingPracticeMain target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.btnFeeling = null;
    target.btnDating = null;
    target.btnTounge = null;
  }
}

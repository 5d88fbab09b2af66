/*
 * Assigns DateTimeMain's toolbar and three button fields from views found by id under a root view,
 * and sets them back to null on unbind.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrabex.EnglishtoBangalidictionary.R;

public class DateTimeMain_ViewBinding implements Unbinder {
  private DateTimeMain target;

  public DateTimeMain_ViewBinding(DateTimeMain target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DateTimeMain_ViewBinding(DateTimeMain target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.btnDateTime = Utils.findRequiredViewAsType(source, R.id.btnDateTime, "field 'btnDateTime'", LinearLayout.class);
    target.btnNumbers = Utils.findRequiredViewAsType(source, R.id.btnNumbers, "field 'btnNumbers'", LinearLayout.class);
    target.btnCountries = Utils.findRequiredViewAsType(source, R.id.btnCountries, "field 'btnCountries'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DateTimeMain target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.btnDateTime = null;
    target.btnNumbers = null;
    target.btnCountries = null;
  }
}

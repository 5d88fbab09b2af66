/*
 * Binds MainActivity's view fields to views found by id under a root view, and clears them again
 * in unbind. Each lookup fails with the quoted field name if the id is missing or the view has the
 * wrong type. unbind may run only once: it drops the target reference first, so a second call
 * throws IllegalStateException.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lanrabex.EnglishtoBangalidictionary.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Lookups search the whole window's view tree, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.btnTravel = Utils.findRequiredViewAsType(source, R.id.btnTravel, "field 'btnTravel'", LinearLayout.class);
    target.btnSpeakingPractice = Utils.findRequiredViewAsType(source, R.id.btnSpeakingPractice, "field 'btnSpeakingPractice'", LinearLayout.class);
    target.btnVocabulary = Utils.findRequiredViewAsType(source, R.id.btnVocabulary, "field 'btnVocabulary'", LinearLayout.class);
    target.btnDateTime = Utils.findRequiredViewAsType(source, R.id.btnDateTime, "field 'btnDateTime'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the stored reference is gone even if nulling a
    // field were to fail.
    this.target = null;

    target.btnTravel = null;
    target.btnSpeakingPractice = null;
    target.btnVocabulary = null;
    target.btnDateTime = null;
    target.mToolBar = null;
    target.mDrawer = null;
    target.mNavigationView = null;
  }
}

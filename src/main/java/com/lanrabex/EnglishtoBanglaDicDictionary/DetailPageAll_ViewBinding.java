/*
 * Assigns DetailPageAll's RecyclerView and toolbar fields from views found by id under a root
 * view, and sets them back to null on unbind.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrabex.EnglishtoBangalidictionary.R;

public class DetailPageAll_ViewBinding implements Unbinder {
  private DetailPageAll target;

  public DetailPageAll_ViewBinding(DetailPageAll target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DetailPageAll_ViewBinding(DetailPageAll target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type.
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult, "field 'rvSearchResult'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DetailPageAll target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchResult = null;
    target.mToolbar = null;
  }
}

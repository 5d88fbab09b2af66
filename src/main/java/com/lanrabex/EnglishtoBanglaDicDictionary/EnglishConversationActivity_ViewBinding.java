/*
 * Binds EnglishConversationActivity's toolbar and RecyclerView fields to their views by id, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. ButterKnife's findRequiredViewAsType throws when an id is missing or the view has the
 * wrong type.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrabex.EnglishtoBangalidictionary.R;

public class EnglishConversationActivity_ViewBinding implements Unbinder {
  private EnglishConversationActivity target;

  public EnglishConversationActivity_ViewBinding(EnglishConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnglishConversationActivity_ViewBinding(EnglishConversationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rvConversations = Utils.findRequiredViewAsType(source, R.id.rvConversations, "field 'rvConversations'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnglishConversationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rvConversations = null;
  }
}

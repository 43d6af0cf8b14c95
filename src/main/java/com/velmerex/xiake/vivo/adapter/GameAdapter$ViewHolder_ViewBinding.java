/*
 * Finds the ImageView with id img_game in the source view and stores it in the holder's src field.
 * unbind clears that field, and it can run only once, because the target reference is nulled.
 */
package com.velmerex.xiake.vivo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmerex.xiake.vivo.R;

public class GameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameAdapter.ViewHolder target;

  public GameAdapter$ViewHolder_ViewBinding(GameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.src = Utils.findRequiredViewAsType(source, R.id.img_game, "field 'src'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.src = null;
  }
}

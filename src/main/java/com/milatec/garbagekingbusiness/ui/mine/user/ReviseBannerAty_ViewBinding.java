/*
 * Binds ReviseBannerAty's gridView field to the AddImageGridView with id editer and clears it
 * again on unbind. The one-argument constructor searches the activity's window decor view, while
 * the two-argument one searches whatever root it is given.
 */
package com.milatec.garbagekingbusiness.ui.mine.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.frame.view.AddImageGridView;
import com.milatec.garbagekingbusiness.R;

public class ReviseBannerAty_ViewBinding implements Unbinder {
  private ReviseBannerAty target;

  @UiThread
  public ReviseBannerAty_ViewBinding(ReviseBannerAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseBannerAty_ViewBinding(ReviseBannerAty target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.editer, "field 'gridView'", AddImageGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseBannerAty target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}

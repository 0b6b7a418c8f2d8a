package com.milatec.garbagekingbusiness.ui.mine.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.garbagekingbusiness.R;

public class ReviseCouponAty_ViewBinding implements Unbinder {
  private ReviseCouponAty target;

  @UiThread
  public ReviseCouponAty_ViewBinding(ReviseCouponAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseCouponAty_ViewBinding(ReviseCouponAty target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.swipeToLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'swipeToLoadRecyclerView'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseCouponAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.swipeToLoadRecyclerView = null;
  }
}

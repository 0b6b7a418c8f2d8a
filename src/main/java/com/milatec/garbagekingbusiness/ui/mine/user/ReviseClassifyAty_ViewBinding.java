package com.milatec.garbagekingbusiness.ui.mine.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.milatec.garbagekingbusiness.R;

public class ReviseClassifyAty_ViewBinding implements Unbinder {
  private ReviseClassifyAty target;

  private View viewSave;

  @UiThread
  public ReviseClassifyAty_ViewBinding(ReviseClassifyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseClassifyAty_ViewBinding(final ReviseClassifyAty target, View source) {
    this.target = target;

    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.classify, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.classify_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseClassifyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}

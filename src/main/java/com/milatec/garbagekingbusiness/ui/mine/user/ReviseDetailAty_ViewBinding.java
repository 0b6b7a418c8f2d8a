package com.milatec.garbagekingbusiness.ui.mine.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbagekingbusiness.R;

public class ReviseDetailAty_ViewBinding implements Unbinder {
  private ReviseDetailAty target;

  private View viewSave;

  @UiThread
  public ReviseDetailAty_ViewBinding(ReviseDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviseDetailAty_ViewBinding(final ReviseDetailAty target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.detail_save, "method 'onClick'");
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
    ReviseDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}

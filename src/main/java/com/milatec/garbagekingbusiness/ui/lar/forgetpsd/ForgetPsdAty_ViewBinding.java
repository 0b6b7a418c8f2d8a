package com.milatec.garbagekingbusiness.ui.lar.forgetpsd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbagekingbusiness.R;

public class ForgetPsdAty_ViewBinding implements Unbinder {
  private ForgetPsdAty target;

  private View viewGetCode;
  private View viewNext;

  @UiThread
  public ForgetPsdAty_ViewBinding(ForgetPsdAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsdAty_ViewBinding(final ForgetPsdAty target, View source) {
    this.target = target;

    View view;
    target.etxtPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'etxtPhone'", EditText.class);
    target.etxtCode = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'etxtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_get_code, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.forget_get_code, "field 'tvGetcode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_next, "method 'onClick'");
    viewNext = view;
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
    ForgetPsdAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPhone = null;
    target.etxtCode = null;
    target.tvGetcode = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}

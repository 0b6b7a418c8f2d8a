package com.milatec.garbagekingbusiness.ui.mine.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbagekingbusiness.R;

public class CouponDetailAty_ViewBinding implements Unbinder {
  private CouponDetailAty target;

  private View viewSave;

  @UiThread
  public CouponDetailAty_ViewBinding(CouponDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailAty_ViewBinding(final CouponDetailAty target, View source) {
    this.target = target;

    View view;
    target.etxtName = Utils.findRequiredViewAsType(source, R.id.coupon_detail_name, "field 'etxtName'", EditText.class);
    target.etxtFaceValue = Utils.findRequiredViewAsType(source, R.id.coupon_detail_face_value, "field 'etxtFaceValue'", EditText.class);
    target.etxtUseCondition = Utils.findRequiredViewAsType(source, R.id.coupon_detail_use_condition, "field 'etxtUseCondition'", EditText.class);
    target.etxtIntegral = Utils.findRequiredViewAsType(source, R.id.coupon_detail_integral, "field 'etxtIntegral'", EditText.class);
    target.etxtSurplus = Utils.findRequiredViewAsType(source, R.id.coupon_detail_surplus, "field 'etxtSurplus'", EditText.class);
    target.etxtSurplusTerm = Utils.findRequiredViewAsType(source, R.id.coupon_detail_surplus_term, "field 'etxtSurplusTerm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.coupon_detail_save, "method 'onClick'");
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
    CouponDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtName = null;
    target.etxtFaceValue = null;
    target.etxtUseCondition = null;
    target.etxtIntegral = null;
    target.etxtSurplus = null;
    target.etxtSurplusTerm = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}

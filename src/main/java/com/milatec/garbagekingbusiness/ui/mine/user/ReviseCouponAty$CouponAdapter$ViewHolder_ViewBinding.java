/*
 * Binds the nine coupon-row TextViews of ReviseCouponAty's ViewHolder by id, failing with an error
 * that names the field if a view is missing or of another type, and clears them on unbind. The
 * ViewHolder's ButterKnife.bind call reaches this constructor with the row view as the search
 * root.
 */
package com.milatec.garbagekingbusiness.ui.mine.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.garbagekingbusiness.R;

public class ReviseCouponAty$CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviseCouponAty.CouponAdapter.ViewHolder target;

  @UiThread
  public ReviseCouponAty$CouponAdapter$ViewHolder_ViewBinding(ReviseCouponAty.CouponAdapter.ViewHolder target,
      View source) {
    // target is stored first so unbind can later find and clear the same holder.
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'tvMoney'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.coupon_expire, "field 'tvExpire'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.coupon_integral, "field 'tvIntegral'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'tvTime'", TextView.class);
    target.tvResidue = Utils.findRequiredViewAsType(source, R.id.coupon_residue, "field 'tvResidue'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.coupon_used, "field 'tvUsed'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.coupon_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.coupon_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseCouponAty.CouponAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder object itself is
    // still referenced.
    target.tvMoney = null;
    target.tvExpire = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvTime = null;
    target.tvResidue = null;
    target.tvUsed = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}

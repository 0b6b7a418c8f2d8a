package com.milatec.garbagekingbusiness.ui.mine.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbagekingbusiness.R;
import com.milatec.garbagekingbusiness.config.DataSet;
import com.milatec.garbagekingbusiness.modle.Coupon;
import com.milatec.garbagekingbusiness.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class CouponDetailAty extends BaseAty {

    @BindView(R.id.coupon_detail_name)
    EditText etxtName;
    @BindView(R.id.coupon_detail_face_value)
    EditText etxtFaceValue;
    @BindView(R.id.coupon_detail_use_condition)
    EditText etxtUseCondition;
    @BindView(R.id.coupon_detail_integral)
    EditText etxtIntegral;
    @BindView(R.id.coupon_detail_surplus)
    EditText etxtSurplus;
    @BindView(R.id.coupon_detail_surplus_term)
    EditText etxtSurplusTerm;

    private boolean isAdd;
    private Coupon.ListBean coupon;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(isAdd ? "添加优惠券" : "编辑优惠券");
        if (!isAdd) {
            etxtName.setText(coupon.getName());
            etxtFaceValue.setText(coupon.getFace_value());
            etxtUseCondition.setText(coupon.getUse_condition());
            etxtIntegral.setText(coupon.getIntegral());
            etxtSurplus.setText(coupon.getSurplus());
            etxtSurplusTerm.setText(coupon.getSurplus_term());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_coupon_detail;
    }

    @Override
    protected void initialized() {
        isAdd = getIntent().getExtras().getBoolean("isAdd");
        coupon = (Coupon.ListBean) getIntent().getExtras().getSerializable("coupon");
    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.coupon_detail_save)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.coupon_detail_save) {
            String[] names = {"name", "face_value", "use_condition", "integral", "surplus", "surplus_term"};
            EditText[] fields = {etxtName, etxtFaceValue, etxtUseCondition, etxtIntegral, etxtSurplus, etxtSurplusTerm};
            HttpParams params = new HttpParams();
            params.put("m_id", DataSet.getInstance().getUser().getM_id());
            params.put("m_category", "3");
            for (int i = 0; i < names.length; i++) {
                if (TextUtils.isEmpty(Commonly.getViewText(fields[i]))) {
                    showToast("请填写完整的优惠券信息");
                    return;
                }
                params.put(names[i], Commonly.getViewText(fields[i]));
            }
            if (!isAdd) params.put("id", coupon.getId());

            showProgress();
            new ApiTool<MilaTecResponse<Void>>().postApi(isAdd ? "Coupon/addCoupon" : "Coupon/editCoupon", params, new ApiListener<MilaTecResponse<Void>>() {
                @Override
                public void onComplete(MilaTecResponse<Void> simpleResponse, Call call, Response response) {
                    showToast(simpleResponse.getMessage());
                    finishAfterMessage();
                }
            });
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}

package com.milatec.garbagekingbusiness.ui.mine.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.garbagekingbusiness.R;
import com.milatec.garbagekingbusiness.ui.BaseAty;

public class UserInfoAty extends BaseAty {

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_user_info;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("我的");
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.user_banner, R.id.user_detail, R.id.user_classify, R.id.user_coupon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_banner:
                startActivity(ReviseBannerAty.class, null);
                break;
            case R.id.user_detail:
                startActivity(ReviseDetailAty.class, null);
                break;
            case R.id.user_classify:
                startActivity(ReviseClassifyAty.class, null);
                break;
            case R.id.user_coupon:
                startActivity(ReviseCouponAty.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}

package com.milatec.garbagekingbusiness.ui.lar.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.garbagekingbusiness.R;
import com.milatec.garbagekingbusiness.config.User;
import com.milatec.garbagekingbusiness.ui.BaseAty;
import com.milatec.garbagekingbusiness.ui.lar.forgetpsd.ForgetPsdAty;
import com.milatec.garbagekingbusiness.ui.mine.user.UserInfoAty;

public class LoginAty extends BaseAty<LoginView, LoginPresenterImpl> implements LoginView {

    @BindView(R.id.login_account)
    EditText etxtAccount;
    @BindView(R.id.login_password)
    EditText etxtPassword;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_login;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected LoginPresenterImpl getPresenter() {
        return new LoginPresenterImpl();
    }

    @OnClick({R.id.login_sure, R.id.login_forget})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_sure:
                presenter.login(Commonly.getViewText(etxtAccount), Commonly.getViewText(etxtPassword));
                break;
            case R.id.login_forget:
                startActivity(ForgetPsdAty.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void openRegister() {
        // The project holds no registration screen yet.
    }

    @Override
    public void onLoginSuccess(User user) {
        application.setUserInfo(user);
        startActivity(UserInfoAty.class, null);
        finish();
    }
}

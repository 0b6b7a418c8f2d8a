package com.milatec.garbagekingbusiness.ui.lar.login;

import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbagekingbusiness.config.User;

public class LoginPresenterImpl extends LoginPresenter<LoginView> implements LoginInteractor.OnRequestFinishedListener {

    private final LoginInteractor interactor = new LoginInteractorImpl();

    @Override
    void login(String account, String password) {
        view.showProgress();
        interactor.login(account, password, this);
    }

    @Override
    void onClickRegister() {
        view.openRegister();
    }

    @Override
    public void onLoginSuccess(MilaTecResponse<User> userMilaTecResponse) {
        view.onLoginSuccess(userMilaTecResponse.getData());
    }
}

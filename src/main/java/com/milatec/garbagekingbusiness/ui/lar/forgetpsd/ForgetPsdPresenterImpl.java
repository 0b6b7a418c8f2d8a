package com.milatec.garbagekingbusiness.ui.lar.forgetpsd;

public class ForgetPsdPresenterImpl extends ForgetPsdPresenter<ForgetPsdView> implements ForgetPsdInteractor.OnRequestFinishListener {

    private final ForgetPsdInteractor interactor = new ForgetPsdInteractorImpl();

    @Override
    void sendCode(String account) {
        view.showProgress();
        interactor.sendCode(account, this);
    }

    @Override
    void verifyCode(String account, String code) {
        view.showProgress();
        interactor.verifyCode(account, code, this);
    }

    @Override
    public void onGetCode(String msg) {
        view.showToast(msg);
        view.startCountdown();
    }

    @Override
    public void onVerifySuccess(String msg) {
        view.showToast(msg);
        view.openSetNewPsd();
    }
}

/*
 * Requests a reset code for an account and checks a code, reporting each server message through
 * OnRequestFinishListener: onGetCode after sending and onVerifySuccess after checking.
 */
package com.milatec.garbagekingbusiness.ui.lar.forgetpsd;

public interface ForgetPsdInteractor {
    void sendCode(String account, OnRequestFinishListener listener);

    void verifyCode(String account, String code, OnRequestFinishListener listener);

    interface OnRequestFinishListener {
        void onGetCode(String msg);

        void onVerifySuccess(String msg);
    }
}

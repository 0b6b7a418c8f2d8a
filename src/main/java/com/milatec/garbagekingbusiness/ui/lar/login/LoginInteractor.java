/*
 * Contract for the login request. login takes an account and password and hands the whole parsed
 * response, user data included, to OnRequestFinishedListener.onLoginSuccess.
 */
package com.milatec.garbagekingbusiness.ui.lar.login;

import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbagekingbusiness.config.User;

public interface LoginInteractor {

    void login(String account, String password, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onLoginSuccess(MilaTecResponse<User> userMilaTecResponse);
    }

}

/*
 * Posts the account, the password and m_category "3" to Passport/login, and passes the parsed
 * MilaTecResponse<User> to the listener when ApiTool reports completion.
 */
package com.milatec.garbagekingbusiness.ui.lar.login;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbagekingbusiness.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class LoginInteractorImpl implements LoginInteractor {
    @Override
    public void login(String account, String password, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("password", password);
        params.put("m_category", "3");
        new ApiTool<MilaTecResponse<User>>()
                .postApi("Passport/login", params, new ApiListener<MilaTecResponse<User>>() {
                    @Override
                    public void onComplete(MilaTecResponse<User> userMilaTecResponse, Call call, Response response) {
                        // The full response goes on rather than just the User, so the listener can
                        // also read the server's message.
                        listener.onLoginSuccess(userMilaTecResponse);
                    }
                });
    }
}

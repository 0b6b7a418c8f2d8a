/*
 * Carries out the forgot-password requests. sendCode posts to Verify/getVerify and verifyCode
 * posts to Verify/checkVerify. Both send the account with unique_code "retrieve" and m_category
 * "3", and hand the response message straight to the listener.
 */
package com.milatec.garbagekingbusiness.ui.lar.forgetpsd;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPsdInteractorImpl implements ForgetPsdInteractor {

    @Override
    public void sendCode(String account, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        // The same unique_code and m_category are sent by verifyCode, so both requests name the
        // same code purpose and category.
        params.put("unique_code", "retrieve");
        params.put("m_category", "3");
        new ApiTool<MilaTecResponse<Void>>()
                .postApi("Verify/getVerify", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                        // The message is forwarded whatever it says; this callback is the only way
                        // the result reaches the caller.
                        listener.onGetCode(voidMilaTecResponse.getMessage());
                    }
                });
    }

    @Override
    public void verifyCode(String account, String code, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("verify", code);
        params.put("unique_code", "retrieve");
        params.put("m_category", "3");
        new ApiTool<MilaTecResponse<Void>>()
                .postApi("Verify/checkVerify", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                        // Called whenever ApiTool invokes onComplete, so what counts as success
                        // depends on when ApiTool makes that call.
                        listener.onVerifySuccess(voidMilaTecResponse.getMessage());
                    }
                });
    }
}

/*
 * Final step of the password reset. It takes the account passed in by the launching intent, checks
 * that the new password is filled in and typed the same twice, and posts both fields to
 * Passport/findPass. When the request completes, it shows the server's message and asks AppManager
 * to kill the ForgetPsdAty screen. It then finishes itself after a delay that depends on whether
 * the app config uses a snack bar.
 */
package com.milatec.garbagekingbusiness.ui.lar;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbagekingbusiness.R;
import com.milatec.garbagekingbusiness.config.DataSet;
import com.milatec.garbagekingbusiness.ui.BaseAty;
import com.milatec.garbagekingbusiness.ui.lar.forgetpsd.ForgetPsdAty;

import okhttp3.Call;
import okhttp3.Response;

public class SetNewPsdAty extends BaseAty {

    @BindView(R.id.forget_psd)
    EditText etxtNewPsd;
    @BindView(R.id.forget_repsd)
    EditText etxtNewRePsd;

    /**
     * Filled once in initialized() from the intent extra "account", and sent unchanged as the
     * request's account field; the launching intent must carry extras.
     */
    private String account;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_set_newpsd;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("设置新密码");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {
        account = getIntent().getExtras().getString("account");
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.forget_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_sure:
                // Checked before the match test because two empty fields would compare equal and
                // pass it.
                if (TextUtils.isEmpty(Commonly.getViewText(etxtNewPsd))) {
                    showToast("请输入新密码");
                    return;
                }
                // TextUtils.equals compares by content and accepts nulls, so "abc" against "abd"
                // stops here with a toast.
                if (!TextUtils.equals(Commonly.getViewText(etxtNewPsd), Commonly.getViewText(etxtNewRePsd))) {
                    showToast("两次输入的密码不一样");
                    return;
                }

                showProgress();
                HttpParams params = new HttpParams();
                params.put("account", account);
                params.put("password", Commonly.getViewText(etxtNewPsd));
                // The confirmation is sent as well, even though it has already been checked
                // locally.
                params.put("re_password", Commonly.getViewText(etxtNewRePsd));
                params.put("m_category", "3");
                new ApiTool<MilaTecResponse<Void>>().postApi("Passport/findPass", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                        showToast(voidMilaTecResponse.getMessage());
                        AppManager.getInstance().killActivity(ForgetPsdAty.class);
                        // Finishing is posted with a delay of 2000 ms when the snack bar is used
                        // and 0 ms otherwise, so the message can show before the screen closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, DataSet.getInstance().getAppConfig().isUseSnackBar() ? 2000 : 0);
                    }
                });
                break;
            default:
                break;
        }
    }

}

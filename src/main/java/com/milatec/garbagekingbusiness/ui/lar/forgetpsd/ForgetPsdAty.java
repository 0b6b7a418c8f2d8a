/*
 * First step of the password reset. The user enters a phone number and asks for a code, which the
 * presenter sends; the presenter then calls startCountdown, which greys out and disables the
 * get-code button while AppCountdown runs. The next button passes the phone and code to the
 * presenter for checking, and openSetNewPsd then starts SetNewPsdAty with that phone as the
 * account. The countdown is bound to the button at creation and stopped in onDestroy.
 */
package com.milatec.garbagekingbusiness.ui.lar.forgetpsd;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.garbagekingbusiness.R;
import com.milatec.garbagekingbusiness.config.AppCountdown;
import com.milatec.garbagekingbusiness.ui.BaseAty;
import com.milatec.garbagekingbusiness.ui.lar.SetNewPsdAty;

public class ForgetPsdAty extends BaseAty<ForgetPsdView, ForgetPsdPresenterImpl> implements ForgetPsdView {

    @BindView(R.id.forget_phone)
    EditText etxtPhone;
    @BindView(R.id.forget_code)
    EditText etxtCode;
    @BindView(R.id.forget_get_code)
    TextView tvGetcode;

    private AppCountdown appCountdown;
    /**
     * Captured when next is clicked, not when openSetNewPsd runs. Editing the phone field during
     * verification therefore does not change the account handed on.
     */
    private String account;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_forget_psd;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

        setTitle("忘记密码");

        appCountdown = new AppCountdown();
        // Binds the countdown to the button up front; startCountdown later only calls start().
        appCountdown.play(tvGetcode);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the activity is destroyed so it does not keep running against
        // the dead screen.
        appCountdown.stop();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected ForgetPsdPresenterImpl getPresenter() {
        return new ForgetPsdPresenterImpl();
    }

    @OnClick({R.id.forget_get_code, R.id.forget_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_get_code:
                // The phone text goes to the presenter without any local empty check.
                presenter.sendCode(Commonly.getViewText(etxtPhone));
                break;
            case R.id.forget_next:
                account = Commonly.getViewText(etxtPhone);
                presenter.verifyCode(account, Commonly.getViewText(etxtCode));
                break;
            default:
                break;
        }
    }

    @Override
    public void startCountdown() {
        // Greyed and disabled so the code cannot be requested again until the countdown re-enables
        // the button.
        tvGetcode.setTextColor(Color.parseColor("#656565"));
        tvGetcode.setEnabled(false);
        appCountdown.start();
    }

    @Override
    public void openSetNewPsd() {
        Bundle extras = new Bundle();
        // The phone whose code was verified. SetNewPsdAty submits this value as the account.
        extras.putString("account", account);
        startActivity(SetNewPsdAty.class, extras);
    }
}

/*
 * Declares the presenter actions the forgot-password screen calls: sending a code to an account
 * and verifying a code for it.
 */
package com.milatec.garbagekingbusiness.ui.lar.forgetpsd;

import com.milatec.frame.ui.BasePresenter;

public abstract class ForgetPsdPresenter<T> extends BasePresenter<T> {

    abstract void sendCode(String account);

    abstract void verifyCode(String account, String code);

}

/*
 * Presenter actions for the login screen: submit an account and password, and react to the
 * register tap.
 */
package com.milatec.garbagekingbusiness.ui.lar.login;

import com.milatec.frame.ui.BasePresenter;

public abstract class LoginPresenter<T> extends BasePresenter<T> {

    abstract void login(String account, String password);

    abstract void onClickRegister();
}

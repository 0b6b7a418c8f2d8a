/*
 * Screen callbacks for login: open registration, and receive the User once login completes.
 */
package com.milatec.garbagekingbusiness.ui.lar.login;

import com.milatec.frame.ui.BaseView;
import com.milatec.garbagekingbusiness.config.User;

public interface LoginView extends BaseView {

    void openRegister();

    void onLoginSuccess(User user);

}

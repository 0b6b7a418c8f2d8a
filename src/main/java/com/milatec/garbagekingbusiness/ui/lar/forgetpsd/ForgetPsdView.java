/*
 * Screen callbacks for the reset flow: start the resend countdown, then move on to setting a new
 * password.
 */
package com.milatec.garbagekingbusiness.ui.lar.forgetpsd;

import com.milatec.frame.ui.BaseView;

public interface ForgetPsdView extends BaseView {

    void startCountdown();

    void openSetNewPsd();

}

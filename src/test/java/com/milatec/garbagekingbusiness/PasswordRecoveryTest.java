/*
 * Checks login, the merchant page reached after it, and password recovery, under Robolectric
 * against BackendTest's in-memory Backend. Screen changes are read from the intents each activity
 * starts, which getNextStartedActivity consumes. Outcomes are read from toasts, isFinishing,
 * DataSet's user and the merchant record. Verification codes come from backend.codeFor, which
 * returns the code Backend stored on Verify/getVerify.
 */
package com.milatec.garbagekingbusiness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.Backend;

import com.milatec.garbagekingbusiness.config.DataSet;
import com.milatec.garbagekingbusiness.ui.lar.SetNewPsdAty;
import com.milatec.garbagekingbusiness.ui.lar.forgetpsd.ForgetPsdAty;
import com.milatec.garbagekingbusiness.ui.lar.login.LoginAty;
import com.milatec.garbagekingbusiness.ui.mine.user.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class PasswordRecoveryTest extends BackendTest {

    /**
     * The intent is consumed, so repeated calls on one activity each see only their own launch.
     */
    private static void assertOpens(Activity from, int id, Class<?> screen) {
        click(from, id);
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherLogsInAndTheMerchantPageOpensEachScreen() throws Exception {
        Backend.Merchant merchant = registerAndLogIn();
        // Clears the session that registerAndLogIn left, so the login below must set DataSet's
        // user itself.
        DataSet.getInstance().setUser(null);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginAty.class.getName(), launch.getComponent().getClassName());
        LoginAty aty = Robolectric.buildActivity(LoginAty.class, launch).setup().get();
        // Consumes the ForgetPsdAty launch, so the check after login sees only the UserInfoAty
        // launch.
        assertOpens(aty, R.id.login_forget, ForgetPsdAty.class);
        type(aty, R.id.login_account, merchant.account);
        type(aty, R.id.login_password, "wrong");
        click(aty, R.id.login_sure);
        // Backend's Passport/login refuses a wrong password with this message, and the screen must
        // stay open.
        waitFor(() -> "账号或密码错误".equals(getTextOfLatestToast()));
        assertFalse(aty.isFinishing());

        type(aty, R.id.login_password, "pw");
        click(aty, R.id.login_sure);
        waitFor(aty::isFinishing);
        assertEquals(UserInfoAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        assertEquals(merchant.m_id, DataSet.getInstance().getUser().getM_id());

        UserInfoAty info = Robolectric.buildActivity(UserInfoAty.class).setup().get();
        assertOpens(info, R.id.user_banner, ReviseBannerAty.class);
        assertOpens(info, R.id.user_detail, ReviseDetailAty.class);
        assertOpens(info, R.id.user_classify, ReviseClassifyAty.class);
        assertOpens(info, R.id.user_coupon, ReviseCouponAty.class);
    }

    @Test
    public void codeCountsDownAndOnlyTheRightCodeOpensSetNewPsd() throws Exception {
        String account = registerAndLogIn().account;
        ForgetPsdAty aty = Robolectric.buildActivity(ForgetPsdAty.class).setup().get();
        TextView getCode = view(aty, R.id.forget_get_code);
        type(aty, R.id.forget_phone, account);
        click(getCode);
        waitFor(() -> !getCode.isEnabled());
        // Three idle seconds are expected to leave 57s on the button, which is a 60-second
        // countdown ticking once a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("57s", getCode.getText().toString());

        // Backend's Verify/checkVerify refuses any code other than the one stored for this account
        // and retrieve.
        type(aty, R.id.forget_code, "wrong");
        click(aty, R.id.forget_next);
        waitFor(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertNull(shadowOf(aty).getNextStartedActivity());

        type(aty, R.id.forget_code, backend.codeFor(account, "retrieve"));
        click(aty, R.id.forget_next);
        // peekNextStartedActivity waits without consuming the intent, so the launch is still there
        // to read on the next line.
        waitFor(() -> shadowOf(aty).peekNextStartedActivity() != null);
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(SetNewPsdAty.class.getName(), next.getComponent().getClassName());
        assertEquals(account, next.getStringExtra("account"));
    }

    @Test
    public void newPasswordIsCheckedThenSetAndBothScreensClose() throws Exception {
        Backend.Merchant merchant = registerAndLogIn();
        // Passport/findPass only accepts an account that was verified for retrieve, so both steps
        // run directly against the backend first.
        backend.call("Verify/getVerify", fields("account", merchant.account, "unique_code", "retrieve"), null);
        backend.call("Verify/checkVerify", fields("account", merchant.account, "unique_code", "retrieve",
                "verify", backend.codeFor(merchant.account, "retrieve")), null);
        // Opened first so the test can check that success on the next screen closes this one too.
        ForgetPsdAty forget = Robolectric.buildActivity(ForgetPsdAty.class).setup().get();
        SetNewPsdAty aty = Robolectric.buildActivity(SetNewPsdAty.class,
                new Intent().putExtra("account", merchant.account)).setup().get();
        type(aty, R.id.forget_psd, "new1");
        type(aty, R.id.forget_repsd, "new2");
        click(aty, R.id.forget_sure);
        // Asserted without waitFor, so the mismatch must be caught at once; Backend would refuse
        // it with the same text.
        assertEquals("两次输入的密码不一样", getTextOfLatestToast());
        assertFalse(aty.isFinishing());

        type(aty, R.id.forget_repsd, "new1");
        click(aty, R.id.forget_sure);
        waitFor(aty::isFinishing);
        assertTrue(forget.isFinishing());
        assertEquals("new1", merchant.password);
    }
}

package com.milatec.garbagekingbusiness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.Backend;

import com.milatec.garbagekingbusiness.ui.lar.SetNewPsdAty;
import com.milatec.garbagekingbusiness.ui.lar.forgetpsd.ForgetPsdAty;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class PasswordRecoveryTest extends BackendTest {

    @Test
    public void codeCountsDownAndOnlyTheRightCodeOpensSetNewPsd() throws Exception {
        String account = registerAndLogIn().account;
        ForgetPsdAty aty = Robolectric.buildActivity(ForgetPsdAty.class).setup().get();
        TextView getCode = view(aty, R.id.forget_get_code);
        type(aty, R.id.forget_phone, account);
        click(getCode);
        waitFor(() -> !getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("57s", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());

        type(aty, R.id.forget_code, "wrong");
        click(aty, R.id.forget_next);
        waitFor(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertNull(shadowOf(aty).getNextStartedActivity());

        type(aty, R.id.forget_code, backend.codeFor(account, "retrieve"));
        click(aty, R.id.forget_next);
        waitFor(() -> shadowOf(aty).peekNextStartedActivity() != null);
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(SetNewPsdAty.class.getName(), next.getComponent().getClassName());
        assertEquals(account, next.getStringExtra("account"));
    }

    @Test
    public void newPasswordIsCheckedThenSetAndBothScreensClose() throws Exception {
        Backend.Merchant merchant = registerAndLogIn();
        backend.call("Verify/getVerify", fields("account", merchant.account, "unique_code", "retrieve"), null);
        backend.call("Verify/checkVerify", fields("account", merchant.account, "unique_code", "retrieve",
                "verify", backend.codeFor(merchant.account, "retrieve")), null);
        ForgetPsdAty forget = Robolectric.buildActivity(ForgetPsdAty.class).setup().get();
        SetNewPsdAty aty = Robolectric.buildActivity(SetNewPsdAty.class,
                new Intent().putExtra("account", merchant.account)).setup().get();
        type(aty, R.id.forget_psd, "new1");
        type(aty, R.id.forget_repsd, "new2");
        click(aty, R.id.forget_sure);
        assertEquals("两次输入的密码不一样", getTextOfLatestToast());
        assertFalse(aty.isFinishing());

        type(aty, R.id.forget_repsd, "new1");
        click(aty, R.id.forget_sure);
        waitFor(aty::isFinishing);
        assertTrue(forget.isFinishing());
        assertEquals("new1", merchant.password);
    }
}

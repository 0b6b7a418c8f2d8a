package com.milatec.garbagekingbusiness;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.Gson;
import com.milatec.frame.web.ApiTool;
import com.milatec.garbagekingbusiness.config.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static Backend backend;
    private static int port, accounts;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) port = (backend = new Backend()).start(0);
        ApiTool.setBaseUrl("http://localhost:" + port + "/");
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Map<String, String> fields(String... pairs) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) fields.put(pairs[i], pairs[i + 1]);
        return fields;
    }

    protected static Backend.Merchant registerAndLogIn() {
        String account = String.valueOf(13800000000L + ++accounts);
        backend.call("Verify/getVerify", fields("account", account, "unique_code", "register"), null);
        backend.call("Passport/register", fields("account", account, "verify", backend.codeFor(account, "register"),
                "password", "pw", "re_password", "pw"), null);
        Object user = backend.call("Passport/login", fields("account", account, "password", "pw"), null).get("data");
        ((App) RuntimeEnvironment.getApplication()).setUserInfo(new Gson().fromJson(new Gson().toJson(user), User.class));
        return backend.merchantOf(account);
    }

    protected static TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected static void type(Activity activity, int id, String text) {
        view(activity, id).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

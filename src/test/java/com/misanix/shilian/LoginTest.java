/*
 * Drives the login screens under Robolectric. Each test starts at ChoiceActivity, taps a role row
 * and lands on LoginActivity. It then types a mobile and password and taps log in. The user test
 * checks the wrong-password toast first. It then checks that a good login stores an access token
 * in ConstantValue.map and the mobile in the MobileLoginData preferences, and that a later user
 * choice goes straight to MainActivity. The shop tests check that the merchant role admits a
 * merchant and turns a plain user away with a toast.
 */
package com.misanix.shilian;

import android.content.Context;
import android.widget.EditText;

import com.misanix.shilian.activity.login.ChoiceActivity;
import com.misanix.shilian.activity.login.LoginActivity;
import com.misanix.shilian.activity.merchant.MerchantActivity;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    /**
     * Builds a fresh ChoiceActivity on every call, so each test starts from the role choice. It
     * taps the given role row and returns the LoginActivity that tap started.
     */
    private static LoginActivity openLogin(int roleId) {
        click(Robolectric.buildActivity(ChoiceActivity.class).setup().get(), roleId);
        return follow(LoginActivity.class);
    }

    /**
     * Both fields are filled before the login tap because the tap reads them. Calling this again
     * on the same screen overwrites what the last call typed.
     */
    private static void logIn(LoginActivity login, String mobile, String pass) {
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(pass);
        click(login, R.id.tv_login);
    }

    @Test
    public void aUserLogsInAndIsRememberedForTheNextChoice() {
        LoginActivity login = openLogin(R.id.ll_yonghu);
        logIn(login, USER, "wrong");
        // The toast is polled for rather than read at once, because it appears only after the
        // server has answered the wrong password.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        logIn(login, USER, PASS);
        nextStarted(MainActivity.class);
        // The password goes to the mall's host over TLS.
        assertTrue(RetrofitHelper.getInstance(login).getRetrofit().create(RetrofitService.class)
                .logIn("mobile", USER, PASS, "", "", "").request().isHttps());
        // The token is read from the shared in-memory map rather than from the screen. That map is
        // what the next lines clear.
        assertNotNull(ConstantValue.map.get("access_token"));
        assertEquals(USER, RuntimeEnvironment.getApplication()
                .getSharedPreferences("MobileLoginData", Context.MODE_PRIVATE).getString("mobile", null));

        // With the map cleared, only the saved MobileLoginData preferences remain. A token
        // appearing after this choice therefore shows that the saved login was reused without the
        // form.
        ConstantValue.map.clear();
        click(Robolectric.buildActivity(ChoiceActivity.class).setup().get(), R.id.ll_yonghu);
        nextStarted(MainActivity.class);
        assertNotNull(ConstantValue.map.get("access_token"));
    }

    @Test
    public void aMerchantLogsInToTheShop() {
        logIn(openLogin(R.id.ll_shanghu), MERCHANT, PASS);
        nextStarted(MerchantActivity.class);
    }

    @Test
    public void aUserIsNotLetIntoTheShop() {
        logIn(openLogin(R.id.ll_shanghu), USER, PASS);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还不是商家,请先申请入驻", ShadowToast.getTextOfLatestToast());
    }
}

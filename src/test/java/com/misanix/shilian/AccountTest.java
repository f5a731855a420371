/*
 * Robolectric tests that drive the account screens (choice, login, register, password reset, QQ
 * binding, settings, profile, QR code and messages) by clicking and typing into real activities.
 * Each test then checks both what the screens show and what the mall server's Store holds. Each
 * next screen is taken with follow() after the click that opens it. Texted codes are read back
 * from the server once it has recorded them, and Store lookups are made under the store's lock.
 * The refusal tests check that a wrong code or a wrong old password leaves the store unchanged and
 * opens no next screen.
 */
package com.misanix.shilian;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misanix.shilian.activity.login.BindMobileActivity;
import com.misanix.shilian.activity.login.ChoiceActivity;
import com.misanix.shilian.activity.login.ExplainActivity;
import com.misanix.shilian.activity.login.ForgotActivity;
import com.misanix.shilian.activity.login.LoginActivity;
import com.misanix.shilian.activity.login.RegisterActivity;
import com.misanix.shilian.activity.login.RestPswActivity;
import com.misanix.shilian.activity.me.ChangePswActivity;
import com.misanix.shilian.activity.me.FeedBackActivity;
import com.misanix.shilian.activity.me.MsgActivity;
import com.misanix.shilian.activity.me.MsgContentActivity;
import com.misanix.shilian.activity.me.MyQrCodeActivity;
import com.misanix.shilian.activity.me.PrivacyStatementActivity;
import com.misanix.shilian.activity.me.ReasonActivity;
import com.misanix.shilian.activity.me.SetActivity;
import com.misanix.shilian.activity.me.UserAgeActivity;
import com.misanix.shilian.activity.me.UserInfoActivity;
import com.misanix.shilian.activity.me.VerifiedActivity;
import com.misanix.shilian.activity.shopping.CityAddressActivity;
import com.misanix.shilian.util.ConstantValue;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Predicate;

import mallserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {
    /**
     * This is the mobile used for new accounts and for the QQ binding. aWrongTextedCodeIsRefused
     * asserts that no user holds it after its refused registration.
     */
    private static final String NEW = "13900000009";

    private static LoginActivity openLogin() {
        // Login is reached through the choice screen's user tile, the path a user takes, rather
        // than by launching LoginActivity directly.
        click(Robolectric.buildActivity(ChoiceActivity.class).setup().get(), R.id.ll_yonghu);
        return follow(LoginActivity.class);
    }

    private static void logIn(LoginActivity login, String mobile, String pass) {
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, pass);
        click(login, R.id.tv_login);
    }

    private static MainActivity meTab() {
        // Tab index 3 is the tab whose views (ll_set, iv_user_head, ll_my_qr_code) the callers of
        // meTab click next.
        MainActivity main = enterAsUser();
        tab(main, 3);
        return main;
    }

    /** Asks for a text-message code for the mobile and types the code the server "sent". */
    private void textedCode(Activity screen, String mobile) {
        type(screen, R.id.et_mobile, mobile);
        click(screen, R.id.tv_send_validate_code);
        // The code request is answered asynchronously, so this polls until the server has recorded
        // a code for this mobile before typing it.
        waitFor(() -> server.smsCode(mobile) != null);
        type(screen, R.id.et_validate_code, server.smsCode(mobile));
    }

    /** Asks for a text-message code for the mobile, then types another code. */
    private void wrongCode(Activity screen, String mobile) {
        textedCode(screen, mobile);
        // This always types a mismatch: 111111 if the server sent 000000, otherwise 000000. A real
        // code was still requested, so only the code comparison can fail.
        type(screen, R.id.et_validate_code, "000000".equals(server.smsCode(mobile)) ? "111111" : "000000");
    }

    /** The text of the popup that the screen showed last (ChangePsw, FeedBack). */
    private static void popup(String text) {
        waitFor(() -> {
            // Only the latest popup window of the application is inspected. The wait ends when its
            // tv_popup_content equals the given text exactly.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && text.equals(((TextView) popup.getContentView().findViewById(R.id.tv_popup_content)).getText().toString());
        });
    }

    /** Picks a picture in the image selector that the screen opened (its "select_result"). */
    private static void pick(Activity screen) throws Exception {
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8×8 PNG is written to a temp file, so the path handed back points to a real image
            // the screen can load and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This answers the ImageSelectorActivity intent the screen started with RESULT_OK and a
        // one-element select_result list, the shape the screen reads.
        shadowOf(screen).receiveResult(nextStarted(ImageSelectorActivity.class), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
    }

    private static void chooseRegion(CityAddressActivity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.mCityAddress_recyclerView);
        // Only row 0 is checked and tapped, so the wanted region must be listed first. Waiting for
        // its text also waits out the reload that follows the previous level's pick.
        waitFor(() -> list.getChildCount() > 0 && name.equals(
                ((TextView) list.getChildAt(0).findViewById(R.id.mCityAddress_includ_ctiy_tv)).getText().toString()));
        list.getChildAt(0).findViewById(R.id.mCityAddress_includ_relativeLayout).performClick();
    }

    private Store.User user(Predicate<Store.User> which) {
        // The search runs under the store's monitor, so it does not interleave with other code
        // holding that lock.
        synchronized (server.store()) {
            return Store.find(server.store().users, which);
        }
    }

    private Store.Profile profile(int userId) {
        synchronized (server.store()) {
            return Store.find(server.store().profiles, p -> p.userId == userId);
        }
    }

    @Test
    public void aNewUserReadsTheNotesRegistersWithTheTextedCodeAndLogsIn() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        click(register, R.id.tv_explain);
        ExplainActivity notes = follow(ExplainActivity.class);
        // The notes text loads after the screen opens, so the test waits for it. The register
        // activity held above stays usable for the next steps.
        waitFor(() -> text(notes, R.id.tv_info).contains("一个手机号只能注册一个账号"));

        textedCode(register, NEW);
        type(register, R.id.et_password01, "654321");
        type(register, R.id.et_password02, "654321");
        click(register, R.id.tv_register_next);
        // A successful registration opens LoginActivity, where the new mobile and password must
        // get through to MainActivity.
        logIn(follow(LoginActivity.class), NEW, "654321");
        nextStarted(MainActivity.class);
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheTextedCode() {
        click(openLogin(), R.id.tv_forgot);
        ForgotActivity forgot = follow(ForgotActivity.class);
        textedCode(forgot, USER);
        click(forgot, R.id.tv_forgot_next);
        RestPswActivity reset = follow(RestPswActivity.class);
        type(reset, R.id.et_password01, "abcdef");
        type(reset, R.id.et_password02, "abcdef");
        click(reset, R.id.tv_ok);

        // After the reset the app returns to the choice screen. The old PASS is tried first and
        // must be refused, which proves the password changed and not just that login works.
        click(follow(ChoiceActivity.class), R.id.ll_yonghu);
        LoginActivity login = follow(LoginActivity.class);
        logIn(login, USER, PASS);
        waitForToast("密码错误");
        logIn(login, USER, "abcdef");
        nextStarted(MainActivity.class);
    }

    @Test
    public void aQqUserWithoutPhoneBindsOneAndIsThenLetStraightIn() {
        // This seeds the QQ login preferences before the first start. commit() writes
        // synchronously, so the click below already sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences("QQLoginData", Context.MODE_PRIVATE).edit()
                .putString("source", "qq").putString("openid", "QQOPENID0009").putString("nickname", "小秦").commit();
        click(Robolectric.buildActivity(ChoiceActivity.class).setup().get(), R.id.ll_yonghu);
        // With this QQ openid the user tile leads to BindMobileActivity instead of the login
        // screen.
        BindMobileActivity bind = follow(BindMobileActivity.class);
        textedCode(bind, NEW);
        click(bind, R.id.tv_ok);
        nextStarted(MainActivity.class);
        // The bound mobile is stored on the user found by its QQ openid.
        assertEquals(NEW, user(u -> u.qqOpenid.equals("QQOPENID0009")).mobile);

        // The static ConstantValue.map is cleared before the second start, so reaching
        // MainActivity directly cannot rest on what the first run left there.
        ConstantValue.map.clear();
        click(Robolectric.buildActivity(ChoiceActivity.class).setup().get(), R.id.ll_yonghu);
        nextStarted(MainActivity.class);
    }

    @Test
    public void theSettingsChangeThePasswordTakeFeedbackShowThePrivacyTextAndSwitchPushOff() {
        MainActivity main = meTab();
        click(main, R.id.ll_set);
        SetActivity settings = follow(SetActivity.class);
        click(settings, R.id.sw_news_push);
        // The switch change is saved asynchronously, so the test polls until profile 1 exists with
        // newsPush false.
        waitFor(() -> profile(1) != null && !profile(1).newsPush);

        click(settings, R.id.rl_change_psw);
        ChangePswActivity change = follow(ChangePswActivity.class);
        type(change, R.id.et_psw_old, PASS);
        type(change, R.id.et_psw01, "abcdef");
        type(change, R.id.et_psw02, "abcdef");
        click(change, R.id.tv_ok);
        popup("密码重置成功");
        // User 1 is the logged-in test user, and the new password is stored exactly as typed.
        assertEquals("abcdef", user(u -> u.id == 1).password);
        click(launch(ChoiceActivity.class, new Intent()), R.id.ll_yonghu);   // the next start logs in with the saved login
        follow(MainActivity.class);

        // settings is the activity captured before the password change, and it is still the object
        // clicked for the next rows.
        click(settings, R.id.rl_feedback);
        FeedBackActivity feedback = follow(FeedBackActivity.class);
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback, R.id.tv_bianji);
        popup("已接收到您的意见，感谢您的支持");
        // Index 0 is checked, so the store must start this test with no feedback.
        assertTrue(holds(s -> s.feedbacks.get(0).content.equals("希望增加夜间模式")));

        click(settings, R.id.rl_privacy);
        PrivacyStatementActivity privacy = follow(PrivacyStatementActivity.class);
        waitFor(() -> text(privacy, R.id.tv_info).contains("尊重并保护您的隐私"));
    }

    @Test
    public void theProfileIsSavedAndShownOnTheMeTabAndTheIdImagesAreUploaded() throws Exception {
        MainActivity main = meTab();
        // The nickname is waited for, so the profile has loaded before the head image is tapped.
        waitFor(() -> "小林".equals(text(main, R.id.tv_us_nickname)));
        click(main, R.id.iv_user_head);
        UserInfoActivity info = follow(UserInfoActivity.class);
        click(info, R.id.tv_replace_head);
        pick(info);
        type(info, R.id.et_user_name, "林小林");
        click(info, R.id.rl_user_gender);
        AlertDialog gender = ShadowAlertDialog.getLatestAlertDialog();
        // List item 1 is saved as 女, as the profile assertion below shows.
        gender.getListView().performItemClick(null, 1, 1);
        click(info, R.id.rl_user_age);
        UserAgeActivity age = follow(UserAgeActivity.class);
        type(age, R.id.et_age, "28");
        // There is no save button on the age screen. The test leaves it by iv_back, and the age 28
        // still reaches the saved profile.
        click(age, R.id.iv_back);
        click(info, R.id.mRelative_DiQu);
        CityAddressActivity region = follow(CityAddressActivity.class);
        chooseRegion(region, "广东省");
        chooseRegion(region, "深圳市");
        chooseRegion(region, "南山区");
        // After the county is picked, the picker starts UserInfoActivity again, and the test keeps
        // using the info object it already holds.
        nextStarted(UserInfoActivity.class);
        // The three region names are shown joined by single spaces.
        assertEquals("广东省 深圳市 南山区", text(info, R.id.tv_diqu));
        type(info, R.id.et_dizhi, "科技园8栋");
        click(info, R.id.tv_bianji);

        // The tab shows the new nickname only once the save has finished, so the test waits for
        // it.
        waitFor(() -> "林小林".equals(text(main, R.id.tv_us_nickname)));
        assertTrue(user(u -> u.id == 1).headimg.startsWith("/img/upload/"));
        Store.Profile p = profile(1);
        // The stored fields are joined with single spaces: sex 女, age 28, the three region names
        // and the street address typed above.
        assertEquals("女 28 广东省 深圳市 南山区 科技园8栋",
                String.join(" ", p.sex, p.age, p.province, p.city, p.county, p.address));

        click(info, R.id.rl_verified);
        VerifiedActivity verified = follow(VerifiedActivity.class);
        // The camera and storage permissions are granted before the ID image taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(verified, R.id.iv_shenfenzheng01);
        pick(verified);
        click(verified, R.id.iv_shenfenzheng02);
        pick(verified);
        click(verified, R.id.tv_bianji);
        waitForToast("上传成功");
        assertTrue(p.idCardFront.startsWith("/img/upload/") && p.idCardBack.startsWith("/img/upload/"));
    }

    @Test
    public void myQrCodeHoldsMyLinkAndItsRulesAreShown() throws Exception {
        MainActivity main = meTab();
        click(main, R.id.ll_my_qr_code);
        MyQrCodeActivity qr = follow(MyQrCodeActivity.class);
        ImageView code = qr.findViewById(R.id.iv_my_qr_code);
        // The QR bitmap is set after the screen opens, so the test waits until the ImageView holds
        // a BitmapDrawable before decoding it.
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        // The decoded QR text must equal the invite link of user 1.
        assertEquals(inviteLink(1), qrText(code));

        click(qr, R.id.tv_title_right);
        ReasonActivity rules = follow(ReasonActivity.class);
        waitFor(() -> text(rules, R.id.tv_info).contains("成为您的团队成员"));
    }

    @Test
    public void theMessageIconListsTheTypesAndATypeItsMessages() {
        MainActivity main = enterAsUser();
        click(main, R.id.iv_msg);
        MsgActivity types = follow(MsgActivity.class);
        ListView typeList = types.findViewById(R.id.lv_msg);
        // Three message types are expected. Row 0's view is built straight from the adapter to
        // read its time text.
        waitFor(() -> typeList.getAdapter().getCount() == 3);
        assertEquals("2024-06-02 20:15:00", ((TextView) typeList.getAdapter().getView(0, null, typeList)
                .findViewById(R.id.tv_news_type_time)).getText().toString());
        // Type 0 opens the list titled 系统消息, checked below.
        typeList.performItemClick(null, 0, 0);

        MsgContentActivity messages = follow(MsgContentActivity.class);
        assertEquals("系统消息", text(messages, R.id.tv_titile_name));
        ListView list = messages.findViewById(R.id.lv_msg_content);
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        // Tapping a message opens a dialog. The test polls the latest dialog until its
        // android.R.id.message text contains the expected phrase.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return message != null && message.getText().toString().contains("新设备登录");
        });
    }

    @Test
    public void aWrongTextedCodeIsRefused() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        wrongCode(register, NEW);
        type(register, R.id.et_password01, "654321");
        type(register, R.id.et_password02, "654321");
        click(register, R.id.tv_register_next);
        waitForToast("验证码错误");
        // A refused code must not create the account.
        assertNull(user(u -> u.mobile.equals(NEW)));

        // The login activity held from the start of the test is reused for the forgotten-password
        // path.
        click(login, R.id.tv_forgot);
        ForgotActivity forgot = follow(ForgotActivity.class);
        wrongCode(forgot, USER);
        // The toasts recorded so far are cleared, so the wait below cannot match the 验证码错误 toast
        // left by the refused registration.
        ShadowToast.reset();
        click(forgot, R.id.tv_forgot_next);
        waitForToast("验证码错误");
        // No next screen was started after the refused code.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        click(meTab(), R.id.ll_set);
        click(follow(SetActivity.class), R.id.rl_change_psw);
        ChangePswActivity change = follow(ChangePswActivity.class);
        type(change, R.id.et_psw_old, "wrong1");
        type(change, R.id.et_psw01, "abcdef");
        type(change, R.id.et_psw02, "abcdef");
        click(change, R.id.tv_ok);
        popup("原密码错误");
        // The stored password must stay PASS when the old one typed is wrong.
        assertEquals(PASS, user(u -> u.id == 1).password);
    }
}

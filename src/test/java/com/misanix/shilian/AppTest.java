package com.misanix.shilian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.misanix.shilian.activity.login.ChoiceActivity;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.RetrofitHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import mallserver.MallServer;
import mallserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against a fresh stand-in mall server on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String USER = "13800000001", MERCHANT = "13800000002", PASS = "123456";
    protected MallServer server;

    @Before
    public void startServer() {
        server = MallServer.start(0);
        System.setProperty("mall.server", server.getUrl());
        ConstantValue.map.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Saves a phone login as LoginActivity does, then enters through ChoiceActivity as that role. */
    protected static <T extends Activity> T enterAs(String mobile, int roleId, Class<T> landing) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MobileLoginData", Context.MODE_PRIVATE).edit()
                .putString("source", "mobile").putString("mobile", mobile).putString("pass", PASS).commit();
        click(Robolectric.buildActivity(ChoiceActivity.class).setup().get(), roleId);
        return follow(landing);
    }

    protected static MainActivity enterAsUser() {
        return enterAs(USER, R.id.ll_yonghu, MainActivity.class);
    }

    /** Runs the main looper, its clock going on, until the condition holds (Retrofit posts its callbacks there). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper on past the screens' delayed loads (1 s) and until every request has been answered. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Dispatcher calls = ((OkHttpClient) RetrofitHelper.getInstance(null).getRetrofit().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the app started, checked against the expected class, and not yet created. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Creates and shows the next activity that the app started, as the host does. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        return Robolectric.buildActivity(expected, nextStarted(expected)).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A finger drawn up the view, as a user pulls up to load more. */
    protected static void pullUp(View view) {
        long t = System.currentTimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters as the user, opens the me tab and taps the row. */
    protected static void fromMe(int row) {
        MainActivity main = enterAsUser();
        tab(main, 3);
        click(main, row);
    }

    /** Switches MainActivity's bottom bar to the tab (0 home, 1 sort, 2 cart, 3 me). */
    protected static void tab(MainActivity main, int index) {
        tap(((ViewGroup) main.findViewById(R.id.ll_bottom_bar)).getChildAt(index));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Whether the store holds this, read under its lock (the server's threads write it). */
    protected boolean holds(Predicate<Store> p) {
        synchronized (server.store()) {
            return p.test(server.store());
        }
    }

    /** The text of the QR code that the image view shows, read back with zxing. */
    protected static String qrText(ImageView view) throws Exception {
        Bitmap code = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = code.getWidth(), h = code.getHeight();
        int[] pixels = new int[w * h];
        code.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** The invite link that the server gives the user (Index/getDownloadUrl), as their QR code shows it. */
    protected String inviteLink(int userId) throws Exception {
        String token;
        synchronized (server.store()) {
            token = server.store().login(server.store().user(userId));
        }
        return RetrofitHelper.getInstance(null).getRetrofit().create(RetrofitService.class).getDwnlodURL(token)
                .execute().body().getResult().getUrl();
    }
}

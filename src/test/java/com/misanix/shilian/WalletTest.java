/*
 * Robolectric tests of the wallet, points mall, member club and team screens reached from the Me
 * tab. They drive the screens through taps and typing, then read the in-process server's Store to
 * check what each request changed. Helpers open a screen from a tap and keep its
 * ActivityController, so a parent screen can be paused, stopped and resumed around a child screen.
 * Other helpers wait for loading dialogs to close, read list rows through the adapter's getView,
 * and read a popup as the last window the activity added. Tests that need extra data add orders to
 * the store before they open the screen.
 */
package com.misanix.shilian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.misanix.shilian.activity.me.AddAlipayActivity;
import com.misanix.shilian.activity.me.AddBankCardActivity;
import com.misanix.shilian.activity.me.BankCardActivity;
import com.misanix.shilian.activity.me.CouponActivity;
import com.misanix.shilian.activity.me.ExpensesRecordActivity;
import com.misanix.shilian.activity.me.HongLictivity;
import com.misanix.shilian.activity.me.IntegralActivity;
import com.misanix.shilian.activity.me.IntegralDetailsActivity;
import com.misanix.shilian.activity.me.IntegralGoodsActivity;
import com.misanix.shilian.activity.me.IntegralJieduActivity;
import com.misanix.shilian.activity.me.MemberClubActivity;
import com.misanix.shilian.activity.me.MemberGuizeActivity;
import com.misanix.shilian.activity.me.PayDirectionsActivity;
import com.misanix.shilian.activity.me.PayMethodActivity;
import com.misanix.shilian.activity.me.PointsTransferActivity;
import com.misanix.shilian.activity.me.PswSetActivity;
import com.misanix.shilian.activity.me.RechargeActivity;
import com.misanix.shilian.activity.me.RechargeRecordActivity;
import com.misanix.shilian.activity.me.RestPayPswActivity;
import com.misanix.shilian.activity.me.SelectBankCardActivity;
import com.misanix.shilian.activity.me.TeamActivity;
import com.misanix.shilian.activity.me.TeamDetailsActivity;
import com.misanix.shilian.activity.me.WalletActivity;
import com.misanix.shilian.activity.me.WithdrawActivity;
import com.misanix.shilian.activity.me.WithdrawExplanationActivity;
import com.misanix.shilian.activity.me.WithdrawMethodActivity;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.fragment.MeFragment;
import com.misanix.shilian.fragment.me.InComeFragment;
import com.misanix.shilian.fragment.me.OutFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import mallserver.MallServer;
import mallserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {

    /**
     * Opens the wallet from the Me tab and returns the activity that the tap started.
     */
    private static WalletActivity wallet() {
        fromMe(R.id.ll_wallet);
        return follow(WalletActivity.class);
    }

    /** Opens the screen that the tap starts, keeping its controller to take it through leaving and coming back. */
    private static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> cls) {
        click(from, id);
        // nextStarted returns the Intent of the started activity, so building from it passes that
        // Intent's extras to the new screen.
        return Robolectric.buildActivity(cls, nextStarted(cls)).setup();
    }

    private static void back(ActivityController<?> c) {
        // Runs the parent through pause, stop, restart and resume, as when the user returns from a
        // child screen. It then idles the main looper so that work posted during these callbacks
        // runs before the caller checks any views.
        c.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no loading dialog is up. */
    private static void loaded() {
        // Checks every dialog Robolectric has recorded as shown, not only the latest one, so any
        // dialog that is still showing keeps the wait going.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static int rows(Activity a, int id) {
        // The id must name an AdapterView. A list that has no adapter yet counts as 0 rows, so a
        // wait on the row count can start before any data arrives.
        ListAdapter adapter = ((AdapterView<ListAdapter>) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    private static View row(AdapterView<ListAdapter> list, int i) {
        // Builds a fresh row view from the adapter with no convertView, so rows outside the
        // visible area can be read too; the view returned is not the one attached to the list.
        return list.getAdapter().getView(i, null, list);
    }

    private static void tapRow(AdapterView<ListAdapter> list, int i) {
        // Passes the position as both the position and the id, then idles so that work posted by
        // the item-click handler runs.
        list.performItemClick(row(list, i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(AdapterView<ListAdapter> list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** The window that the screen added last: its popup. */
    private static View popup(Activity a) {
        // Robolectric's shadow window manager lists the views added through this activity's window
        // manager in order, so the last one is the newest popup. The call throws if no view was
        // added.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    private static String popupText(Activity a) {
        // Works only for popups whose layout contains tv_popup_content.
        return ((TextView) popup(a).findViewById(R.id.tv_popup_content)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Store.User user(int id) {
        // The server's record for the user, read after a request to check the balances it changed.
        return server.store().user(id);
    }

    @Test
    public void theWalletShowsTheBalancesAndOpensEachRow() {
        WalletActivity wallet = wallet();
        // Waits on the total first because the balances come from the server; once it is there,
        // the other fields are expected to be filled. The 356.50 shop money plus the 32.50 bonus
        // makes the 389.00 total.
        waitFor(() -> "总金额:389.00元".equals(text(wallet, R.id.tv_total_money)));
        assertEquals("356.50", text(wallet, R.id.tv_shop_money));
        assertEquals("32.50", text(wallet, R.id.tv_bonus_money));
        assertEquals("1200", text(wallet, R.id.tv_integral));
        // Each pair is a row id and the screen its tap should start. The loop checks them in
        // order, so each started activity is consumed before the next tap.
        Object[][] rows = {{R.id.rl_recharge, RechargeActivity.class}, {R.id.rl_withdraw, WithdrawActivity.class},
                {R.id.rl_recharge_record, RechargeRecordActivity.class}, {R.id.rl_xiaofeijilu, ExpensesRecordActivity.class},
                {R.id.rl_points_transfer, PointsTransferActivity.class}, {R.id.rl_bank_card, BankCardActivity.class},
                {R.id.rl_alipay, AddAlipayActivity.class}, {R.id.rl_psw_set, PswSetActivity.class},
                {R.id.rl_rest_psw, RestPayPswActivity.class}, {R.id.ll_hongli, HongLictivity.class}};
        for (Object[] row : rows) {
            click(wallet, (Integer) row[0]);
            nextStarted((Class<? extends Activity>) row[1]);
        }
    }

    @Test
    public void aRechargeOrderGoesToAlipayWhichLeavesItUnpaidAndTheRecordListsThePaidOnes() {
        WalletActivity wallet = wallet();
        RechargeActivity recharge = open(wallet, R.id.rl_recharge, RechargeActivity.class).get();
        PayDirectionsActivity directions = open(recharge, R.id.tv_pay_directions, PayDirectionsActivity.class).get();
        waitFor(() -> text(directions, R.id.tv_info).startsWith("充值金额实时到账"));
        PayMethodActivity method = open(recharge, R.id.rl_pay_method, PayMethodActivity.class).get();
        click(method, R.id.cb_zhifubao);
        // Leaving the pay method screen by its arrow carries the choice back to the recharge
        // screen.
        click(method, R.id.iv_back);
        assertEquals("支付宝", text(recharge, R.id.tv_pay_method));
        type(recharge, R.id.et_money, "100");
        click(recharge, R.id.tv_recharge);
        // The payment call leaves the order unpaid, so the app shows its payment-failure toast.
        waitFor(() -> "支付失败".equals(toast()));
        // The new order is the last recharge in the store. It holds 100 with the Alipay pay type
        // but stays unpaid, and user 1 keeps 356.5, so an unpaid recharge adds nothing to the
        // balance.
        Store.Recharge order = server.store().recharges.get(server.store().recharges.size() - 1);
        assertEquals(100, order.money, 0);
        assertEquals("支付宝", order.payType);
        assertFalse(order.paid);
        assertEquals(356.5, user(1).money, 0);

        RechargeRecordActivity record = open(wallet, R.id.rl_recharge_record, RechargeRecordActivity.class).get();
        // Two rows means the unpaid order just created is left out of the record; the first row is
        // a paid 50.00 recharge.
        waitFor(() -> rows(record, R.id.lv_recharge_record) == 2);
        AdapterView<ListAdapter> list = record.findViewById(R.id.lv_recharge_record);
        assertEquals("+50.00", rowText(list, 0, R.id.tv_money));
        assertEquals("支付宝充值", rowText(list, 0, R.id.tv_pay_type));
    }

    /**
     * Picks 银联 and a card in WithdrawMethodActivity and leaves by the arrow, or 支付宝 (alipay) and leaves by the back
     * key; comes back to the withdrawal.
     */
    private static ActivityController<WithdrawActivity> withdrawTo(boolean alipay) {
        WalletActivity wallet = wallet();
        ActivityController<WithdrawActivity> c = open(wallet, R.id.rl_withdraw, WithdrawActivity.class);
        assertEquals("请选择提现方式", text(c.get(), R.id.tv_withdraw_method));
        ActivityController<WithdrawMethodActivity> m = open(c.get(), R.id.rl_withdraw_method, WithdrawMethodActivity.class);
        // The withdrawal screen is stopped while the method screen is in front, so that back(c)
        // can restart and resume it later and the chosen method can be read on return.
        c.pause().stop();
        // Waits for the method screen's loading dialog to close before tapping its options.
        loaded();
        if (alipay) {
            click(m.get(), R.id.cb_zhifubao);
        } else {
            click(m.get(), R.id.cb_yinlian);
            // Choosing 银联 starts the card picker. With the single card in the store, tapping it
            // must finish the picker.
            SelectBankCardActivity cards = follow(SelectBankCardActivity.class);
            waitFor(() -> rows(cards, R.id.lv_bank_card) == 1);
            tapRow(cards.findViewById(R.id.lv_bank_card), 0);
            assertTrue(cards.isFinishing());
        }
        // The two branches leave by different routes, so both the back key and the arrow are
        // covered; each route is expected to hand the choice back.
        if (alipay) m.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        else click(m.get(), R.id.iv_back);
        back(c);
        return c;
    }

    @Test
    public void aWithdrawalToAChosenCardLeavesTheBalance() {
        WithdrawActivity withdraw = withdrawTo(false).get();
        assertEquals("银联", text(withdraw, R.id.tv_withdraw_method));
        // The account field is filled after a server load, so the test waits for it. The available
        // amount is user 1's 356.50.
        waitFor(() -> "招商银行 6225880112345678".equals(text(withdraw, R.id.tv_account_code)));
        assertEquals("可提现金额:356.50 元", text(withdraw, R.id.tv_money));
        type(withdraw, R.id.et_money, "100");
        click(withdraw, R.id.tv_withdraw);
        waitFor(() -> "提现申请已提交".equals(toast()));
        // Withdrawing 100 leaves 356.5 - 100 = 256.5 in the store.
        assertEquals(256.5, user(1).money, 0);
        WithdrawExplanationActivity explanation = open(withdraw, R.id.tv_withdraw_explanation, WithdrawExplanationActivity.class).get();
        waitFor(() -> text(explanation, R.id.tv_info).startsWith("提现金额不能超过可提现余额"));
    }

    @Test
    public void theServerRefusesAWithdrawalOverTheBalance() {
        WithdrawActivity withdraw = withdrawTo(true).get();
        waitFor(() -> "xiaolin@example.com".equals(text(withdraw, R.id.tv_account_code)));
        // 1000 is above the 356.50 available, so the request is refused and the stored balance
        // stays the same.
        type(withdraw, R.id.et_money, "1000");
        click(withdraw, R.id.tv_withdraw);
        waitFor(() -> "提现金额不能超过可提现余额".equals(toast()));
        assertEquals(356.5, user(1).money, 0);
    }

    @Test
    public void cardsAreAddedAndDeletedAndAnAlipayAccountIsBound() {
        WalletActivity wallet = wallet();
        ActivityController<BankCardActivity> c = open(wallet, R.id.rl_bank_card, BankCardActivity.class);
        // The store starts with one card for this user.
        waitFor(() -> rows(c.get(), R.id.lv_bank_card) == 1);
        AddBankCardActivity add = open(c.get(), R.id.tv_bianji, AddBankCardActivity.class).get();
        // As in withdrawTo, the list screen is stopped while the add screen is in front, so
        // back(c) can resume it and the list then reloads to two rows.
        c.pause().stop();
        type(add, R.id.et_user_name, "林小");
        type(add, R.id.et_id_card, "440305199001011234");
        type(add, R.id.et_bank_name, "工商银行");
        type(add, R.id.et_bank_card, "6222020200112233445");
        click(add, R.id.tv_ok);
        // The add screen finishes itself once the save has gone through.
        waitFor(add::isFinishing);
        back(c);
        waitFor(() -> rows(c.get(), R.id.lv_bank_card) == 2);
        AdapterView<ListAdapter> list = c.get().findViewById(R.id.lv_bank_card);
        assertEquals("工商银行", rowText(list, 1, R.id.tv_bank_card_type));
        // Deleting row 0, the card that was there first, leaves only the new card in the store.
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        waitFor(() -> rows(c.get(), R.id.lv_bank_card) == 1);
        assertEquals(1, server.store().bankCards.size());
        assertEquals("6222020200112233445", server.store().bankCards.get(0).number);

        AddAlipayActivity alipay = open(wallet, R.id.rl_alipay, AddAlipayActivity.class).get();
        settle();   // the bound account has loaded
        type(alipay, R.id.et_user_name, "林小");
        type(alipay, R.id.et_ali_account, "13800000001");
        click(alipay, R.id.tv_ok);
        waitFor(alipay::isFinishing);
        // Store.find picks user 1's Alipay record, which must now hold the typed account.
        assertEquals("13800000001", Store.find(server.store().aliAccounts, a -> a.userId == 1).account);
    }

    /** Sends a code to the user's mobile and types it with the password twice (code: the server's plus shift). */
    private void savePayPassword(Activity screen, int shift, String password) {
        type(screen, R.id.et_mobile, USER);
        click(screen, R.id.tv_send_validate_code);
        // Waits for both the issued code and the success toast, so the code is read only after the
        // send has finished.
        waitFor(() -> server.smsCode(USER) != null && "发送成功请查看验证码".equals(toast()));
        // A shift of 0 types the right code. A shift of 1 types the next number, so a code of 1234
        // becomes 1235 and is rejected. Integer.parseInt needs the code to be all digits.
        type(screen, R.id.et_validate_code, String.valueOf(Integer.parseInt(server.smsCode(USER)) + shift));
        type(screen, R.id.et_psw01, password);
        type(screen, R.id.et_psw02, password);
        click(screen, R.id.tv_ok);
        loaded();
    }

    @Test
    public void thePayPasswordIsSetAndResetWithASentCode() {
        WalletActivity wallet = wallet();
        PswSetActivity set = open(wallet, R.id.rl_psw_set, PswSetActivity.class).get();
        savePayPassword(set, 0, "123456");
        // The outcome is shown in a popup, which is read as the last window added.
        assertEquals("支付密码设置成功", popupText(set));
        // payPasswords is keyed by user id.
        assertEquals("123456", server.store().payPasswords.get(1));
        RestPayPswActivity reset = open(wallet, R.id.rl_rest_psw, RestPayPswActivity.class).get();
        savePayPassword(reset, 0, "654321");
        assertEquals("支付密码重置成功", popupText(reset));
        assertEquals("654321", server.store().payPasswords.get(1));
    }

    @Test
    public void theServerRefusesAWrongCode() {
        PswSetActivity set = open(wallet(), R.id.rl_psw_set, PswSetActivity.class).get();
        savePayPassword(set, 1, "123456");
        assertEquals("验证码错误", popupText(set));
        // No entry for user 1 shows that nothing was saved.
        assertFalse(server.store().payPasswords.containsKey(1));
    }

    private PointsTransferActivity transfer(String mobile, String coins) {
        PointsTransferActivity transfer = open(wallet(), R.id.rl_points_transfer, PointsTransferActivity.class).get();
        type(transfer, R.id.et_integral_account, mobile);
        type(transfer, R.id.et_integral_num, coins);
        click(transfer, R.id.tv_ok);
        loaded();
        return transfer;
    }

    @Test
    public void shoppingCoinsGoToAnotherUserByPhone() {
        // The 50 leaves user 1, whose balance goes from 356.5 to 306.5, and user 3 ends with 50.
        assertEquals("转赠成功", popupText(transfer("13800000003", "50")));
        assertEquals(306.5, user(1).money, 0);
        assertEquals(50, user(3).money, 0);
    }

    @Test
    public void theServerRefusesATransferToAnUnknownPhone() {
        // The phone number is not registered, so the transfer is refused and user 1 keeps 356.5.
        assertEquals("该手机号未注册", popupText(transfer("13900000009", "50")));
        assertEquals(356.5, user(1).money, 0);
    }

    @Test
    public void theRecordsListSpendingByPagesAndBonusesByMonth() {
        // Adds 12 completed orders for user 1, each with a different time. The first load shows 12
        // rows and pulling up adds 3 more, so 15 spending entries exist in all.
        for (int i = 0; i < 12; i++) {
            Store.Order o = new Store.Order();
            o.id = 500 + i;
            o.userId = 1;
            o.goodsId = 7;
            o.number = 1;
            o.price = 79;
            o.status = "已完成";
            o.time = "2024-07-" + (10 + i) + " 10:00:00";
            server.store().orders.add(o);
        }
        WalletActivity wallet = wallet();
        ExpensesRecordActivity spending = open(wallet, R.id.rl_xiaofeijilu, ExpensesRecordActivity.class).get();
        waitFor(() -> rows(spending, R.id.lv_expenses_record) == 12);
        AdapterView<ListAdapter> list = spending.findViewById(R.id.lv_expenses_record);
        assertEquals("移动电源", rowText(list, 0, R.id.tv_goods_name));
        assertEquals("-79.00", rowText(list, 0, R.id.tv_money));
        // Scrolls to the last row and idles, so the list is at its end before pullUp asks for the
        // next page.
        list.setSelection(11);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(spending.findViewById(R.id.ptr_layout));
        waitFor(() -> rows(spending, R.id.lv_expenses_record) == 15);

        HongLictivity bonus = open(wallet, R.id.ll_hongli, HongLictivity.class).get();
        waitFor(() -> rows(bonus, R.id.lv_hongli) == 2);
        // The bonus total matches the wallet's 32.50 bonus money.
        assertEquals("32.50", text(bonus, R.id.tv_total_money));
        click(bonus, R.id.tv_bianji);
        // The edit button opens a date picker dialog. A month is picked and confirmed, which
        // filters the list down to one row; DatePicker months are zero-based.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(bonus, R.id.lv_hongli) == 1);
        assertEquals("团队分红", rowText(bonus.findViewById(R.id.lv_hongli), 0, R.id.tv_mr_name));
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first search of the view tree that returns the first view of the class, or null
        // when none matches. It is used to reach the DatePicker inside the dialog's decor view.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }

    @Test
    public void thePointsMallClaimsCouponsFiltersGoodsAndLeadsToCheckout() {
        fromMe(R.id.ll_integral);
        IntegralActivity mall = follow(IntegralActivity.class);
        // The grid holds goods and the list holds claimable coupons; both must be loaded before
        // any tap.
        waitFor(() -> rows(mall, R.id.gv_integral) == 3 && rows(mall, R.id.lv_integral) == 2);
        assertEquals("1200", text(mall, R.id.tv_jifen));
        tapRow(mall.findViewById(R.id.lv_integral), 1);
        waitFor(() -> "领取成功".equals(toast()));

        click(mall, R.id.tv_complex_sort);
        // Each sort button opens a popup window whose list is found in the last window added. Row
        // 2 narrows the grid to one item, and row 3 of the other popup brings back three items,
        // with 800 first.
        AdapterView<ListAdapter> classes = popup(mall).findViewById(R.id.lv_complex_sort);
        tapRow(classes, 2);
        waitFor(() -> rows(mall, R.id.gv_integral) == 1);
        click(mall, R.id.tv_sort);
        tapRow(popup(mall).findViewById(R.id.lv_sort), 3);
        waitFor(() -> rows(mall, R.id.gv_integral) == 3);
        AdapterView<ListAdapter> grid = mall.findViewById(R.id.gv_integral);
        assertEquals("800", rowText(grid, 0, R.id.tv_integral_goods_price));

        tapRow(grid, 0);
        IntegralGoodsActivity goods = follow(IntegralGoodsActivity.class);
        waitFor(() -> "积分保温杯".equals(text(goods, R.id.tv_go_name)));
        click(goods, R.id.tv_ok);
        popup(goods).findViewById(R.id.tv_queren).performClick();
        Intent checkout = nextStarted(JieSuanActivity.class);
        assertEquals("shop", checkout.getStringExtra("shopCar"));
        // launch builds the checkout screen from the captured Intent, so its extras reach the
        // screen.
        JieSuanActivity pay = launch(JieSuanActivity.class, checkout);
        // Waits until the name view exists, shows the goods, and the name field is not empty,
        // before placing the order.
        waitFor(() -> pay.findViewById(R.id.mjieSuan_comodity_name_tv) != null
                && "积分保温杯".equals(text(pay, R.id.mjieSuan_comodity_name_tv)) && !text(pay, R.id.mJieSuan_name_tv).isEmpty());
        click(pay, R.id.mJieSuan_xiaDan_linerlayout);
        popup(pay).findViewById(R.id.mJieSuan_zhiFuBaoPay_linearLayout).performClick();
        // The order is checked in the store: an order by user 1 for goods 901 must appear even
        // though payment is left unfinished.
        waitFor(() -> holds(s -> s.orders.stream().anyMatch(o -> o.userId == 1 && o.goodsId == 901)));
        // The rules screen is opened from the goods screen, which is still alive beneath checkout.
        IntegralJieduActivity rules = open(goods, R.id.tv_integral_jiedu, IntegralJieduActivity.class).get();
        waitFor(() -> text(rules, R.id.tv_info).startsWith("购物、签到可获得积分"));
        click(rules, R.id.iv_back);
        assertTrue(rules.isFinishing());

        IntegralDetailsActivity details = open(mall, R.id.tv_Integral_details, IntegralDetailsActivity.class).get();
        // The all-records tab lists 3 entries; the income tab has 2 and the spending tab 1.
        waitFor(() -> rows(details, R.id.lv_all_integral) == 3);
        AdapterView<ListAdapter> income = recordTab(details, 1, InComeFragment.class);
        waitFor(() -> income.getCount() == 2);
        AdapterView<ListAdapter> spent = recordTab(details, 2, OutFragment.class);
        waitFor(() -> spent.getCount() == 1);
        assertEquals("-300", rowText(spent, 0, R.id.tv_mr_money));

        // the coupon claimed above, in Me 优惠券
        CouponActivity coupons = open(MeFragment.instance.getActivity(), R.id.ll_coupon, CouponActivity.class).get();
        // MeFragment.instance must still be set from fromMe. Two unused coupons are listed, and
        // row 1 is the one claimed above.
        waitFor(() -> rows(coupons, R.id.lv_unused) == 2);
        assertEquals("满200减30", rowText(coupons.findViewById(R.id.lv_unused), 1, R.id.tv_co_intro));

        // A pick that the server refuses still closes the loading dialog.
        server.onList("Integral/getIntegralGoods", r -> {
            throw MallServer.fail("暂无商品");
        });
        click(mall, R.id.tv_sort);
        tapRow(popup(mall).findViewById(R.id.lv_sort), 1);
        loaded();
    }

    /** Selects the points-record tab and gives the list of its fragment (of the class) once that has a view. */
    private static AdapterView<ListAdapter> recordTab(IntegralDetailsActivity details, int tab, Class<? extends Fragment> cls) {
        ((TabLayout) details.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // A one-slot array lets the lambda store the fragment it finds, because captured locals
        // must be effectively final.
        Fragment[] shown = new Fragment[1];
        // Fragments without a view are skipped, since the tab's fragment can be present before its
        // view exists; the first match of the class is used.
        waitFor(() -> (shown[0] = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> cls.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return shown[0].getView().findViewById(R.id.lv_all_integral);
    }

    @Test
    public void theMemberClubShowsTheLevelGrowthAndLevels() {
        fromMe(R.id.ll_member_club);
        MemberClubActivity club = follow(MemberClubActivity.class);
        // A growth value of 526 against a next level at 1000 leaves 1000 - 526 = 474 to go.
        waitFor(() -> rows(club, R.id.lv_member_level) == 3);
        assertEquals("普通会员", text(club, R.id.tv_us_member));
        assertEquals("526", text(club, R.id.tv_us_growth_value));
        assertEquals("/1000", text(club, R.id.tv_max_value));
        assertEquals("474", text(club, R.id.tv_difference));
        MemberGuizeActivity rules = open(club, R.id.tv_bianji, MemberGuizeActivity.class).get();
        waitFor(() -> text(rules, R.id.tv_info).startsWith("成长值由消费累计"));
    }

    @Test
    public void theTeamListsMembersWithTheirSalesAndOpensOne() {
        // Adds a completed order of 39 for user 3, timed today through java.time so the test does
        // not depend on a fixed date. User 3 is the single team member, shown with 1 deal and
        // 39.00.
        Store.Order o = new Store.Order();
        o.id = 500;
        o.userId = 3;
        o.goodsId = 9;
        o.number = 1;
        o.price = 39;
        o.status = "已完成";
        o.time = java.time.LocalDate.now() + " 10:00:00";
        server.store().orders.add(o);
        fromMe(R.id.ll_team);
        TeamActivity team = follow(TeamActivity.class);
        waitFor(() -> rows(team, R.id.lv_team_item) == 1);
        assertEquals("1位", text(team, R.id.tv_team_size));
        assertEquals("39.00", text(team, R.id.tv_total_profit));
        View member = row(team.findViewById(R.id.lv_team_item), 0);
        assertEquals("共交易:1笔", ((TextView) member.findViewById(R.id.tv_deal_times)).getText().toString());
        member.findViewById(R.id.tv_see_details).performClick();
        TeamDetailsActivity details = follow(TeamDetailsActivity.class);
        // The member's id reaches the details screen as a String extra: "3" for user 3.
        assertEquals("3", details.getIntent().getStringExtra("user_id"));
        waitFor(() -> "小周".equals(text(details, R.id.tv_user_name)));
        assertEquals("个人总业绩:39.00", text(details, R.id.tv_total_profit));
    }
}

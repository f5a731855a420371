/*
 * Drives the shopping flows end to end against the mall server that AppTest starts: a category's
 * pages, cart editing, checkout split by shop with messages and a coupon, the address manager, the
 * pay-success screen, and two payments the server refuses. The helpers find a bottom tab's
 * fragment view, scroll RecyclerView rows into being, read the popup window shown last, and gather
 * the texts of views by id. Every read or seed of server.store() happens inside a synchronized
 * block on it. Store checks go through waitFor, because the app's requests reach the server
 * asynchronously.
 */
package com.misanix.shilian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.misanix.shilian.activity.me.OrderActivity;
import com.misanix.shilian.activity.shopping.AddressMamagerActivity;
import com.misanix.shilian.activity.shopping.CityAddressActivity;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.activity.shopping.PaySucceedActivity;
import com.misanix.shilian.activity.shopping.UserAddressActivity;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.activity.sort.SortContentActivity;
import com.misanix.shilian.fragment.ShoppingCarFragment;
import com.misanix.shilian.fragment.SortFragment;
import com.misanix.shilian.fragment.sort.SortContentFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import mallserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutTest extends AppTest {

    @Before
    public void noStickyEventsOfEarlierTests() {
        // The default EventBus is process-wide and outlives each test, so a sticky event left by
        // an earlier test would otherwise reach screens that this test creates.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the main screen's bottom tab and answers the view of its fragment. */
    private static View tab(MainActivity main, int index, Class<? extends Fragment> cls) {
        // AppTest.tab does the tap; this overload only adds the lookup of the shown fragment.
        tab(main, index);
        // The first fragment in the manager that is an instance of cls wins. Its view is what is
        // answered, and it can be null if the fragment has none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls.getSimpleName());
    }

    /** The cart tab of a user who has just entered, once its three rows are shown. */
    private static View cart() {
        View cart = tab(enterAsUser(), 2, ShoppingCarFragment.class);
        // getChildCount counts rows that are laid out, not adapter items, so the wait also covers
        // the first layout pass after the cart reply.
        waitFor(() -> ((RecyclerView) cart.findViewById(R.id.mGou_shangPin_recylerViw)).getChildCount() == 3);
        return cart;
    }

    /** Scrolls the list until the row at the position is on screen, and answers it. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition answers null until a layout pass has bound that row, so
        // the looper is run until the row exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View popup() {
        // getLatestPopupWindow is the window shown most recently, so callers read it right after
        // the tap that opened it, and read it again after each later tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The texts of the views with this id below root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        // The root itself is tested before its children, and children go in index order, giving
        // layout order. The cast assumes that every view carrying the id is a TextView.
        if (root.getId() == id) found.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return found;
    }

    /** What the views with this id show, joined by "|". */
    private static String shows(Activity a, int id) {
        return String.join("|", texts(a.getWindow().getDecorView(), id));
    }

    /** Buy-now as the goods details send it, once its totals are shown. */
    private static JieSuanActivity buyNow(String goodsId) {
        // These are the extras that the goods details pass: shopCar "shop" selects the buy-now
        // path, and goodsID names the buy-now record.
        JieSuanActivity pay = launch(JieSuanActivity.class, new Intent().putExtra("shopCar", "shop").putExtra("goodsID", goodsId));
        // The total and the address name come from separate replies, so both must be non-empty
        // before a test acts on the page.
        waitFor(() -> !shows(pay, R.id.mJieSuan_commoditySum_tv).isEmpty() && !shows(pay, R.id.mJieSuan_name_tv).isEmpty());
        return pay;
    }

    private static void order(JieSuanActivity pay, int payWay) {
        // Tapping the order bar opens the payment popup, and the payWay id picks the row tapped in
        // it.
        click(pay, R.id.mJieSuan_xiaDan_linerlayout);
        tap(popup().findViewById(payWay));
    }

    /** Types a message in the popup of the checkout row (a shop's goods) at the position. */
    private static void message(RecyclerView list, int position, String text) {
        // The message row opens its own popup. The edit text and the confirm button are both read
        // from popup() after that tap.
        tap(row(list, position).findViewById(R.id.mJieSuan_LiuYan_RelativeLayout));
        ((EditText) popup().findViewById(R.id.mPupopWindow_liuyan_edit)).setText(text);
        tap(popup().findViewById(R.id.mShopping_commodity_info_notarize_but));
    }

    /** The number of the user's cart row; 0 once it is gone. */
    private int number(int cartRowId) {
        synchronized (server.store()) {
            Store.CartRow c = Store.find(server.store().cart, x -> x.id == cartRowId);
            // A deleted row is not found and counts as 0, so waiting for 0 detects deletion.
            return c == null ? 0 : c.number;
        }
    }

    @Test
    public void aGoodsGroupOpensItsCategoryPagesWhoseRowsShowTheIntroLoadMoreAndOpenTheirGoods() {
        // Ten more goods in class 111, with those already there, fill a first page of 10 rows and
        // leave one more for a pull-up (10, then 11).
        synchronized (server.store()) {
            for (int i = 0; i < 10; i++) {
                Store.Goods g = new Store.Goods();
                g.id = 100 + i;
                g.classId = 111;
                server.store().goods.add(g);
            }
        }
        MainActivity main = enterAsUser();
        ListView groups = tab(main, 1, SortFragment.class).findViewById(R.id.lv_sort_content);
        // The sort tab lists two groups. The first group's grid holds the class that is opened
        // next.
        waitFor(() -> groups.getChildCount() == 2);
        GridView goods = groups.getChildAt(0).findViewById(R.id.gv_sort_content);
        // With a null view, the grid's item listener gets only the position, 0.
        goods.performItemClick(null, 0, 0);
        // The controller is kept so that the page can be paused, stopped and destroyed later in
        // the test.
        ActivityController<SortContentActivity> c = Robolectric.buildActivity(SortContentActivity.class, nextStarted(SortContentActivity.class)).setup();
        SortContentActivity page = c.get();
        // The grid item passes its class id as a string extra. The page's tabs come from that
        // class.
        assertEquals("11", page.getIntent().getStringExtra("classId"));
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("连衣裙", tabs.getTabAt(0).getText().toString());
        // The first tab's page is found among the activity's fragments by its position argument.
        View first = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SortContentFragment && f.getArguments().getInt("position") == 0).findFirst().get().getView();
        ListView rows = first.findViewById(R.id.lv_sort_content);
        waitFor(() -> rows.getCount() == 10);
        assertEquals("碎花连衣裙", ((TextView) first.findViewById(R.id.tv_go_name)).getText().toString());
        assertEquals("夏季新款雪纺长裙", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_go_intro)).getText().toString());
        // The list sits inside a scroll view. Scrolling that view to its end lets the
        // pull-to-refresh layout take the drag as a load-more pull.
        first.findViewById(R.id.scrollView).scrollTo(0, 100000);
        pullUp(first.findViewById(R.id.ptr_layout));
        waitFor(() -> rows.getCount() == 11);
        // The first row opens goods 1, which the goodsId extra of the started intent shows.
        rows.performItemClick(null, 0, 0);
        assertEquals("1", nextStarted(GoodsDetailsActivity.class).getStringExtra("goodsId"));

        // The user pulls the first page and opens the second, and leaves before either has loaded.
        settle();
        // A second pull-up starts a request for the next page. Its reply must not arrive before
        // the screen is gone.
        first.findViewById(R.id.scrollView).scrollTo(0, 100000);
        pullUp(first.findViewById(R.id.ptr_layout));
        synchronized (server.store()) {   // the server answers once the user has left
            // The store lock is held while the second tab is selected and the activity is
            // destroyed, so neither the page request nor the tab's load is answered in time.
            tabs.getTabAt(1).select();
            // 150 ms of looper time lets the tab switch post its load while the replies are still
            // held back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            c.pause().stop().destroy();
        }
        // After the lock is released, the late replies come back to a destroyed activity. settle
        // runs them through, and the test fails only if handling them throws.
        settle();
    }

    @Test
    public void inEditModePlusMinusAndTheQuantityPopupChangeTheCountOnTheServerAndDeleteRemovesTickedRows() {
        View cart = cart();
        RecyclerView rows = cart.findViewById(R.id.mGou_shangPin_recylerViw);
        // The header's right button toggles edit mode. The second tap below leaves it again.
        tap(cart.findViewById(R.id.bt_header_right));
        // Plus on the first row must bring cart row 1's number on the server to 3.
        tap(row(rows, 0).findViewById(R.id.mShopping_jiaShu_tv));
        waitFor(() -> number(1) == 3);
        // The quantity field opens a popup, and its plus and confirm buttons send the new count.
        // The second row on screen is cart row 3, so list order is not id order.
        tap(row(rows, 1).findViewById(R.id.mShopping_bianShu_edit));
        tap(popup().findViewById(R.id.mShopCar_number_jia_tv));
        tap(popup().findViewById(R.id.mNotarize_bnt));
        waitFor(() -> number(3) == 2);
        // Ticking the third row, cart row 2, and deleting removes it from the server, where number
        // answers 0.
        tap(row(rows, 2).findViewById(R.id.mShopping_adapter_checkBox));
        tap(cart.findViewById(R.id.mGou_shan_bnt));
        waitFor(() -> number(2) == 0);
        tap(cart.findViewById(R.id.bt_header_right));
        // Only the two remaining rows show counts after edit mode ends: 3, then 2.
        waitFor(() -> texts(cart, R.id.mShopping_shu_tv).equals(Arrays.asList("3", "2")));
    }

    @Test
    public void checkoutShowsTheOrderByShopTakesAMessagePerShopAndACouponPaysWithShoppingCoinsAndTheOrdersListIt() {
        View cart = cart();
        RecyclerView rows = cart.findViewById(R.id.mGou_shangPin_recylerViw);
        // The first and third rows are ticked. The middle one, cart row 3, stays in the cart,
        // which the store checks below confirm.
        tap(row(rows, 0).findViewById(R.id.mShopping_adapter_checkBox));
        tap(row(rows, 2).findViewById(R.id.mShopping_adapter_checkBox));
        tap(cart.findViewById(R.id.mGou_jieSuan_bnt));
        JieSuanActivity pay = follow(JieSuanActivity.class);
        // The default address name and one freight line per shop must both show before the list is
        // used. Two freight lines mean the goods were split into two shops.
        waitFor(() -> "林小姐".equals(shows(pay, R.id.mJieSuan_name_tv))
                && "运费：¥0.00|运费：¥10.00".equals(shows(pay, R.id.mJieSuan_liuYan_commodityYunFie_tv)));

        RecyclerView list = pay.findViewById(R.id.mJieSuan_recylerView);
        // Rows 1 and 2 of the checkout list are the two shops. The store check below pairs shop 1
        // with the first message and shop 2 with the second.
        message(list, 1, "周末送货");
        message(list, 2, "水果请冷藏");
        // Row 3 is the summary row. Scrolling to it binds its coupon control.
        View sum = row(list, 3);
        // 327.0 is the total before any coupon.
        assertEquals("共:3件商品（共计：¥327.0）", shows(pay, R.id.mJieSuan_commoditySum_tv));
        tap(sum.findViewById(R.id.mJieSuan_offer_relativeLayout));
        RecyclerView coupons = popup().findViewById(R.id.mSelect_discounts_pupopwindows_recylerView);
        // The popup offers exactly one coupon. Picking it lowers the shown total by 10, from 327.0
        // to 317.0.
        waitFor(() -> coupons.getChildCount() == 1);
        tap(coupons.getChildAt(0));
        waitFor(() -> "共:3件商品（共计：¥317.0）".equals(shows(pay, R.id.mJieSuan_commoditySum_tv)));

        // Pays with the shopping-coin row. Success is seen as PaySucceedActivity being started.
        order(pay, R.id.mJieSuan_popupWindow_shiLianHB_linearLayout);
        nextStarted(PaySucceedActivity.class);
        synchronized (server.store()) {
            // New orders get ids above 1000. There is one order line per shop, and both lines
            // share a single order number.
            List<Store.Order> lines = Store.all(server.store().orders, o -> o.id > 1000);
            assertEquals(2, lines.size());
            assertEquals(lines.get(0).orderNo, lines.get(1).orderNo);
            assertTrue(lines.stream().allMatch(o -> o.status.equals("待发货") && o.addressId == 1));
            assertEquals("1 周末送货|2 水果请冷藏", lines.stream().map(o -> o.shopId + " " + o.message).collect(Collectors.joining("|")));
            // The balance drops from 356.5, the value that staysUnpaid keeps, by the 317 paid
            // after the coupon: 356.5 - 317 = 39.5.
            assertEquals(39.5, server.store().user(1).money, 0.001);
            assertEquals("used", server.store().userCoupons.get(0).status);
            // The ticked rows leave the cart, so only cart row 3 remains.
            assertEquals(3, server.store().cart.get(0).id);
            assertEquals(1, server.store().cart.size());
        }

        // orderCurrent "2" opens the orders list on the tab that lv_wait_send shows. The three
        // goods of both new orders appear there.
        OrderActivity orders = launch(OrderActivity.class, new Intent().putExtra("orderCurrent", "2"));
        ListView waiting = orders.findViewById(R.id.lv_wait_send);
        waitFor(() -> waiting.getAdapter() != null && waiting.getAdapter().getCount() == 3);
        assertEquals("每日坚果礼盒|碎花连衣裙|蓝牙耳机", IntStream.range(0, 3).mapToObj(i -> ((TextView) waiting.getAdapter()
                .getView(i, null, waiting).findViewById(R.id.tv_goods_name)).getText().toString()).collect(Collectors.joining("|")));
    }

    @Test
    public void theAddressManagerPicksAnAddressAndEditsOneWithARegionAndASecondCheckoutWorks() {
        enterAsUser();
        // Buying goods 2 at once gives a checkout that shows the default address.
        JieSuanActivity pay = buyNow("2");
        // Tapping the address row opens the manager, which lists both addresses.
        click(pay, R.id.mJieSuan_existInfo_RelativeLayout);
        AddressMamagerActivity manager = follow(AddressMamagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.mAddress_manager_recylerView);
        waitFor(() -> "林小姐|林先生".equals(shows(manager, R.id.mJieSuan_name_tv)));
        // In edit mode the header reads the done text, and each row shows its delete control.
        click(manager, R.id.bt_header_right);
        assertEquals("完成", text(manager, R.id.bt_header_right));
        assertTrue(list.getChildAt(1).findViewById(R.id.mAddressManager_itemDelet_linearLayout).isShown());
        // Edit on the second address opens the form filled with that address.
        tap(list.getChildAt(1).findViewById(R.id.mAddressManager_bian_tv));

        UserAddressActivity form = follow(UserAddressActivity.class);
        assertEquals("林先生", text(form, R.id.mAddress_name_edit));
        click(form, R.id.mAddress_city_RelativeLayout);
        CityAddressActivity city = follow(CityAddressActivity.class);
        RecyclerView regions = city.findViewById(R.id.mCityAddress_recyclerView);
        // Each string is the list expected at one region level. At the first level the second
        // entry is tapped, and at the next two levels the first.
        for (String level : new String[]{"广东省|北京市", "北京市", "朝阳区"}) {
            waitFor(() -> level.equals(String.join("|", texts(regions, R.id.mCityAddress_includ_ctiy_tv))));
            tap(regions.getChildAt(level.startsWith("广东省") ? 1 : 0).findViewById(R.id.mCityAddress_includ_relativeLayout));
        }
        // Picking the last level starts UserAddressActivity to hand back the region. The form is
        // already open, so the intent is only consumed.
        nextStarted(UserAddressActivity.class);
        assertEquals("北京市 北京市 朝阳区", text(form, R.id.mAddress_city_tv));
        click(form, R.id.bt_header_right);
        // Saving writes the district to the second address in the store.
        waitFor(() -> holds(s -> "朝阳区".equals(s.addresses.get(1).county)));

        // After saving, the app starts the manager again.
        AddressMamagerActivity again = follow(AddressMamagerActivity.class);
        RecyclerView picks = again.findViewById(R.id.mAddress_manager_recylerView);
        waitFor(() -> "林小姐|林先生".equals(shows(again, R.id.mJieSuan_name_tv)));
        // Picking the second address starts the checkout again. The open checkout then shows that
        // name.
        tap(picks.getChildAt(1).findViewById(R.id.mJieSuan_existInfo_RelativeLayout));
        nextStarted(JieSuanActivity.class);
        waitFor(() -> "林先生".equals(shows(pay, R.id.mJieSuan_name_tv)));
        // The page recreated from its saved state keeps the pick once all of its replies are in.
        JieSuanActivity kept = Robolectric.buildActivity(JieSuanActivity.class, pay.getIntent()).setup(new Bundle()).get();
        // setup(new Bundle()) gives onCreate a non-null saved state, so the page is built as if it
        // were restored.
        waitFor(() -> !shows(kept, R.id.mJieSuan_commoditySum_tv).isEmpty());
        // settle waits for every reply, so a late default-address reply would show here by
        // replacing the pick.
        settle();
        assertEquals("林先生", shows(kept, R.id.mJieSuan_name_tv));
        // A new checkout starts from the default address.
        JieSuanActivity next = buyNow("2");
        assertEquals("林小姐", shows(next, R.id.mJieSuan_name_tv));
        // Paying the second checkout must still succeed and reach the pay-success screen.
        order(next, R.id.mJieSuan_popupWindow_shiLianHB_linearLayout);
        nextStarted(PaySucceedActivity.class);
    }

    @Test
    public void aPaidOrderOpensPaySuccessWithTheAmountAndRecommendationsAndHomeOpensTheHomeTab() {
        enterAsUser();
        // Goods 2 bought at once and paid with shopping coins: the success screen shows 59.0 as
        // the amount.
        order(buyNow("2"), R.id.mJieSuan_popupWindow_shiLianHB_linearLayout);
        PaySucceedActivity done = follow(PaySucceedActivity.class);
        assertEquals("59.0", text(done, R.id.mPaySucceed_morny_tv));
        RecyclerView goods = done.findViewById(R.id.mPaySucceed_recylerView);
        // The recommendations list holds six goods. The first of them opens goods 1.
        waitFor(() -> goods.getAdapter().getItemCount() == 6);
        tap(row(goods, 0).findViewById(R.id.mShou_tuiJIan_linearLayout));
        assertEquals("1", nextStarted(GoodsDetailsActivity.class).getStringExtra("goodsId"));
        // The details link starts the orders screen, and the home link starts MainActivity with
        // currentTab "0".
        click(done, R.id.mPaySucceed_details_tv);
        nextStarted(OrderActivity.class);
        click(done, R.id.mPaySucceed_homePage_tv);
        assertEquals("0", nextStarted(MainActivity.class).getStringExtra("currentTab"));
    }

    // ---- the payment rules the checkout rests on ----

    /** A buy-now order paid this way is answered with the toast, stays unpaid and leaves the balance as it was. */
    private void staysUnpaid(String goodsId, int payWay, String toast) {
        enterAsUser();
        order(buyNow(goodsId), payWay);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            // The order above id 1000 is the one just placed. It keeps the unpaid status, and the
            // balance stays at 356.5.
            assertEquals("待付款", Store.find(server.store().orders, o -> o.id > 1000).status);
            assertEquals(356.5, server.store().user(1).money, 0.001);
        }
        // No activity was started, so the pay-success screen never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void shoppingCoinsShortOfTheTotalAreRefused() {
        // Goods 5 is ordered because paying it with shopping coins is refused with the
        // balance-short toast.
        staysUnpaid("5", R.id.mJieSuan_popupWindow_shiLianHB_linearLayout, "购物币余额不足");
    }

    @Test
    public void alipayAnswersUnpaid() {
        // The same unpaid path, taken through the other payment row, which is answered with the
        // payment-failed toast.
        staysUnpaid("2", R.id.mJieSuan_zhiFuBaoPay_linearLayout, "支付失败");
    }
}

/*
 * Robolectric tests that drive the order, refund, review and coupon screens through their UI and
 * check both what they show and what the in-memory server store holds afterwards. Each test
 * reaches a screen from the me tab or launches it with extras, waits for adapters to fill, then
 * clicks rows or buttons. It asserts on row text, on the intents that get started and on the Store
 * orders, reviews and user coupons. The small static helpers read and tap rows through a
 * ListView's adapter rather than its laid-out children, so rows can be reached before layout.
 */
package com.misanix.shilian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.misanix.shilian.activity.me.CouponActivity;
import com.misanix.shilian.activity.me.OrderActivity;
import com.misanix.shilian.activity.me.OrderDetailsActivity;
import com.misanix.shilian.activity.me.OrderLogisticsActivity;
import com.misanix.shilian.activity.me.RefundsActivity;
import com.misanix.shilian.activity.me.RefundsDetailsActivity;
import com.misanix.shilian.activity.me.WriteAssessActivity;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.fragment.me.WaitAssessFragment;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import mallserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTest {

    /**
     * Returns -1 while no adapter is set, so a condition like count(list) == 0 is not met until
     * the list has actually loaded and then emptied.
     */
    private static int count(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /**
     * Passing a null convertView makes the adapter build a fresh row, which is independent of
     * whether the ListView has laid out any children yet.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void tapRow(ListView list, int position) {
        // The position is passed as both position and id, so item click listeners see the same
        // index either way.
        list.performItemClick(row(list, position), position, position);
    }

    private static void tapInRow(ListView list, int position, int id) {
        // Clicks on the adapter-built row reach the adapter's own listeners; idling the main
        // looper then runs whatever the click posted.
        row(list, position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void showTab(Activity host, int index) {
        ((ViewPager) host.findViewById(R.id.view_pager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Store.Order order(int id) {
        return server.store().order(id);
    }

    /** The details of the order in the tab (orderCurrent) at row 0, opened as the user does. */
    private static OrderDetailsActivity details(int meRowId, int listId) {
        // Opens the order list from the me row and expects exactly one order in the given tab
        // before tapping it.
        fromMe(meRowId);
        OrderActivity orders = follow(OrderActivity.class);
        ListView list = orders.findViewById(listId);
        waitFor(() -> count(list) == 1);
        tapRow(list, 0);
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        waitFor(() -> details.findViewById(R.id.scroll_view).isShown());
        return details;
    }

    @Test
    public void theOrderTabsListTheOrdersOfEachStateAndTheRowsActOnTheServer() {
        fromMe(R.id.ll_dai_shou_huo);
        // The activity is built through a controller from the intent the me row started, so the
        // end of the test can pause, stop and destroy it.
        ActivityController<OrderActivity> c = Robolectric.buildActivity(OrderActivity.class, nextStarted(OrderActivity.class)).setup();
        OrderActivity orders = c.get();
        ListView shipped = orders.findViewById(R.id.lv_shipped);
        waitFor(() -> count(shipped) == 1);
        assertEquals("确认收货", rowText(shipped, 0, R.id.tv_action));
        // Confirming receipt moves order 3 out of the shipped tab and, on the server, into the 待评价
        // status.
        tapInRow(shipped, 0, R.id.tv_action);
        waitFor(() -> count(shipped) == 0);
        assertEquals("待评价", order(3).status);

        showTab(orders, 1);
        ListView unpaid = orders.findViewById(R.id.lv_wait_pay);
        waitFor(() -> count(unpaid) == 1);
        assertEquals("纯棉T恤", rowText(unpaid, 0, R.id.tv_goods_name));
        tapRow(unpaid, 0);
        // Tapping an unpaid row opens checkout for that order, flagged with shopCar "shop".
        Intent pay = nextStarted(JieSuanActivity.class);
        assertEquals("shop", pay.getStringExtra("shopCar"));
        JieSuanActivity checkout = launch(JieSuanActivity.class, pay);   // the line's own spec, not the goods' first
        // The null check guards text() until the checkout layout exists; size M and colour 白色 are
        // taken from the order line.
        waitFor(() -> checkout.findViewById(R.id.mJieSuan_comomdity_size_tv) != null
                && "M".equals(text(checkout, R.id.mJieSuan_comomdity_size_tv)));
        assertEquals("白色", text(checkout, R.id.mJieSuan_comomdity_color_tv));
        assertEquals("取消订单", rowText(unpaid, 0, R.id.tv_action));
        tapInRow(unpaid, 0, R.id.tv_action);
        waitFor(() -> count(unpaid) == 0);
        // Cancelling removes order 1 from the store entirely rather than giving it a new status.
        assertNull(order(1));

        showTab(orders, 0);
        ListView all = orders.findViewById(R.id.lv_all_order);
        // After the cancel the all-orders tab holds 3 orders, and row 1 is the one now awaiting
        // review.
        waitFor(() -> count(all) == 3);
        assertEquals("评价", rowText(all, 1, R.id.tv_action));
        tapInRow(all, 1, R.id.tv_action);
        // The review button passes the id of order 3, the order confirmed above, as a string
        // extra.
        assertEquals("3", nextStarted(WriteAssessActivity.class).getStringExtra("order_detail_id"));

        // The user pulls the 待收货 list and leaves within the second that it waits.
        settle();
        // The pull is performed on the list's parent, which is the view that receives the pull
        // gesture.
        pullUp((View) shipped.getParent());
        c.pause().stop().destroy();
        // Settling after destroy lets work queued by the pull run after the activity is gone.
        settle();
    }

    @Test
    public void theDetailsShowTheOrderItsLogisticsTakeAReviewWithAPhotoAndDelete() throws Exception {
        // Order 4 is the single order in the 待评价 tab.
        OrderDetailsActivity details = details(R.id.ll_dai_ping_jia, R.id.lv_wait_assess);
        assertEquals("纯棉四件套", text(details, R.id.tv_goods_name));
        assertEquals("实付 : ¥239", text(details, R.id.tv_total_price));
        // A refund button is not shown for an order in this state.
        assertFalse(details.findViewById(R.id.tv_tuikuan).isShown());

        click(details, R.id.tv_logistics);
        OrderLogisticsActivity logistics = follow(OrderLogisticsActivity.class);
        waitFor(() -> logistics.findViewById(R.id.scroll_view).isShown());
        assertEquals("快递公司: 中通快递", text(logistics, R.id.tv_kuaidi_name));
        assertEquals("快递单号: ZT9876543210", text(logistics, R.id.tv_order_number));
        ListView traces = logistics.findViewById(R.id.lv_order_logistics);
        // Three traces come back, and row 0 holds the signed-for entry.
        assertEquals(3, count(traces));
        assertEquals("已签收,签收人: 林小姐", rowText(traces, 0, R.id.tv_context));

        click(details, R.id.tv_pingjia);
        WriteAssessActivity assess = follow(WriteAssessActivity.class);
        ((RatingBar) assess.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) assess.findViewById(R.id.et_write_assess)).setText("质量很好");
        ((CheckBox) assess.findViewById(R.id.cb_niming)).setChecked(true);
        // Granting both permissions before the camera click lets the click start the image
        // selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(assess, R.id.iv_camera);
        File photo = File.createTempFile("photo", ".png");
        // These bytes are written to a temp .png file whose path is returned as the picked image.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        Files.write(photo.toPath(), png);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The result of the image selector is delivered by hand, with the photo path under
        // select_result.
        shadowOf(assess).receiveResult(nextStarted(ImageSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        click(assess, R.id.tv_tijiao);
        // Submitting stores a review on order 4 with the rating, text, anonymous flag and one
        // image, and moves the order to 已完成.
        waitFor(() -> order(4).review != null);
        Store.Review review = order(4).review;
        assertEquals(4f, review.score, 0);
        assertEquals("质量很好", review.msg);
        assertTrue(review.anonymous);
        assertEquals(1, review.images.size());
        assertEquals("已完成", order(4).status);

        // Deleting finishes the details screen, removes order 4 from the store and empties the
        // review tab, which is reached through the fragment's static instance.
        click(details, R.id.tv_del);
        waitFor(details::isFinishing);
        assertNull(order(4));
        ListView toReview = WaitAssessFragment.instance.getView().findViewById(R.id.lv_wait_assess);
        waitFor(() -> count(toReview) == 0);
    }

    @Test
    public void aPaidOrderIsRefundedForAChosenReasonAndListedUnderRefunds() {
        // Order 2 is the one order in the 待发货 tab. A paid order offers refund but not delete.
        OrderDetailsActivity details = details(R.id.ll_dai_fa_huo, R.id.lv_wait_send);
        assertFalse(details.findViewById(R.id.tv_del).isShown());
        click(details, R.id.tv_tuikuan);
        RefundsDetailsActivity refund = follow(RefundsDetailsActivity.class);
        waitFor(() -> "林小姐".equals(text(refund, R.id.tv_user_name)));
        assertEquals("13800000001", text(refund, R.id.tv_user_mobile));
        // The refund explanation includes the order's amount, 199.00.
        assertTrue(text(refund, R.id.tv_refund_explain).contains("¥199.00"));
        click(refund, R.id.iv_more);
        // The reason list sits in the most recent popup window; tapping row 1 fills in the reason
        // text.
        ListView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_refunds_popup);
        tapRow(reasons, 1);
        assertEquals("协商一致退款", text(refund, R.id.tv_refund_reason));
        click(refund, R.id.tv_request_refund);
        // The request sets order 2's refundStatus to 退款中, which the refunds list then shows.
        waitFor(() -> "退款中".equals(order(2).refundStatus));

        fromMe(R.id.ll_refunds);
        RefundsActivity refunds = follow(RefundsActivity.class);
        ListView list = refunds.findViewById(R.id.lv_refunds);
        waitFor(() -> count(list) == 1);
        assertEquals("蓝牙耳机", rowText(list, 0, R.id.tv_goods_name));
        assertEquals("退款中", rowText(list, 0, R.id.tv_refund_status));
    }

    @Test
    public void theCouponTabsShowTheUsersCouponsOfEachState() {
        // Three coupons are added: coupon 2 unused and used, and coupon 1 expired.
        addCoupon(2, "unused");   // as claimed in the points mall
        addCoupon(2, "used");
        addCoupon(1, "expired");
        fromMe(R.id.ll_coupon);
        ActivityController<CouponActivity> c = Robolectric.buildActivity(CouponActivity.class, nextStarted(CouponActivity.class)).setup();
        CouponActivity coupons = c.get();
        ListView unused = coupons.findViewById(R.id.lv_unused);
        // The unused tab lists 2 entries, so it holds one the store already had as well as the one
        // added here; row 1 is the 满200减30 coupon.
        waitFor(() -> count(unused) == 2);
        assertEquals("满200减30", rowText(unused, 1, R.id.tv_co_intro));

        showTab(coupons, 1);
        ListView used = coupons.findViewById(R.id.lv_used);
        waitFor(() -> count(used) == 1);
        // The used coupon shows its amount, ¥30.00.
        assertEquals("¥30.00", rowText(used, 0, R.id.tv_co_money));

        showTab(coupons, 2);
        ListView expired = coupons.findViewById(R.id.lv_expired);
        waitFor(() -> count(expired) == 1);
        // The expired coupon 1 shows as 满100减10.
        assertEquals("满100减10", rowText(expired, 0, R.id.tv_co_intro));

        // The user pulls the unused list and leaves within the second that it waits.
        settle();
        pullUp((View) unused.getParent());
        c.pause().stop().destroy();
        settle();
    }

    /**
     * Appends a coupon for user 1 straight to the store, with an id from the store's own counter,
     * without going through any screen.
     */
    private void addCoupon(int couponId, String status) {
        Store.UserCoupon c = new Store.UserCoupon();
        c.id = server.store().newId();
        c.userId = 1;
        c.couponId = couponId;
        c.status = status;
        server.store().userCoupons.add(c);
    }

    /**
     * Launches the review and refund screens directly with extras, submits each one twice and
     * checks that the server keeps only the first.
     */
    @Test
    public void theServerRefusesASecondReviewAndASecondRefund() {
        enterAsUser();
        // Order 4 is reviewed here with no earlier review, so the first submit succeeds.
        WriteAssessActivity assess = launch(WriteAssessActivity.class,
                new Intent().putExtra("order_detail_id", "4").putExtra("goods_img", "x"));
        ((RatingBar) assess.findViewById(R.id.ratingBar)).setRating(5);
        ((EditText) assess.findViewById(R.id.et_write_assess)).setText("好");
        click(assess, R.id.tv_tijiao);
        waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) assess.findViewById(R.id.et_write_assess)).setText("再评一次");
        click(assess, R.id.tv_tijiao);
        waitFor(() -> "该订单不能评价".equals(ShadowToast.getTextOfLatestToast()));
        // The stored review still has the first text, 好.
        assertEquals("好", order(4).review.msg);

        RefundsDetailsActivity refund = launch(RefundsDetailsActivity.class, new Intent().putExtra("or_id", "2"));
        click(refund, R.id.tv_request_refund);
        waitFor(() -> "退款申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        click(refund, R.id.tv_request_refund);
        // The second refund request for order 2 is answered with error code 1.
        waitFor(() -> "错误码:1".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one order in the whole store has a non-empty refundStatus, so the refused
        // request changed nothing.
        assertEquals(1, server.store().orders.stream().filter(o -> !o.refundStatus.isEmpty()).count());
    }
}

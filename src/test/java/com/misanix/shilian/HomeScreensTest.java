/*
 * Drives the screens reached from the home tab against the mall server: search, goods details and
 * spec choice, the home grid's icons, special offers, limited purchase, charity, the alliance and
 * hotel lists, nearby shops and the QR screen. Rows are read by building and binding a fresh view
 * holder or adapter item view outside the list, so a row can be checked whether or not it is laid
 * out. Load-more is exercised by seeding extra store rows, scrolling a list to its end and pulling
 * up. Tests read and seed the store under its lock and wait for server effects with waitFor.
 */
package com.misanix.shilian;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.misanix.shilian.activity.AllAssessActivity;
import com.misanix.shilian.activity.me.IntegralActivity;
import com.misanix.shilian.activity.me.MemberClubActivity;
import com.misanix.shilian.activity.me.TeamActivity;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.activity.shopping.JieSuanActivity;
import com.misanix.shilian.activity.shouye.DiShang2Activity;
import com.misanix.shilian.activity.shouye.GongYiActivity;
import com.misanix.shilian.activity.shouye.GongYiInfforActivity;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.activity.shouye.MomdityLimitActivity;
import com.misanix.shilian.activity.shouye.SearchActivity;
import com.misanix.shilian.activity.shouye.SearchResultsActivity;
import com.misanix.shilian.activity.shouye.ShouZxingActivity;
import com.misanix.shilian.activity.shouye.SpecialOfferActivity;
import com.misanix.shilian.activity.shouye.WangLianActivity;
import com.misanix.shilian.activity.shouye.ZhhongGuoSheHuiFuLiActivity;
import com.misanix.shilian.util.ConstantValue;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;

import mallserver.MallServer;
import mallserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens that the home tab opens, driven against the stand-in server. */
public class HomeScreensTest extends AppTest {

    @Before
    public void noSpecChosen() {
        // ConstantValue.data is static, so a spec chosen in an earlier test would stay there. The
        // spec-refusal test counts its entries.
        ConstantValue.data.clear();
    }

    /** A freshly bound row of a RecyclerView, as the list shows it (its click listeners set). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The view holder is created and bound outside layout, so the row carries the click
        // listeners the adapter sets in bind, and taps on it act as on a shown row. Each call
        // makes a new view, so a row is fetched again to see later changes.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static View item(AdapterView<?> list, int position) {
        // A null convertView makes the adapter build a new item view on each call.
        return list.getAdapter().getView(position, null, list);
    }

    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The view of a ViewPager's page (a fragment of its FragmentPagerAdapter). */
    private static View page(Activity activity, int pagerId, int position) {
        // The answered view is non-null only if getItem returns a fragment whose view the pager
        // has already created.
        return ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(pagerId)).getAdapter()).getItem(position).getView();
    }

    /** Adds the rows made for 100, 101, ... to a list of the store: enough for a further page. */
    private <T> void seed(Function<Store, List<T>> list, int n, IntFunction<T> make) {
        synchronized (server.store()) {
            // Ids run from 100 up, so n = 7 makes rows 100 to 106.
            for (int i = 100; i < 100 + n; i++) list.apply(server.store()).add(make.apply(i));
        }
    }

    /** Seven more dresses on special offer, named 长款100...: a second page of search results and offers. */
    private void moreDresses() {
        seed(s -> s.goods, 7, i -> {
            Store.Goods g = new Store.Goods();
            g.id = i;
            g.shopId = 1;
            g.classId = 111;
            // The names begin with the search key typed below, so all seven match that search. The
            // tag puts them in special offers too.
            g.name = "长款" + i;
            g.tags.add("特价专区");
            return g;
        });
    }

    /** Pulls up the frame once its list, scrolled to the end, can go no further: the next page is asked for. */
    private static void pullUpAtEnd(View frame, View list) {
        // canScrollVertically(1) is false once the list is at its bottom. That is the state in
        // which the pull counts as load more.
        waitFor(() -> !list.canScrollVertically(1));
        pullUp(frame);
    }

    /** The content of the popup window that the screen showed last. */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void noDialogShowing() {
        // A spec tap shows a dialog. The next tap waits until the latest dialog is no longer
        // showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchShowsHistoryAndHotWordsFindsAndSortsGoodsAndClearsTheHistory() {
        moreDresses();
        MainActivity main = enterAsUser();
        click(main, R.id.et_search);
        SearchActivity search = follow(SearchActivity.class);
        AdapterView<?> history = search.findViewById(R.id.lv_search_history), hot = search.findViewById(R.id.gv_hot_search);
        // The store gives user 1 one history entry and three hot words.
        waitFor(() -> history.getCount() == 1 && hot.getCount() == 3);
        assertEquals("T恤", label(item(history, 0), R.id.tv_search_history));
        // Tapping the first hot word starts the results screen with that word as its content. The
        // intent is only consumed.
        hot.performItemClick(item(hot, 0), 0, 0);
        assertEquals("连衣裙", nextStarted(SearchResultsActivity.class).getStringExtra("content"));

        ((EditText) search.findViewById(R.id.et_search)).setText("长");
        click(search, R.id.tv_search);
        SearchResultsActivity results = follow(SearchResultsActivity.class);
        AdapterView<?> grid = results.findViewById(R.id.gv_search_result);
        // The first page holds 10 rows. The seven seeded dresses leave one more row for a pull-up,
        // so the count goes to 11.
        waitFor(() -> grid.getCount() == 10 && "碎花连衣裙".equals(label(item(grid, 0), R.id.tv_goods_name)));
        // setSelection(9) moves the grid to its last row, so that it can scroll no further.
        grid.setSelection(9);
        pullUpAtEnd(results.findViewById(R.id.ptr_layout), grid);
        waitFor(() -> grid.getCount() == 11);
        // Sorting by sales reloads from the first page: 10 rows again, with another goods first.
        click(results, R.id.ll_sales);
        waitFor(() -> grid.getCount() == 10 && "蓝牙耳机".equals(label(item(grid, 0), R.id.tv_goods_name)));
        // The typed search was recorded for user 1.
        assertTrue(holds(s -> s.searches.stream().anyMatch(x -> x.userId == 1 && x.key.equals("长"))));

        // The trash icon clears the history. Its section is hidden, and user 1's searches leave
        // the store.
        click(search, R.id.iv_trash);
        waitFor(() -> search.findViewById(R.id.rl_history).getVisibility() == View.GONE);
        assertTrue(holds(s -> s.searches.stream().noneMatch(x -> x.userId == 1)));
    }

    @Test
    public void goodsDetailsPicksASpecForTheCartAndBuyNowCollectsAndOpensShopReviewsAndShare() {
        enterAsUser();
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "2"));
        waitFor(() -> "纯棉T恤".equals(text(details, R.id.tv_goods_name)));
        // Goods 2 starts with two reviews. Four are seeded below.
        assertEquals("宝贝评价  (2)", text(details, R.id.tv_evaluate_total_num));

        click(details, R.id.rl_guige);
        View popup = popup();
        AdapterView<?> levels = popup.findViewById(R.id.lv_guige);
        // The second option of the first level and then the second option of the next level are
        // chosen. Each tap waits for its dialog to close.
        tap(((ViewGroup) item(levels, 0).findViewById(R.id.id_flowlayout)).getChildAt(1));   // 尺码 M
        noDialogShowing();
        tap(((ViewGroup) item(levels, 1).findViewById(R.id.id_flowlayout)).getChildAt(1));   // 颜色 黑色
        noDialogShowing();
        // Adding to the cart stores the chosen spec as a list, in level order.
        tap(popup.findViewById(R.id.ll_add_shop));
        waitFor(() -> holds(s -> s.cart.stream().anyMatch(c -> c.userId == 1 && c.goodsId == 2
                && c.spec.equals(Arrays.asList("M", "黑色")))));
        click(details, R.id.ll_shopping_cart);
        // The cart button opens MainActivity on the cart. It shows the three rows the cart already
        // had plus the one just added.
        MainActivity cartTab = follow(MainActivity.class);
        RecyclerView cart = cartTab.findViewById(R.id.mGou_shangPin_recylerViw);
        waitFor(() -> cart.getAdapter() != null && cart.getAdapter().getItemCount() == 4);

        click(details, R.id.ll_buy_now);
        // Buy now creates a buy-now record on the server and passes its id as goodsID, with
        // shopCar "shop".
        Intent checkout = nextStarted(JieSuanActivity.class);
        assertEquals("shop", checkout.getStringExtra("shopCar"));
        assertTrue(holds(s -> s.buyNows.stream().anyMatch(b -> String.valueOf(b.id).equals(checkout.getStringExtra("goodsID"))
                && b.goodsId == 2 && b.spec.equals(Arrays.asList("M", "黑色")))));

        click(details, R.id.ll_collection);
        // Collecting adds goods 2 to user 1's collected goods.
        waitFor(() -> holds(s -> s.user(1).collectGoods.contains(2)));
        click(details, R.id.ll_shop);
        assertEquals("1", nextStarted(ShopActivity.class).getStringExtra("ShopID"));

        // Four more reviews make six for goods 2: a first page of five, then one more after the
        // pull-up.
        seed(s -> s.reviews, 4, i -> {
            Store.Review v = new Store.Review();
            v.id = i;
            v.userId = 1;
            v.goodsId = 2;
            return v;
        });
        click(details, R.id.tv_all_assess);
        AllAssessActivity reviews = follow(AllAssessActivity.class);
        AdapterView<?> list = reviews.findViewById(R.id.lv_all_assess);
        waitFor(() -> list.getCount() == 5);
        // setSelection(4) moves to the fifth row, the end of the first page.
        list.setSelection(4);
        pullUpAtEnd(reviews.findViewById(R.id.ptr_layout), list);
        waitFor(() -> list.getCount() == 6);
        assertEquals("小周", label(item(list, 4), R.id.tv_access_user_name));
        // Reviews 5 and 6 show one and two images in their grids.
        assertEquals(1, ((AdapterView<?>) item(list, 4).findViewById(R.id.gv_all_assess)).getAdapter().getCount());
        assertEquals(2, ((AdapterView<?>) item(list, 5).findViewById(R.id.gv_all_assess)).getAdapter().getCount());

        click(details, R.id.iv_share);
        // The share row's attempt ends in a toast whose text begins with the failure word.
        tap(popup().findViewById(R.id.tv_share_qq));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("失败"));
    }

    @Test
    public void aSpecLevelWhoseLevelAboveIsUnchosenIsRefused() {
        synchronized (server.store()) {
            Store.Spec fit = new Store.Spec();
            fit.name = "版型";
            fit.options.addAll(Arrays.asList("修身", "宽松"));
            // A third spec level is added to goods 3 after its existing two.
            server.store().goods(3).specs.add(fit);
        }
        enterAsUser();
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "3"));
        waitFor(() -> "商务衬衫".equals(text(details, R.id.tv_goods_name)));
        click(details, R.id.rl_guige);
        AdapterView<?> levels = popup().findViewById(R.id.lv_guige);
        tap(((ViewGroup) item(levels, 0).findViewById(R.id.id_flowlayout)).getChildAt(2));   // 尺码 41
        noDialogShowing();
        // The first option of the third level is tapped while the second level is unchosen. The
        // app answers with the toast asking for the level above.
        tap(((ViewGroup) item(levels, 2).findViewById(R.id.id_flowlayout)).getChildAt(0));   // 版型, 颜色 unchosen
        waitFor(() -> "请选择上级规格".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first level's choice was stored.
        assertEquals(1, ConstantValue.data.size());
    }

    @Test
    public void theEightIconsAndTheDealAndLimitedTilesOpenTheirScreens() {
        MainActivity main = enterAsUser();
        RecyclerView home = main.findViewById(R.id.mShou_DuoBJ_RCV);
        // The label of row 8 and the name of row 13 both showing mean that the grid and the
        // limited tile have loaded.
        waitFor(() -> "星级酒店".equals(label(row(home, 8), R.id.mShou_Recyler_TV))
                && !label(row(home, 13), R.id.mShou_XianGou_Name_TV).isEmpty());
        // The screens expected for icon rows 1 to 8, in order. The last two open the same screen,
        // which is told apart by its wl extra.
        Class<?>[] screens = {MemberClubActivity.class, SpecialOfferActivity.class, MomdityLimitActivity.class,
                GongYiActivity.class, DiShang2Activity.class, IntegralActivity.class, WangLianActivity.class, WangLianActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(row(home, 1 + i).findViewById(R.id.mShou_Recyler_IV));
            Intent started = nextStarted(screens[i].asSubclass(Activity.class));
            // For the last two icons, the wl extra equals the icon's own label.
            if (i >= 6) assertEquals(label(row(home, 1 + i), R.id.mShou_Recyler_TV), started.getStringExtra("wl"));
        }
        // Row 10 holds the deal tile, and row 13 the limited-purchase tile.
        tap(row(home, 10).findViewById(R.id.mShou_Duo_LNT3));
        nextStarted(SpecialOfferActivity.class);
        tap(row(home, 13).findViewById(R.id.mXianGou_linearlayout));
        nextStarted(MomdityLimitActivity.class);
    }

    @Test
    public void specialOffersHaveATabPerClassListingItsGoods() {
        moreDresses();
        SpecialOfferActivity offers = launch(SpecialOfferActivity.class, new Intent());
        TabLayout tabs = offers.findViewById(R.id.mSpecialOffer_bottom_tabLayout);
        // There is one tab per class with offers: two tabs.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("家居", tabs.getTabAt(1).getText().toString());
        View clothesPage = page(offers, R.id.mSpecialOffer_viewPager, 0);
        RecyclerView clothes = clothesPage.findViewById(R.id.mSpecialOffer_recylerView);
        // Five rows show first. The seven seeded dresses bring the count to 10 after the pull-up.
        waitFor(() -> clothes.getAdapter().getItemCount() == 5);
        View scroll = clothesPage.findViewById(R.id.mSpecialOffer_fragment_scrollView);
        scroll.scrollTo(0, 100000);
        pullUpAtEnd(clothesPage.findViewById(R.id.mSpeciaOffer_Ptr), scroll);
        waitFor(() -> clothes.getAdapter().getItemCount() == 10);
        tabs.getTabAt(1).select();
        RecyclerView home = page(offers, R.id.mSpecialOffer_viewPager, 1).findViewById(R.id.mSpecialOffer_recylerView);
        // The second tab lists one goods, which opens goods 14.
        waitFor(() -> home.getAdapter().getItemCount() == 1);
        tap(row(home, 0).findViewById(R.id.mSpecial_adapter_relativeLayout));
        assertEquals("14", nextStarted(GoodsDetailsActivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void limitedPurchaseOpensARunningGoodsAndTogglesAReminderForAComingOne() {
        enterAsUser();
        MomdityLimitActivity limit = launch(MomdityLimitActivity.class, new Intent());
        TabLayout tabs = limit.findViewById(R.id.mCommodityLimit_navigationTop_tabLayout);
        // The tab labels are custom views that are set after the reply, so the wait also covers
        // the second tab's custom view.
        waitFor(() -> tabs.getTabCount() == 2 && tabs.getTabAt(1).getCustomView() != null);
        assertEquals("即将开抢", label(tabs.getTabAt(1).getCustomView(), R.id.mCommodityLimit_navigation_limit_tv));
        RecyclerView running = page(limit, R.id.mComomodityLimit_navigation_viewPager, 0)
                .findViewById(R.id.mShouYe_CommodityLimitFragment_recylerView);
        waitFor(() -> running.getAdapter().getItemCount() == 3);
        // The buy button of the first running goods opens goods 5.
        tap(row(running, 0).findViewById(R.id.mImmediately_shop_bnt));
        assertEquals("5", nextStarted(GoodsDetailsActivity.class).getStringExtra("goodsId"));

        tabs.getTabAt(1).select();
        RecyclerView coming = page(limit, R.id.mComomodityLimit_navigation_viewPager, 1)
                .findViewById(R.id.mShouYe_CommodityLimitFragment_recylerView);
        waitFor(() -> coming.getAdapter().getItemCount() == 3);
        // A reminder is a store row for user 1 and goods 8. The button toggles it on, then off.
        Predicate<Store> reminded = s -> s.reminds.stream().anyMatch(m -> m.userId == 1 && m.goodsId == 8);
        tap(row(coming, 0).findViewById(R.id.mMomodity_Limited_maQiang_bt));
        waitFor(() -> holds(reminded));
        // The row is bound again, so that the label shows the state after the tap.
        assertEquals("取消提醒", label(row(coming, 0), R.id.mMomodity_Limited_maQiang_bt));
        tap(row(coming, 0).findViewById(R.id.mMomodity_Limited_maQiang_bt));
        waitFor(() -> !holds(reminded));
    }

    @Test
    public void charityOpensTheTappedProjectAndItsDonationGoesToAlipayWhichAnswersUnpaid() {
        enterAsUser();
        GongYiActivity charity = launch(GongYiActivity.class, new Intent());
        RecyclerView projects = charity.findViewById(R.id.mGongYi_recylerview);
        waitFor(() -> projects.getAdapter().getItemCount() == 2);
        tap(row(projects, 1).findViewById(R.id.mGongYi_adapter_linearlayout));
        GongYiInfforActivity project = follow(GongYiInfforActivity.class);
        // The second project's raised sum reads 12000.00.
        waitFor(() -> "12000.00".equals(text(project, R.id.mGongYi_inffor_yiJuan_tv)));
        click(project, R.id.mZhong_Guo_Fu_li_relativeLayout);
        nextStarted(ZhhongGuoSheHuiFuLiActivity.class);

        // A donation of 100 goes to payment, which answers failure. No success toast is shown.
        click(project, R.id.mGongYi_inffor_bnt_linearlayout);
        View popup = popup();
        ((EditText) popup.findViewById(R.id.mGongYi_popupWindow_editText)).setText("100");
        tap(popup.findViewById(R.id.mGongYi_popupWindow_bnt_linearLayout));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowToast.showedToast("支付成功"));
        click(charity, R.id.iv_back);
        // Back finishes the charity list.
        assertTrue(charity.isFinishing());
        // The donation is recorded for project 2 with money 100. The project's raised sum stays
        // 12000, since it was not paid.
        assertTrue(holds(s -> s.donations.size() == 1 && s.donations.get(0).projectId == 2 && s.donations.get(0).money == 100
                && s.projects.get(1).raised == 12000));
    }

    @Test
    public void theOnlineAllianceAndTheHotelsOpenTheShopAndGoodsOfTheTappedRow() {
        // Four shops, 100 to 103, linked as alliance rows, make one row more than a first page of
        // five: 5 rows, then 6.
        seed(s -> s.shops, 4, i -> {
            Store.Shop shop = new Store.Shop();
            shop.id = i;
            return shop;
        });
        seed(s -> s.alliances, 4, i -> {
            Store.Alliance a = new Store.Alliance();
            a.shopId = i;
            a.kind = "网上联盟";
            return a;
        });
        WangLianActivity alliance = launch(WangLianActivity.class, new Intent().putExtra("wl", "网上联盟"));
        View firstTab = page(alliance, R.id.mWangLian_viewPager, 0);
        RecyclerView shops = firstTab.findViewById(R.id.mWangLian_fragment_recylerView);
        waitFor(() -> shops.getAdapter().getItemCount() == 5);
        // scrollToPosition(4) reaches the last row, so the list can scroll no further.
        shops.scrollToPosition(4);
        pullUpAtEnd(firstTab.findViewById(R.id.mWangLian_PTR), shops);
        waitFor(() -> shops.getAdapter().getItemCount() == 6);
        // The first row is bound once. Both of its taps use that same view.
        View first = row(shops, 0);
        assertEquals("鲜果时光食品店", label(row(shops, 1), R.id.mWangLian_fragment_tv));
        tap(first.findViewById(R.id.mWangLian_fragment_adapter_jin_dian_linerLayout));
        assertEquals("1", nextStarted(ShopActivity.class).getStringExtra("ShopID"));
        // The second image at the bottom of the row opens goods 2.
        tap(first.findViewById(R.id.mWangLian_fragment_adapter_bottom_image2));
        assertEquals("2", nextStarted(GoodsDetailsActivity.class).getStringExtra("goodsId"));

        // The hotel list takes the same screen with another wl extra. Its one row opens shop 51.
        WangLianActivity hotels = launch(WangLianActivity.class, new Intent().putExtra("wl", "星级酒店"));
        RecyclerView rows = page(hotels, R.id.mWangLian_viewPager, 0).findViewById(R.id.mWangLian_fragment_recylerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("世联国际大酒店", label(row(rows, 0), R.id.mWangLian_fragment_tv));
        tap(row(rows, 0).findViewById(R.id.mWangLian_fragment_adapter_jin_dian_linerLayout));
        assertEquals("51", nextStarted(ShopActivity.class).getStringExtra("ShopID"));
    }

    @Test
    public void nearbyShopsListTheNearestFirstAndOpenTheTappedShop() {
        Context app = RuntimeEnvironment.getApplication();
        // With the location permission and a last known GPS fix set, the screen finds its position
        // without a prompt and orders the shops from it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(114.05);
        here.setLatitude(22.54);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        DiShang2Activity nearby = launch(DiShang2Activity.class, new Intent());
        RecyclerView shops = nearby.findViewById(R.id.mDiShang_comodity2_recylerView);
        waitFor(() -> shops.getAdapter().getItemCount() == 3);
        // The nearest shop is first, and the third row opens shop 2.
        assertEquals("世联国际大酒店", label(row(shops, 0), R.id.mDiShang_fragment_fragment_name_tv));
        tap(row(shops, 2).findViewById(R.id.mDiShang2_adapter_linearLayout));
        assertEquals("2", nextStarted(ShopActivity.class).getStringExtra("ShopID"));
        server.on("Shop/getPhysicalShop", r -> MallServer.map());   // a next page answered with no shop list
        // The list is scrolled to its last row before the pull-up, so the pull asks for the next
        // page.
        shops.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(nearby.findViewById(R.id.mAlliance_PTR));
        settle();
        // A reply without a shop list adds nothing: the count stays at 3.
        assertEquals(3, shops.getAdapter().getItemCount());
    }

    /** The QR screen, from the home tab's QR icon (camera permission granted). */
    private static ShouZxingActivity openQrScreen() {
        // The camera permission is granted, so the QR screen starts the capture activity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(enterAsUser(), R.id.iv_qr_code);
        return follow(ShouZxingActivity.class);
    }

    /** The scan of the camera that the QR screen started, handed back as the CaptureActivity stand-in does. */
    private static void scan(ShouZxingActivity qr, String text) {
        // receiveResult delivers the result to the request that the capture intent was started
        // for. The scanned text goes in the result extra.
        shadowOf(qr).receiveResult(nextStarted(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("result", text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theQrScreenOpensAScannedShopBindsAnInviterShowsOtherTextAndDrawsACode() throws Exception {
        ShouZxingActivity qr = openQrScreen();
        // A scanned JSON object with shopID opens that shop.
        scan(qr, "{\"shopID\":\"2\"}");
        assertEquals("2", nextStarted(ShopActivity.class).getStringExtra("ShopID"));
        click(qr, R.id.mSao_bnt);
        // User 3's invite link binds user 1 under user 3 and opens the team screen.
        scan(qr, inviteLink(3));
        nextStarted(TeamActivity.class);
        waitFor(() -> holds(s -> s.team.stream().anyMatch(x -> x.userId == 1 && x.superiorId == 3)));
        click(qr, R.id.mSao_bnt);
        // Text that is neither a shop nor a link is shown on the screen.
        scan(qr, "世联商城");
        assertEquals("世联商城", text(qr, R.id.mSao_TV));

        ((EditText) qr.findViewById(R.id.mSheng_edit)).setText("世联");
        click(qr, R.id.mSheng_bnt);
        // The drawn code is read back with qrText and must give the typed text.
        assertEquals("世联", qrText(qr.findViewById(R.id.mSheng_img)));
    }

    @Test
    public void theServerRefusesBindingOneselfAndAnEmptyDonation() throws Exception {
        ShouZxingActivity qr = openQrScreen();
        // Scanning one's own invite link is refused, and user 1 gets no team row.
        scan(qr, inviteLink(1));
        waitFor(() -> "不能绑定自己".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(holds(s -> s.team.stream().noneMatch(x -> x.userId == 1)));

        GongYiInfforActivity project = launch(GongYiInfforActivity.class, new Intent().putExtra("publicbenefitId", "1"));
        waitFor(() -> "36500.00".equals(text(project, R.id.mGongYi_inffor_yiJuan_tv)));
        click(project, R.id.mGongYi_inffor_bnt_linearlayout);
        // Confirming with the amount field left empty is answered with the request-failed toast,
        // and no donation is stored.
        tap(popup().findViewById(R.id.mGongYi_popupWindow_bnt_linearLayout));
        waitFor(() -> "数据请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(holds(s -> s.donations.isEmpty()));
    }
}

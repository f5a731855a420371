/*
 * Robolectric tests of the shop page, its goods tabs and details, and of the me tab's goods
 * collection, shop collection and footprints screens. Each test opens a screen, waits for its
 * lists to load from the in-memory server and then acts through clicks. It checks the screens, the
 * started intents and user 1's collectGoods, collectShops and footprints lists in the store. The
 * collection and footprint tests go back to the main activity afterwards to check that the me
 * tab's counts were refreshed.
 */
package com.misanix.shilian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misanix.shilian.activity.me.FootprintsActivity;
import com.misanix.shilian.activity.me.GoodsCollectActivity;
import com.misanix.shilian.activity.me.ShopCollectionActivity;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.activity.shop.ShopXiangQingActivity;
import com.misanix.shilian.activity.shouye.GoodsDetailsActivity;
import com.misanix.shilian.fragment.MeFragment;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppTest {

    /** The shop page as a goods, alliance or collection row opens it. */
    private static ShopActivity openShop() {
        enterAsUser();
        // Shop 1 is opened by its id as a string extra, and the title text marks the page as
        // loaded.
        ShopActivity shop = launch(ShopActivity.class, new Intent().putExtra("ShopID", "1"));
        waitFor(() -> shop.findViewById(R.id.mShopTitle_name_tv) != null && "世联优品旗舰店".equals(text(shop, R.id.mShopTitle_name_tv)));
        return shop;
    }

    /** Opens a screen of the me tab by its row. */
    private static <T extends Activity> T openFromMe(int rowId, Class<T> screen) {
        fromMe(rowId);
        return follow(screen);
    }

    private static void tick(ListView list, int row, int checkId) {
        // Unlike the adapter-built rows in OrderTest, this uses the ListView's laid-out child, so
        // callers first wait until enough children exist.
        list.getChildAt(row).findViewById(checkId).performClick();
    }

    private static void assertDials(String tel) {
        // The next started activity must be a dial intent whose data is tel: followed by the
        // number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + tel, dial.getDataString());
    }

    private static String tabCount(Activity shop, int tab) {
        TabLayout tabs = shop.findViewById(R.id.mShop_navigationTop_tabLayout);
        // The count sits in each tab's custom view; tab 0 is never read here.
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.mShopNavigationTop_number_tv))
                .getText().toString();
    }

    private static RecyclerView shown(Activity shop, int tab, int listId) {
        ((TabLayout) shop.findViewById(R.id.mShop_navigationTop_tabLayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return shop.findViewById(listId);
    }

    private static int count(RecyclerView list) {
        // Returns -1 for a missing list or adapter, so waits do not pass early on a list that is
        // not there yet.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void theShopPageShowsItsCountsFollowsSharesAndDials() {
        ShopActivity shop = openShop();
        // Tabs 1 to 3 show 9, 4 and 9.
        waitFor(() -> "9".equals(tabCount(shop, 1)));
        assertEquals("4", tabCount(shop, 2));
        assertEquals("9", tabCount(shop, 3));

        click(shop, R.id.mShopTitle_guanZhu_linearLayout);
        // The follow button toggles shop 1 in user 1's collectShops: the first click adds it and
        // shows the followed label, the second click removes it.
        waitFor(() -> server.store().user(1).collectShops.contains(1));
        assertTrue(shop.findViewById(R.id.mShop_offer_collcet_tv).isShown());
        click(shop, R.id.mShopTitle_guanZhu_linearLayout);
        waitFor(() -> !server.store().user(1).collectShops.contains(1));

        click(shop, R.id.mShop_shouYe_relativeLayout);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_share_qq).performClick();
        // Sharing to QQ fails in the test environment, and the failure is shown as a toast.
        waitFor(() -> "失败QQ分享不可用".equals(ShadowToast.getTextOfLatestToast()));

        click(shop, R.id.mShop_keFu_relativeLayout);
        assertDials("075512345678");
    }

    @Test
    public void theShopTabsListTheShopsGoodsAndAGoodsOpensItsDetails() {
        ShopActivity shop = openShop();
        RecyclerView home = shop.findViewById(R.id.mShopShouYeCommodityFragment_recylerView);
        waitFor(() -> count(home) == 5);
        // The banner's first child is its pager, which has 2 pages.
        ViewPager banner = (ViewPager) ((ViewGroup) shop.findViewById(R.id.mShou_Banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        RecyclerView all = shop.findViewById(R.id.mAllCommodityFragment_recylerView);
        waitFor(() -> count(all) == 5);
        // The tabs are switched away and back again, then the counts are checked once more: all
        // and hot must still have 5 items and the banner 2 pages, not more.
        shown(shop, 1, R.id.mAllCommodityFragment_recylerView);
        RecyclerView fresh = shown(shop, 2, R.id.mXianPin_RecylerView);
        waitFor(() -> count(fresh) == 2 && fresh.getChildCount() > 0);
        // The first row in the new goods tab carries the date text.
        assertEquals("2024-06-10本店上新品", ((TextView) fresh.getChildAt(0).findViewById(R.id.xinPin_adapter_time_tv)).getText().toString());
        RecyclerView hot = shown(shop, 3, R.id.mReXiaoCommodityFragment_recylerView);
        waitFor(() -> count(hot) == 5 && hot.getChildCount() > 0);
        shown(shop, 0, R.id.mShopShouYeCommodityFragment_recylerView);
        shown(shop, 3, R.id.mReXiaoCommodityFragment_recylerView);
        shown(shop, 1, R.id.mAllCommodityFragment_recylerView);
        waitFor(() -> count(all) == 5);
        assertEquals(5, count(hot));
        assertEquals(2, ((ViewPager) ((ViewGroup) shop.findViewById(R.id.mShou_Banner)).getChildAt(0)).getAdapter().getCount());

        // The first hot-selling row opens the details for goods 1.
        hot.getChildAt(0).findViewById(R.id.mShou_tuiJIan_linearLayout).performClick();
        assertEquals("1", nextStarted(GoodsDetailsActivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void theShopDetailsShowTheShopItsQrCodeAndDial() throws Exception {
        ShopActivity shop = openShop();
        click(shop, R.id.mShop_xiangQing_relativeLayout);
        ShopXiangQingActivity details = follow(ShopXiangQingActivity.class);
        assertEquals("世联优品旗舰店", text(details, R.id.mShop_Details_name_tv));
        assertEquals("9", text(details, R.id.mXiangQiong_commodityNumber_tv));
        assertEquals("4", text(details, R.id.mXiangQiong_newCommodity_tv));
        assertEquals("服装、数码、家居好物", text(details, R.id.mShop_details_description_tv));
        assertEquals("2018-03-15", text(details, R.id.mShop_details_openTime_tv));

        click(details, R.id.mShopXiangQing_zXing_relativeLayout);
        PopupWindow qr = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(qr.isShowing());
        // qrText reads the text held in the popup's QR image, which is the JSON for shop ID 1.
        assertEquals("{\"shopID\":\"1\"}", qrText(qr.getContentView().findViewById(R.id.mzXing_img)));

        click(details, R.id.mShopXiangQing_keFu_relativeLayout);
        assertDials("075512345678");
    }

    @Test
    public void collectedGoodsPageByFiveAndTickedOnesAreDeletedThenTheMeTabCountsAgain() {
        // Goods 2, 3, 4 and 6 are appended after the user's existing two, 1 and 5, for six in all;
        // the first page shows 5 of them.
        server.store().user(1).collectGoods.addAll(Arrays.asList(2, 3, 4, 6));
        GoodsCollectActivity collect = openFromMe(R.id.ll_goodscollect, GoodsCollectActivity.class);
        ListView list = collect.findViewById(R.id.lv_goods_collect);
        waitFor(() -> list.getAdapter().getCount() == 5);
        ((View) list.getParent()).scrollTo(0, list.getHeight());
        pullUp(collect.findViewById(R.id.ptr_layout));
        waitFor(() -> list.getAdapter().getCount() == 6);

        click(collect, R.id.tv_bianji);
        // Edit mode is entered and all 6 rows must be laid out before tick can reach row 0.
        waitFor(() -> list.getChildCount() == 6);
        tick(list, 0, R.id.cb_check);
        click(collect, R.id.tv_detele);
        // Row 0 is the last-added goods 6, so deleting it leaves 1, 5, 2, 3, 4.
        waitFor(() -> server.store().user(1).collectGoods.equals(Arrays.asList(1, 5, 2, 3, 4)));
        waitFor(() -> list.getAdapter().getCount() == 5);

        collect.onBackPressed();
        MainActivity main = (MainActivity) MeFragment.instance.getActivity();
        // Back on the main activity, the me tab's goods count reads 5.
        waitFor(() -> "5".equals(text(main, R.id.tv_goods_collection)));
    }

    @Test
    public void followedShopsAreListedAndAllOfThemUnfollowedThenTheMeTabCountsAgain() {
        server.store().user(1).collectShops.add(1);
        ShopCollectionActivity shops = openFromMe(R.id.ll_shop_collection, ShopCollectionActivity.class);
        ListView list = shops.findViewById(R.id.lv_shop_collection);
        // Shop 1 plus one shop the user already followed gives 2 rows; select-all then delete
        // empties collectShops.
        waitFor(() -> list.getAdapter().getCount() == 2);

        click(shops, R.id.tv_bianji);
        click(shops, R.id.cb_all);
        click(shops, R.id.tv_detele);
        waitFor(() -> server.store().user(1).collectShops.isEmpty());

        shops.onBackPressed();
        MainActivity main = (MainActivity) MeFragment.instance.getActivity();
        waitFor(() -> "0".equals(text(main, R.id.tv_shop_collection)));
    }

    @Test
    public void footprintsOpenTheirGoodsAndTickedOnesAreDeleted() {
        FootprintsActivity footprints = openFromMe(R.id.ll_footprints, FootprintsActivity.class);
        ListView list = footprints.findViewById(R.id.lv_zuji_collect);
        waitFor(() -> list.getAdapter().getCount() == 3 && list.getChildCount() == 3);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Footprints are 1, 2 and 8 in the store, and row 0 is goods 8, so newer entries come
        // first.
        assertEquals("8", nextStarted(GoodsDetailsActivity.class).getStringExtra("goodsId"));

        click(footprints, R.id.tv_bianji);
        tick(list, 0, R.id.cb_check);
        click(footprints, R.id.tv_detele);
        // Deleting the ticked row 0 removes 8 and leaves 1 and 2.
        waitFor(() -> server.store().user(1).footprints.equals(Arrays.asList(1, 2)));
        waitFor(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void theServerRefusesADeleteWithNothingTicked() {
        FootprintsActivity footprints = openFromMe(R.id.ll_footprints, FootprintsActivity.class);
        ListView list = footprints.findViewById(R.id.lv_zuji_collect);
        waitFor(() -> list.getAdapter().getCount() == 3);
        click(footprints, R.id.tv_bianji);
        click(footprints, R.id.tv_detele);
        // With nothing ticked the request is refused with a toast, and the footprints stay as they
        // were.
        waitFor(() -> "请选择要删除的记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList(1, 2, 8), server.store().user(1).footprints);
    }
}

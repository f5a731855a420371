/*
 * Walks the merchant side of the app against the mall test server. It covers applying to become a
 * merchant, the shop home, shipping and returns, goods management, the shop page settings, the
 * monthly ledger and the shop addresses. The private helpers act for the person using the phone:
 * they enter as the merchant, answer the picture picker with a file, tap items in popup grids,
 * build list rows from their adapters and press dialog buttons. Most of them run the main looper
 * afterwards, so queued work is done before the next assertion. Most tests end by reading the
 * server's Store, and some lock it while changing it.
 */
package com.misanix.shilian;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misanix.shilian.activity.login.ChoiceActivity;
import com.misanix.shilian.activity.login.QiYeActivity;
import com.misanix.shilian.activity.login.ShangHuInfoActivity;
import com.misanix.shilian.activity.login.ShangJiaInfoActivity;
import com.misanix.shilian.activity.login.ShenFenZhengActivity;
import com.misanix.shilian.activity.me.MapLocationActivity;
import com.misanix.shilian.activity.me.OrderLogisticsActivity;
import com.misanix.shilian.activity.me.WithdrawActivity;
import com.misanix.shilian.activity.merchant.AccountActivity;
import com.misanix.shilian.activity.merchant.AddGoodsActivity;
import com.misanix.shilian.activity.merchant.AddressManagementActivity;
import com.misanix.shilian.activity.merchant.AllGoodsActivity;
import com.misanix.shilian.activity.merchant.EditGoodsInfoActivity;
import com.misanix.shilian.activity.merchant.EditGoodsPFormatActivity;
import com.misanix.shilian.activity.merchant.GoodsManagementActivity;
import com.misanix.shilian.activity.merchant.MerchantActivity;
import com.misanix.shilian.activity.merchant.MerchantOrderActivity;
import com.misanix.shilian.activity.merchant.MerchantOrderDetailsActivity;
import com.misanix.shilian.activity.merchant.MerchantSetActivity;
import com.misanix.shilian.activity.merchant.ShipActivity;
import com.misanix.shilian.activity.shop.ShopActivity;
import com.misanix.shilian.activity.shopping.CityAddressActivity;
import com.misanix.shilian.util.ConstantValue;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import mallserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MerchantTest extends AppTest {

    /**
     * Runs everything queued on the main looper, such as results, clicks and dialog callbacks,
     * before the test reads any views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in with the merchant role and waits until "shop_id" is in ConstantValue.map. This way
     * the steps that follow start only after the shop id has arrived from the server.
     */
    private static MerchantActivity enterAsMerchant() {
        MerchantActivity home = enterAs(MERCHANT, R.id.ll_shanghu, MerchantActivity.class);
        waitFor(() -> ConstantValue.map.get("shop_id") != null);
        return home;
    }

    /** Enters as the merchant and opens a screen from the shop home. */
    private static <T extends Activity> T fromShopHome(int id, Class<T> screen) {
        // Enters afresh on every call, so each screen reached this way starts from a newly
        // logged-in shop home.
        click(enterAsMerchant(), id);
        return follow(screen);
    }

    /** Taps a picture view and answers the picker with a picture file, as the picker screen does. */
    private static void pick(Activity caller, int id) {
        // Granting camera and storage first lets the tap go straight to the picker rather than to
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes a small file of fixed bytes into the cache directory. The same name is reused on
        // every call, so each pick overwrites the last file. A write failure is rethrown
        // unchecked, so the test fails at once.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        click(caller, id);
        // nextStarted gives the picker's intent. Its result is delivered to the caller with
        // RESULT_OK and a "select_result" list holding the one file path, which is the extra a
        // selection is read from.
        shadowOf(caller).receiveResult(nextStarted(ImageSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getPath()))));
        idle();
    }

    private static PopupWindow popup() {
        // The most recent popup window the application has shown. It may be null, or one that is
        // already dismissed, which is why choose checks both.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for a popup showing the grid, taps its item, then the popup's ok button (0: none). */
    private static void choose(int gridId, int position, int okId) {
        // Polls until a popup is showing, holds the grid, and has more than position items. For
        // position 1 that means at least two items have arrived.
        waitFor(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(gridId) != null
                && ((AdapterView<?>) popup().getContentView().findViewById(gridId)).getCount() > position);
        View content = popup().getContentView();
        ((AdapterView<?>) content.findViewById(gridId)).performItemClick(null, position, position);
        // An okId of 0 means the popup has no confirm button and the item tap alone makes the
        // choice, as with the courier grid.
        if (okId != 0) content.findViewById(okId).performClick();
        idle();
    }

    /** A row of a list, drawn by its adapter (with its buttons' listeners). */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row. Its buttons carry the adapter's
        // listeners, so clicking them works although the row is not attached to the list.
        return list.getAdapter().getView(position, null, list);
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void region(CityAddressActivity city, String name) {
        RecyclerView list = city.findViewById(R.id.mCityAddress_recyclerView);
        // A one-element array lets the polling lambda hand the matching view out, since a lambda
        // cannot assign a local variable. When names repeat, the last match wins.
        View[] found = new View[1];
        waitFor(() -> {
            // Only the children currently laid out are searched. A region must therefore be on
            // screen to be found.
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                if (name.equals(((TextView) item.findViewById(R.id.mCityAddress_includ_ctiy_tv)).getText().toString()))
                    found[0] = item.findViewById(R.id.mCityAddress_includ_relativeLayout);
            }
            return found[0] != null;
        });
        found[0].performClick();
        idle();
    }

    /**
     * Depth-first search that checks the view itself before its children. It returns the first
     * view of the given type in that order, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aUserAppliesToBecomeAMerchant() {
        MainActivity main = enterAsUser();
        tab(main, 3);
        click(main, R.id.ll_ruzhushangjia);
        ShangHuInfoActivity form = follow(ShangHuInfoActivity.class);
        // The brand picture must be picked before leaving the form, because the application
        // checked below carries an uploaded picture path.
        pick(form, R.id.rl_touxiang);
        type(form, R.id.et_pinpai, "小林优选");

        click(form, R.id.rl_jianjie);
        ShangJiaInfoActivity company = follow(ShangJiaInfoActivity.class);
        type(company, R.id.et_mingcheng, "小林贸易有限公司");
        type(company, R.id.et_faren, "林小林");
        type(company, R.id.et_phone, "13800000001");
        ((CheckBox) company.findViewById(R.id.cb_xuzhi)).setChecked(true);
        click(company, R.id.rl_shenfenzheng);
        ShenFenZhengActivity card = follow(ShenFenZhengActivity.class);
        pick(card, R.id.iv_shenfenzheng01);
        pick(card, R.id.iv_shenfenzheng02);
        click(card, R.id.tv_title_right);
        click(company, R.id.rl_qiye);
        QiYeActivity licence = follow(QiYeActivity.class);
        pick(licence, R.id.iv_qiye);
        click(licence, R.id.tv_title_right);
        click(company, R.id.tv_title_right);
        // The company screen's save must finish it once the name, legal person, phone, terms, ID
        // card pictures and licence are all present.
        assertTrue(company.isFinishing());

        click(form, R.id.mRelative_DiQu);
        CityAddressActivity city = follow(CityAddressActivity.class);
        // Picking the province, then the city, then the district is the order the region list
        // steps through. The district answer returns to the form, which the next line checks.
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) region(city, name);
        nextStarted(ShangHuInfoActivity.class);
        // The form joins the three names with single spaces.
        assertEquals("广东省 深圳市 南山区", text(form, R.id.tv_diqu));

        click(form, R.id.rl_jingweidu);
        MapLocationActivity map = follow(MapLocationActivity.class);
        type(map, R.id.et_lat, "22.54");
        type(map, R.id.et_lng, "113.93");
        click(map, R.id.tv_title_right);
        type(form, R.id.et_dizhi, "科技园南区8栋");
        type(form, R.id.et_pinpaijieshao, "精选数码好物");

        click(form, R.id.rl_shangjia_leixing);
        // Picks the second business type and confirms. That choice is needed first, because the
        // goods categories offered depend on it.
        choose(R.id.gv_business_type, 1, R.id.tv_ok);
        click(form, R.id.rl_fenlei);
        choose(R.id.gv_goods_type, 0, R.id.tv_goods_ok);
        click(form, R.id.rl_fenlei);   // a second choice asks under the business type again
        choose(R.id.gv_goods_type, 1, R.id.tv_goods_ok);
        assertEquals("数码", text(form, R.id.tv_business_type));
        assertEquals("数码配件", text(form, R.id.tv_goods_type));

        click(form, R.id.tv_title_right);
        waitForToast("提交成功,请等待审核");
        Store.Application a = server.store().applications.get(0);
        // The application is filed under the logged-in user, whose id in the store is 1.
        assertEquals(1, a.userId);
        assertEquals(Arrays.asList("小林优选", "男", "小林贸易有限公司", "深圳市", "2", "22", "113.93", "22.54"),
                Arrays.asList(a.brand, a.sex, a.companyName, a.city, a.classId, a.goodsClassId, a.longitude, a.latitude));
        // The licence path proves the picked file was uploaded to the server rather than sent as a
        // local path.
        assertTrue(a.licence.startsWith("/img/upload/"));
    }

    @Test
    public void theShopHomeShowsTheShopAndLeadsToWithdrawalAndLogout() {
        MerchantActivity home = enterAsMerchant();
        // The shop name arrives with the shop's data, so it is awaited before the money fields are
        // read.
        waitFor(() -> "世联优品旗舰店".equals(text(home, R.id.tv_shop_name)));
        assertEquals("438.00", text(home, R.id.tv_shop_turnover));
        assertEquals("5200.00", text(home, R.id.tv_shop_bonus));
        // The shop id is kept as the string "1" in the shared map.
        assertEquals("1", ConstantValue.map.get("shop_id"));

        click(home, R.id.tv_tixian);
        nextStarted(WithdrawActivity.class);

        click(home, R.id.tv_exit);
        // Logging out needs the confirm dialog. It must start ChoiceActivity and empty the
        // MobileLoginData preferences, so the saved login is not reused.
        confirm();
        nextStarted(ChoiceActivity.class);
        assertTrue(home.getSharedPreferences("MobileLoginData", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void theMerchantOpensAnOrderAndShipsIt() {
        // Opens the orders screen on its pending-shipment page, where one order waits.
        MerchantOrderActivity orders = fromShopHome(R.id.ll_dai_fa_huo, MerchantOrderActivity.class);
        ListView pending = orders.findViewById(R.id.lv_pending);
        waitFor(() -> pending.getAdapter().getCount() == 1);
        View line = row(pending, 0);
        assertEquals("蓝牙耳机", ((TextView) line.findViewById(R.id.tv_goods_name)).getText().toString());

        // Tapping the row built by the adapter opens that order's details, where the buyer's name
        // and full address are shown.
        line.performClick();
        MerchantOrderDetailsActivity details = follow(MerchantOrderDetailsActivity.class);
        waitFor(() -> "林小姐".equals(text(details, R.id.tv_user_name)));
        assertEquals("广东省深圳市南山区科技园南区8栋101", text(details, R.id.tv_user_address));

        // The ship button lives on the same adapter-built row, so the row serves for both the
        // details and the shipping steps.
        line.findViewById(R.id.tv_fahuo).performClick();
        ShipActivity ship = follow(ShipActivity.class);
        waitFor(() -> "蓝牙耳机".equals(text(ship, R.id.tv_goods_name)));
        click(ship, R.id.et_express_code);
        // The courier grid has no confirm button, so tapping its first item fills the courier
        // field directly.
        choose(R.id.gv_kuai_di, 0, 0);
        assertEquals("顺丰速运", text(ship, R.id.et_express_code));
        type(ship, R.id.et_express_number, "SF20240602");
        click(ship, R.id.tv_ok);
        // Ship finishes only after the server accepts. The store then holds the shipped status,
        // courier and tracking number on order 2.
        waitFor(ship::isFinishing);
        Store.Order o = server.store().order(2);
        assertEquals(Arrays.asList("已发货", "顺丰速运", "SF20240602"), Arrays.asList(o.status, o.expressCompany, o.expressNo));
        // The pending list refreshes on its own and empties once the order has shipped.
        waitFor(() -> pending.getAdapter().getCount() == 0);

        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(2);
        ListView shipped = orders.findViewById(R.id.lv_merchant_shipped);
        waitFor(() -> shipped.getAdapter().getCount() == 1 && "蓝牙耳机".equals(rowText(shipped, 0, R.id.tv_goods_name)));

        // the buyer's logistics, opened as the order details open them
        OrderLogisticsActivity logistics = launch(OrderLogisticsActivity.class, new Intent().putExtra("order_detail_id", "2"));
        // The scroll view stays hidden until the logistics answer arrives. Its visibility
        // therefore marks when the courier and number can be read.
        waitFor(() -> logistics.findViewById(R.id.scroll_view).isShown());
        assertEquals("快递公司: 顺丰速运", text(logistics, R.id.tv_kuaidi_name));
        assertEquals("快递单号: SF20240602", text(logistics, R.id.tv_order_number));
    }

    @Test
    public void theMerchantManagesTheGoods() {
        MerchantActivity home = enterAsMerchant();
        click(home, R.id.rl_goods_management);
        GoodsManagementActivity goods = follow(GoodsManagementActivity.class);
        ListView sell = goods.findViewById(R.id.lv_sell), off = goods.findViewById(R.id.lv_off);
        // Five goods are on sale at the start. Each pass takes the top row off sale: after pass 1
        // the counts are 4 and 1, after pass 2 they are 3 and 2.
        waitFor(() -> sell.getAdapter().getCount() == 5);
        for (int i = 1; i <= 2; i++) {
            row(sell, 0).findViewById(R.id.tv_xiajia).performClick();
            // Copied into an effectively final local so the polling lambda can read the pass
            // number.
            int taken = i;
            waitFor(() -> sell.getAdapter().getCount() == 5 - taken && off.getAdapter().getCount() == taken);
        }
        ((ViewPager) goods.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> off.getAdapter().getCount() == 2);
        // Deleting one off-sale item and re-shelving the other empties the list. The store then
        // has no goods 14 and has goods 13 on sale again.
        row(off, 0).findViewById(R.id.tv_detele).performClick();
        waitFor(() -> off.getAdapter().getCount() == 1);
        row(off, 0).findViewById(R.id.tv_shangjia).performClick();
        waitFor(() -> off.getAdapter().getCount() == 0);
        assertEquals(null, server.store().goods(14));
        assertTrue(server.store().goods(13).onSale);

        // Extra pictures and details are added to goods 7 under the store's lock, so the edit
        // screen loads more than the name.
        Store.Goods power = server.store().goods(7);
        synchronized (server.store()) {
            power.images.add("/img/g7b.png");
            power.details = "双向快充";
            power.detailsImages.add("/img/g7c.png");
        }
        row(sell, 0).findViewById(R.id.tv_bianji).performClick();
        EditGoodsInfoActivity edit = follow(EditGoodsInfoActivity.class);
        waitFor(() -> "移动电源".equals(text(edit, R.id.et_goods_name)));
        assertEquals("双向快充", text(edit, R.id.tv_goods_jian_jie));
        // Only the name is changed before the first save. The assertion after it shows that the
        // details, cover and both picture lists stay as loaded.
        type(edit, R.id.et_goods_name, "快充移动电源");   // the loaded details and pictures are kept
        click(edit, R.id.tv_bianji);
        waitForToast("修改成功");
        assertEquals(Arrays.asList("快充移动电源", "双向快充", "/img/g7.png", Arrays.asList("/img/g7b.png"), Arrays.asList("/img/g7c.png")),
                Arrays.asList(power.name, power.details, power.cover, power.images, power.detailsImages));
        type(edit, R.id.tv_goods_jian_jie, "支持双向快充");
        // All three picture slots are picked before the second save. Afterwards the cover, the
        // first gallery picture and the first details picture all hold uploaded paths.
        pick(edit, R.id.tv_add_img03);
        pick(edit, R.id.tv_add_img01);
        pick(edit, R.id.tv_add_img02);
        click(edit, R.id.tv_bianji);
        // Polled through holds because the store is changed by the server after the save returns.
        waitFor(() -> holds(s -> power.cover.startsWith("/img/upload/") && power.images.get(0).startsWith("/img/upload/")
                && power.detailsImages.get(0).startsWith("/img/upload/") && power.details.equals("支持双向快充")));

        row(sell, 0).findViewById(R.id.tv_guige).performClick();
        EditGoodsPFormatActivity specs = follow(EditGoodsPFormatActivity.class);
        ListView table = specs.findViewById(R.id.lv_goods_format);
        // The specification table has four rows. Row 2 carries the capacity value checked below,
        // and the column headers are read from the screen itself.
        waitFor(() -> table.getAdapter().getCount() == 4);
        assertEquals(Arrays.asList("容量", "颜色", "价格"), Arrays.asList(text(specs, R.id.tv_1), text(specs, R.id.tv_3), text(specs, R.id.tv_4)));
        assertEquals("20000mAh", rowText(table, 2, R.id.tv_1));

        // Adding goods starts from the management screen's own edit button, which stays reachable
        // because that screen is still open.
        click(goods, R.id.tv_bianji);
        AddGoodsActivity add = follow(AddGoodsActivity.class);
        pick(add, R.id.tv_add_img03);
        pick(add, R.id.tv_add_img01);
        pick(add, R.id.tv_add_img02);
        type(add, R.id.et_goods_name, "智能手机X2");
        type(add, R.id.et_goods_price, "2599");
        type(add, R.id.et_goods_open_price, "2000");
        type(add, R.id.et_goods_stock, "20");
        type(add, R.id.tv_goods_intro, "新款旗舰");
        type(add, R.id.tv_goods_jian_jie, "6.7英寸大屏");
        type(add, R.id.et_jin_huo_jia, "2000");
        type(add, R.id.et_shou_huo_jia, "2100");
        click(add, R.id.tv_pinpai_select);
        // Both pickers use the same grid id. Brand position 2 and category position 3 give the
        // brand and category asserted below, and neither needs a confirm button.
        choose(R.id.gv_pinpai, 2, 0);
        click(add, R.id.tv_goods_sort_select);
        choose(R.id.gv_pinpai, 3, 0);
        assertEquals(Arrays.asList("华为", "手机"), Arrays.asList(text(add, R.id.tv_pinpai_select), text(add, R.id.tv_goods_sort_select)));
        click(add, R.id.tv_guige);
        waitFor(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.lv_guige) != null);
        ListView specRows = popup().getContentView().findViewById(R.id.lv_guige);
        // Each pair is a spec row and a tag within it. Row 0 takes its second tag and row 1 its
        // first, and these become the first option of each saved spec.
        for (int[] tag : new int[][]{{0, 1}, {1, 0}})
            ((ViewGroup) row(specRows, tag[0]).findViewById(R.id.id_flowlayout)).getChildAt(tag[1]).performClick();
        click(add, R.id.tv_bianji);
        waitForToast("添加成功");

        // Re-opened from the still-open home. Five goods are on sale again: the three left, the
        // re-shelved one, and the new phone, which is listed first.
        click(home, R.id.rl_goods_management);
        ListView onSale = follow(GoodsManagementActivity.class).findViewById(R.id.lv_sell);
        waitFor(() -> onSale.getAdapter().getCount() == 5 && "智能手机X2".equals(rowText(onSale, 0, R.id.tv_goods_name)));
        Store.Goods phone = Store.find(server.store().goods, g -> g.name.equals("智能手机X2"));
        // Besides the typed fields, the saved goods carry class id 21 from the category grid and
        // the commission mode "margin". Nothing in this test chooses that mode.
        assertEquals(Arrays.asList("华为", 21, "128G", "黑色", "margin"),
                Arrays.asList(phone.brand, phone.classId, phone.specs.get(0).options.get(0), phone.specs.get(1).options.get(0), phone.commissionMode));
    }

    @Test
    public void theMerchantSetsTheShopPage() {
        MerchantSetActivity set = fromShopHome(R.id.iv_setting, MerchantSetActivity.class);
        type(set, R.id.et_shop_name, "世联优品新店");
        pick(set, R.id.iv_logo);
        pick(set, R.id.iv_dianzhao);
        int[] banners = {R.id.iv_banner01, R.id.iv_banner02, R.id.iv_banner03};
        int[] links = {R.id.tv_banner01_url, R.id.tv_banner02_url, R.id.tv_banner03_url};
        // For each of the three banners, a picture is picked and then a goods item from the full
        // list of five. Banner i takes position i + 2, so the third takes position 4, which is
        // shown as goods id 5.
        for (int i = 0; i < 3; i++) {
            pick(set, banners[i]);
            click(set, links[i]);
            ListView all = follow(AllGoodsActivity.class).findViewById(R.id.lv_select_goods);
            waitFor(() -> all.getAdapter().getCount() == 5);
            all.performItemClick(null, i + 2, i + 2);
            idle();
        }
        assertEquals("5", text(set, R.id.tv_banner03_url));
        click(set, R.id.tv_bianji);
        waitForToast("保存成功");
        Store.Shop shop = server.store().shop(1);
        assertEquals("世联优品新店", shop.name);
        assertTrue(shop.logo.startsWith("/img/upload/") && shop.cover.startsWith("/img/upload/"));
        for (int i = 0; i < 3; i++) {
            // Position p in the goods list maps to goods id p + 1, giving ids 3, 4 and 5 for the
            // three banners.
            assertEquals(i + 3, shop.banners.get(i).goodsId);
            assertTrue(shop.banners.get(i).img.startsWith("/img/upload/"));
        }

        // The public shop page is opened by id to check that the saved name and three banners show
        // to buyers.
        ShopActivity page = launch(ShopActivity.class, new Intent().putExtra("ShopID", "1"));
        waitFor(() -> page.findViewById(R.id.mShopTitle_name_tv) != null && "世联优品新店".equals(text(page, R.id.mShopTitle_name_tv)));
        // The banner view's first child is its ViewPager. Its adapter count is the number of
        // banners shown.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.mShou_Banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
    }

    @Test
    public void theLedgerListsTheIncomeOfTheChosenMonth() {
        // Order 2 is moved into May 2024, so that month's ledger holds exactly that one order.
        server.store().order(2).time = "2024-05-02 09:00:00";
        AccountActivity account = fromShopHome(R.id.rl_account, AccountActivity.class);
        ListView list = account.findViewById(R.id.lv_account);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Before a month is chosen, two income rows are listed, and the first is 239.00.
        assertEquals("+239.00", rowText(list, 0, R.id.tv_money));

        click(account, R.id.tv_bianji);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The DatePicker is found inside the dialog's window. Its months count from zero, so month
        // 4 is May, the month order 2 was moved into.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(2024, 4, 1);
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("2024-05-02 09:00:00", rowText(list, 0, R.id.tv_time));
    }

    @Test
    public void theMerchantEditsAndDeletesShopAddresses() {
        AddressManagementActivity addresses = fromShopHome(R.id.rl_address_management, AddressManagementActivity.class);
        ListView list = addresses.findViewById(R.id.lv_address);
        waitFor(() -> list.getAdapter().getCount() == 2);

        // The edit button opens a dialog. The looper runs first so the dialog exists before it is
        // fetched.
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.et_mobile)).setText("13700000002");
        ((TextView) edit.findViewById(R.id.et_address)).setText("广东省深圳市南山区科技园二路2号");
        confirm();
        waitFor(() -> "13700000002".equals(rowText(list, 0, R.id.tv_mobile)));
        // The first shop address in the store must hold the new address after the save.
        assertEquals("广东省深圳市南山区科技园二路2号", server.store().shopAddresses.get(0).address);

        // Deleting also goes through a confirm dialog. One address is left both in the list and in
        // the store.
        row(list, 1).findViewById(R.id.tv_delete).performClick();
        idle();
        confirm();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, server.store().shopAddresses.size());
    }

    @Test
    public void aRefundedLineIsAReturnAndTheShopRefusesToShipAgainOrToSaveAWrongMobile() {
        synchronized (server.store()) {
            // A refund in progress moves order 2 into the returns list and out of the pending
            // list.
            server.store().order(2).refundStatus = "退款中";   // as OrderApi.applyRefund does
        }
        MerchantActivity home = enterAsMerchant();
        click(home, R.id.ll_refunds);
        MerchantOrderActivity orders = follow(MerchantOrderActivity.class);
        ListView returns = orders.findViewById(R.id.lv_returns), pending = orders.findViewById(R.id.lv_pending);
        waitFor(() -> returns.getAdapter().getCount() == 1 && "蓝牙耳机".equals(rowText(returns, 0, R.id.tv_goods_name)));
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 is the pending list. With no orders, its empty view replaces the list, so the
        // list stops being shown.
        waitFor(() -> !pending.isShown());   // the empty view took the list's place
        assertEquals(0, pending.getAdapter().getCount());

        click(home, R.id.rl_address_management);
        AddressManagementActivity addresses = follow(AddressManagementActivity.class);
        // Order 4 is shipped straight from an intent. The server refuses it with error code 1 and
        // keeps the order's earlier tracking number.
        ShipActivity ship = launch(ShipActivity.class, new Intent().putExtra("orderid", "4"));
        click(ship, R.id.et_express_code);
        choose(R.id.gv_kuai_di, 1, 0);
        type(ship, R.id.et_express_number, "ZT000");
        click(ship, R.id.tv_ok);
        waitForToast("错误码:1");
        assertEquals("ZT9876543210", server.store().order(4).expressNo);

        // Resetting the toasts stops the next wait from matching the earlier error toast.
        ShadowToast.reset();
        ListView list = addresses.findViewById(R.id.lv_address);
        waitFor(() -> list.getAdapter().getCount() == 2);
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        idle();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_mobile)).setText("12345");
        confirm();
        waitForToast("错误码:1");
        assertEquals("13800000002", server.store().shopAddresses.get(0).mobile);
    }
}

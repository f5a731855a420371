/*
 * Checks MainActivity against the test server. It covers the bottom bar switching from the home
 * list to the user centre, and the cart opened through the currentTab extra with its ticked total.
 * It also covers the empty cart view, the sort tab's two linked lists, the home list's blocks and
 * pull-up paging, and the exit dialog on back. Each test first enters as the user. It then polls
 * views that the server's answers fill in, because those answers arrive after the activity is set
 * up.
 */
package com.misanix.shilian;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {

    @Test
    public void theBarSwitchesTabsAndTheMeTabShowsTheUserCentre() {
        MainActivity main = enterAsUser();
        // The home list is shown on entry; the assertion after the tab switch checks that tab 3
        // hides it.
        assertTrue(main.findViewById(R.id.mShou_DuoBJ_RCV).isShown());
        tab(main, 3);
        // The nickname is filled only once the user centre's request returns, so it is polled
        // before the other fields are read.
        waitFor(() -> "小林".equals(text(main, R.id.tv_us_nickname)));
        assertFalse(main.findViewById(R.id.mShou_DuoBJ_RCV).isShown());
        assertEquals("2", text(main, R.id.tv_goods_collection));
    }

    @Test
    public void theCurrentTabExtraOpensTheCartWhichSumsTheTickedRows() {
        enterAsUser();
        // The tab is passed as the string "2", not an int. This launch opens the cart directly,
        // without tapping the bar.
        MainActivity main = launch(MainActivity.class, new Intent().putExtra("currentTab", "2"));
        RecyclerView rows = main.findViewById(R.id.mGou_shangPin_recylerViw);
        // The adapter is null until the cart answer arrives, so both the adapter and its three
        // rows are awaited.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Ticking the select-all box ticks all three rows. The button label then counts 3, and the
        // total sums the three rows.
        click(main, R.id.mGou_Quan_chekbox);
        assertEquals("结算(3)", text(main, R.id.mGou_jieSuan_bnt));
        assertEquals("516.0", text(main, R.id.mGou_yuan_tv));
    }

    @Test
    public void anEmptyCartShowsItsEmptyView() {
        // The cart is emptied on the server before entering, so the first cart request already
        // comes back empty.
        server.store().cart.clear();
        MainActivity main = enterAsUser();
        tab(main, 2);
        waitFor(() -> main.findViewById(R.id.mShopCar_notDate_layout).isShown());
    }

    @Test
    public void theSortTabLoadsTheGroupsOfTheTappedCategory() {
        enterAsUser();
        // The controller is kept so the activity can be paused, stopped and destroyed later in
        // this test.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        tab(main, 1);
        ListView left = main.findViewById(R.id.lv_sort_title);
        ListView right = main.findViewById(R.id.lv_sort_content);
        // The left list holds four categories. The right list starts with two groups, which belong
        // to the first category.
        waitFor(() -> left.getAdapter() != null && left.getAdapter().getCount() == 4 && right.getAdapter().getCount() == 2);
        // Uses the position as the item id. Tapping position 2 must replace the right list with
        // that category's groups, whose first title is checked below.
        left.performItemClick(left.getChildAt(2), 2, 2);
        waitFor(() -> right.getAdapter().getCount() == 2 && "休闲零食".equals(
                ((TextView) right.getAdapter().getView(0, null, right).findViewById(R.id.tv_sort_title_name)).getText().toString()));
        // Lets the earlier requests finish before the store is locked, so only the next request is
        // held back.
        settle();
        synchronized (server.store()) {   // the server answers once the user has left
            left.performItemClick(left.getChildAt(1), 1, 1);
            // The tap and the teardown both happen while the test holds the store's lock, so the
            // request they start cannot be answered until the activity is destroyed.
            c.pause().stop().destroy();
        }
        // Lets the held-back answer reach the destroyed activity before the test ends, so that
        // case actually runs.
        settle();
    }

    @Test
    public void theHomeTabShowsEveryBlockAndPullingUpAppendsRecommendations() {
        MainActivity main = enterAsUser();
        RecyclerView home = main.findViewById(R.id.mShou_DuoBJ_RCV);
        // Twenty-two rows make up the home page's blocks. Position 21 is the last row, which holds
        // the recommendations.
        waitFor(() -> home.getAdapter().getItemCount() == 22);
        home.scrollToPosition(21);
        // Running the main looper lays out the scrolled-to last row, so its inner recommendation
        // list exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recommended = main.findViewById(R.id.mTuiJian_moKuai_adapter_recylerView);
        waitFor(() -> recommended.getAdapter().getItemCount() == 4);
        pullUp(main.findViewById(R.id.mShouYe_PtrLayout));
        // One pull-up appends a second page of four items, taking the list from 4 to 8.
        waitFor(() -> recommended.getAdapter().getItemCount() == 8);
    }

    @Test
    public void backAsksBeforeLeavingAndCancelCloses() {
        MainActivity main = enterAsUser();
        // Calls onKeyDown directly, so the activity's own back handling runs. The dialog it shows
        // is read back through ShadowAlertDialog.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定要退出吗", shadowOf(dialog).getMessage().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button must close the dialog without leaving. The test checks only that the
        // dialog stops showing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
    }
}

/*
 * Hosts the four main screens as fragments in R.id.details and switches between them from the
 * BottomBar. onCreate tints the status bar, reads the starting tab from the "currentTab" intent
 * extra, creates all four fragments once, and registers a listener that sends every bottom-bar
 * selection to showDetails before asking the bar to select the starting tab. showDetails uses the
 * open flags so each fragment is added only once; after that it only hides and shows them.
 * Pressing back opens a confirm dialog, and one shared listener handles both of its buttons.
 */
package com.misanix.shilian;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.misanix.shilian.fragment.HomeFragment;
import com.misanix.shilian.fragment.MeFragment;
import com.misanix.shilian.fragment.ShoppingCarFragment;
import com.misanix.shilian.fragment.SortFragment;
import com.misanix.shilian.util.ConstantValue;

public class MainActivity extends AppCompatActivity {

    private BottomBar bottomBar;
    private HomeFragment homeFragment;
    private SortFragment sortFragment;
    private ShoppingCarFragment shoppingCarFragment;
    private MeFragment meFragment;

    /**
     * One flag per tab, in bottom-bar order (0 home, 1 sort, 2 shopping car, 3 me). A flag turns
     * true when its fragment is added, so a later selection of that tab only hides and shows.
     */
    private boolean[] open = new boolean[]{false, false, false, false};

    private int mCurrentTab;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initSystemBar();
        //接受传递过来的值
        String currentTab = getIntent().getStringExtra("currentTab");
        // A null or empty extra falls back to tab 0, and "2" opens tab 2. A non-numeric value
        // makes parseInt throw NumberFormatException.
        if (currentTab != null&&!currentTab.equals("")) {
            mCurrentTab = Integer.parseInt(currentTab);
        }else
        {
            mCurrentTab=0;
        }
        // These instances are created once and reused by every showDetails call, which adds, hides
        // and shows the same objects.
        homeFragment = new HomeFragment();
        sortFragment = new SortFragment();
        shoppingCarFragment = new ShoppingCarFragment();
        meFragment = new MeFragment();

        bottomBar = (BottomBar) findViewById(R.id.ll_bottom_bar);
        bottomBar.setOnItemChangedListener(new BottomBar.OnItemChangedListener() {
            @Override
            public void onItemChanged(int index) {
                showDetails(index);
            }
        });

        //设置默认点击的标签页
        bottomBar.setSelectedState(mCurrentTab);
    }
    private void initSystemBar(){
        // The translucent status flag is set only on KitKat and later. The tint manager then
        // colours the status-bar area with ConstantValue.StatusColorHot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager =new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.parseColor(ConstantValue.StatusColorHot));
    }
    /**
     * Each case adds the selected fragment the first time, hides the other three and shows the
     * selected one. The transaction then gets a fade transition and a back-stack entry before
     * commit. For example, the first tap on index 2 adds shoppingCarFragment, and later taps only
     * toggle visibility.
     */
    private void showDetails(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        switch (index) {
            //首页
            case 0:
                //第一次点击的时候open[index]为flase运行add方法将引用交给ft管理 如果ft中没有则会隐藏
                if (!open[index]) {
                    open[index] = true;
                    ft.add(R.id.details, homeFragment);
                }
                //其他的隐藏
                ft.hide(sortFragment);
                ft.hide(shoppingCarFragment);
                ft.hide(meFragment);
                //当前显示的 之前判断已经存在ft中
                ft.show(homeFragment);
                break;
            case 1:
                if (!open[index]) {
                    open[index] = true;
                    ft.add(R.id.details, sortFragment);
                }
                ft.hide(homeFragment);
                ft.hide(shoppingCarFragment);
                ft.hide(meFragment);
                ft.show(sortFragment);
                break;
            case 2:
                if (!open[index]) {
                    open[index] = true;
                    ft.add(R.id.details, shoppingCarFragment);
                }
                ft.hide(homeFragment);
                ft.hide(sortFragment);
                ft.hide(meFragment);
                ft.show(shoppingCarFragment);
                break;
            case 3:
                if (!open[index]) {
                    open[index] = true;
                    ft.add(R.id.details, meFragment);
                }
                ft.hide(homeFragment);
                ft.hide(sortFragment);
                ft.hide(shoppingCarFragment);
                ft.show(meFragment);
                break;
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();
    }


    /**
     * Kept as a field so the shared listener can dismiss the dialog that is currently shown.
     */
    AlertDialog isExit;
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            // Both dialog buttons use this listener, and the which value tells the positive button
            // from the negative one.
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出程序
                    // The current process is killed by its own pid, and System.exit follows.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    break;
                case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
                    isExit.dismiss();
                    break;
                default:
                    break;
            }
        }


    };

    /**
     * 屏蔽回退键退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A new dialog is built on every back press. Turning off cancel-on-touch-outside leaves
        // the two buttons as the only way to close it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isExit = new AlertDialog.Builder(this).create();
            isExit.setTitle("系统提示");
            isExit.setMessage("确定要退出吗");
            isExit.setButton("确定", listener);
            isExit.setButton2("取消", listener);
            isExit.show();
            isExit.setCanceledOnTouchOutside(false);
        }
        return false;


    }

}

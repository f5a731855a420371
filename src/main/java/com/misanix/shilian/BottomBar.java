/*
 * The bottom tab bar of MainActivity: four tabs (首页, 分类, 购物车, 我的) built in code. A tap on
 * a tab, or setSelectedState, marks that tab selected and tells the OnItemChangedListener its
 * index (0 to 3).
 */
package com.misanix.shilian;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misanix.shilian.util.ConstantValue;

/**
 * Each tab's position in TITLES is the index reported to the listener, and the array length fixes
 * both the tab count and the accepted index range. For example, 我的 is index 3.
 */
public class BottomBar extends LinearLayout {

    public interface OnItemChangedListener {
        void onItemChanged(int index);
    }

    private static final String[] TITLES = {"首页", "分类", "购物车", "我的"};

    private TextView[] tabs = new TextView[TITLES.length];
    private OnItemChangedListener onItemChangedListener;
    /**
     * Stays -1 until the first setSelectedState call, so at first no tab shows the selected
     * colour.
     */
    private int selected = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Converts 12dp to pixels for the screen density; at density 3.0 each tab gets 36 px top
        // and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(0, padding, 0, padding);
            tab.setTextColor(Color.parseColor("#666666"));
            // A final copy gives each anonymous listener its own tab index rather than the
            // changing loop variable.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedState(index);
                }
            });
            // Zero width with weight 1 splits the bar's width equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs[i] = tab;
        }
    }

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        this.onItemChangedListener = onItemChangedListener;
    }

    /**
     * 选中第 index 个标签并通知监听
     */
    public void setSelectedState(int index) {
        // An out-of-range index changes nothing and does not reach the listener.
        if (index < 0 || index >= tabs.length) {
            return;
        }
        selected = index;
        // Every tab is repainted, so the previously selected tab goes back to grey.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == selected);
            tabs[i].setTextColor(Color.parseColor(i == selected ? ConstantValue.StatusColorHot : "#666666"));
        }
        // The listener is called on every valid call, even when the index is already selected, and
        // is skipped while none has been set.
        if (onItemChangedListener != null) {
            onItemChangedListener.onItemChanged(index);
        }
    }
}

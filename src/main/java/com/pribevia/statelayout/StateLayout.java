/*
 * A FrameLayout that shows either its own children (the content) or one state view in their
 * place: loading, empty or error. The state views are inflated on first use from layout_loading,
 * layout_empty and layout_error; their image and text come from the StateLayout attributes
 * (emptyImg, emptyText, errorImg, errorText, loadingText) or the defaults of this package's
 * resources. A tap on the empty or the error view (or its "点击重试") calls refreshClick of the
 * OnViewRefreshListener.
 */
package com.pribevia.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class StateLayout extends FrameLayout {

    public interface OnViewRefreshListener {
        /** 点击重试 */
        void refreshClick();

        /** 点击登录 */
        void loginClick();
    }

    private int emptyImg;
    private String emptyText;
    private int errorImg;
    private String errorText;
    private String loadingText;

    private View emptyView;
    private View errorView;
    private View loadingView;
    private OnViewRefreshListener refreshListener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout, defStyleAttr, 0);
        emptyImg = a.getResourceId(R.styleable.StateLayout_emptyImg, R.drawable.ic_state_empty);
        emptyText = a.getString(R.styleable.StateLayout_emptyText);
        errorImg = a.getResourceId(R.styleable.StateLayout_errorImg, R.drawable.ic_state_error);
        errorText = a.getString(R.styleable.StateLayout_errorText);
        loadingText = a.getString(R.styleable.StateLayout_loadingText);
        a.recycle();
        if (emptyText == null) {
            emptyText = context.getString(R.string.empty_tip);
        }
        if (errorText == null) {
            errorText = context.getString(R.string.error_tip);
        }
        if (loadingText == null) {
            loadingText = context.getString(R.string.loading_tip);
        }
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void showContentView() {
        switchTo(null);
    }

    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = addStateView(R.layout.layout_empty, emptyImg, emptyText);
            emptyView.setOnClickListener(refreshClick);
        }
        switchTo(emptyView);
    }

    public void showErrorView() {
        if (errorView == null) {
            errorView = addStateView(R.layout.layout_error, errorImg, errorText);
            errorView.setOnClickListener(refreshClick);
            errorView.findViewById(R.id.tv_retry).setOnClickListener(refreshClick);
        }
        switchTo(errorView);
    }

    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = addStateView(R.layout.layout_loading, 0, loadingText);
            // 加载中不让点击穿透到下面
            loadingView.setClickable(true);
        }
        switchTo(loadingView);
    }

    private OnClickListener refreshClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (refreshListener != null) {
                refreshListener.refreshClick();
            }
        }
    };

    private View addStateView(int layoutId, int img, String text) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
        if (ivImg != null && img != 0) {
            ivImg.setImageResource(img);
        }
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setText(text);
        }
        addView(view);
        return view;
    }

    private boolean isStateView(View view) {
        return view == emptyView || view == errorView || view == loadingView;
    }

    /**
     * Shows the given state view and hides the rest; null shows the content instead.
     */
    private void switchTo(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStateView(child)) {
                child.setVisibility(child == shown ? VISIBLE : GONE);
            } else {
                child.setVisibility(shown == null ? VISIBLE : GONE);
            }
        }
    }
}

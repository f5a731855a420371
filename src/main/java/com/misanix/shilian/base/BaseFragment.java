/*
 * Fragment that tells its subclass when it becomes visible to the user or stops being so, for
 * pages in a ViewPager (setUserVisibleHint) and pages shown or hidden by a transaction
 * (onHiddenChanged). onFragmentVisibleChange runs only once the view exists: a page that is
 * already the current one when its view is created gets onFragmentVisibleChange(true) then.
 */
package com.misanix.shilian.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment {

    private View rootView;
    private boolean isFragmentVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        changeVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView == null) {
            return;
        }
        changeVisible(!hidden && getUserVisibleHint());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint() && !isHidden()) {
                changeVisible(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        isFragmentVisible = false;
    }

    private void changeVisible(boolean visible) {
        if (visible != isFragmentVisible) {
            isFragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    /**
     * 可见状态改变时调用
     *
     * @param isVisible true 对用户可见, false 不可见
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}

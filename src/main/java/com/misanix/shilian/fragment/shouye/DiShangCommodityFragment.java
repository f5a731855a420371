package com.misanix.shilian.fragment.shouye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misanix.shilian.R;

/**
 * 商铺详情 (DiShangComodityInfforActivity) 的商品分页: the demo shop has no goods, so each page
 * shows the empty notice.
 */
public class DiShangCommodityFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_di_shang_commodity, container, false);
    }
}

/*
 * One page of DiShangFragment's tab pager: a vertical list with an adapter built from the context
 * alone, so nothing is passed to it here. onCreateView binds the list and sets it up, and
 * onDestroyView unbinds it once.
 */
package com.misanix.shilian.fragment.shouye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.shouye.DiShangFragnmentFragmentAdapter;

public class DiShangFragmentFragment extends Fragment {


    @BindView(R.id.mDiShang_fragment_fragment_recylerView)
    RecyclerView mDiShangFragmentFragmentRecylerView;

    /**
     * Set on each onCreateView and reset to null after unbinding, so a second onDestroyView skips
     * unbind.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.di_shang_fragment_fragment_layout, null);
        // The binding result is kept so the list field is cleared when the view goes.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 初始化数据
     *
     */
    private void initView() {
        // The adapter is a local; nothing else in this fragment keeps a reference to it.
        DiShangFragnmentFragmentAdapter adapter = new DiShangFragnmentFragmentAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDiShangFragmentFragmentRecylerView.setLayoutManager(layoutManager);
        mDiShangFragmentFragmentRecylerView.setAdapter(adapter);

    }
}

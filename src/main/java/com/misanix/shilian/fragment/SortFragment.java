/*
 * Shows a two-pane category screen: a left list of classes and a right list of that class's goods,
 * both filled by one request keyed by classId. Clicking a left item stores its index and id, marks
 * it through SortTitleAdapter's static currentPosition, and repeats the request for that class.
 * Each successful reply refills both adapters and loads the selected class's image into the banner
 * with Glide. The scan icon, the search box and the message icon each open an activity.
 */
package com.misanix.shilian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.MsgActivity;
import com.misanix.shilian.activity.shouye.SearchActivity;
import com.misanix.shilian.activity.shouye.ShouZxingActivity;
import com.misanix.shilian.adapter.sort.SortContentAdapter;
import com.misanix.shilian.adapter.sort.SortTitleAdapter;
import com.misanix.shilian.bean.sort.SortBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;
import com.misanix.shilian.view.MyListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SortFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.lv_sort_title)
    MyListView lvSortTitle;
    @BindView(R.id.lv_sort_content)
    MyListView lvSortContent;
    @BindView(R.id.iv_sort_img)
    ImageView ivSortImg;

    /**
     * Kept from bind so that onDestroyView can unbind the views.
     */
    Unbinder unbinder;
    private SortTitleAdapter adapter;
    private SortContentAdapter adapter02;
    private List<SortBean.ResultBean.RightClassBean> rightClass;
    private List<SortBean.ResultBean.LeftClassBean> leftClass;
    /**
     * An empty string means no class has been picked yet. The first request sends it empty, and
     * the banner then uses the first left item.
     */
    private String classId = "";
    /**
     * Index of the last clicked left item. It picks the banner image once classId is set.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        //点击二维码，跳转到扫描界面
        ivQrCode.setOnClickListener(this);
        //设置搜索的控件不能输入
        etSearch.setFocusable(false);
        //点击输入，跳转到输入页面
        etSearch.setOnClickListener(this);
        //点击消息，跳转到消息页面

        ivMsg.setOnClickListener(this);

        adapter = new SortTitleAdapter(getActivity());
        lvSortTitle.setAdapter(adapter);
        lvSortTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // currentPosition is static on the adapter, so every SortTitleAdapter shares it.
                SortTitleAdapter.currentPosition = i;
                position = i;
                // Reads leftClass from the most recent successful reply.
                classId = leftClass.get(i).getClassId();
                adapter.notifyDataSetChanged();
                // Reloads both lists for the new class. The reply replaces leftClass as well.
                initData();
            }
        });
        adapter02 = new SortContentAdapter(getActivity());
        lvSortContent.setAdapter(adapter02);
    }

    private void initData() {
        Retrofit retrofit = RetrofitHelper.getInstance(getActivity()).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<SortBean> call = retrofitService.getClassGoods(classId);
        call.enqueue(new Callback<SortBean>() {
            @Override
            public void onResponse(Call<SortBean> call, Response<SortBean> response) {
                // ivSortImg is null after unbind, so a reply that arrives after the view is
                // destroyed is dropped.
                if (ivSortImg == null) {
                    return;
                }
                // Any non-success status leaves the lists and the banner unchanged. A null body
                // shows a toast instead.
                if (response.body() == null) {
                    CustomToast.showToast(getContext(), "服务器忙,请稍后再试...", 1500);
                    return;
                }
                // Any status other than SUCCESS leaves the lists and the banner unchanged.
                if (response.body().getStatus().equals("SUCCESS")) {
                    leftClass = response.body().getResult().getLeftClass();
                    rightClass = response.body().getResult().getRightClass();
                    adapter.getData(leftClass);
                    adapter02.getData(rightClass);

                    // For example, on the first load classId is "", so the banner shows item 0's
                    // image. After a click on item 2, the image comes from index 2 of the new
                    // reply's leftClass.
                    if (classId.equals("")) {
                        String classImg = leftClass.get(0).getClassImg();
                        // An empty image string leaves the previous banner in place.
                        if (!classImg.equals("")) {
                            Glide.with(getContext()).load(classImg)
                                    .centerCrop()
                                    .crossFade()
                                    .into(ivSortImg);
                        }
                    } else {
                        String classImg = leftClass.get(position).getClassImg();
                        if (!classImg.equals("")) {
                            Glide.with(getContext()).load(classImg)
                                    .centerCrop()
                                    .crossFade()
                                    .into(ivSortImg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SortBean> call, Throwable t) {
                // On a network failure, both lists keep their current contents.
                t.printStackTrace();
                CustomToast.showToast(getContext(),"服务器忙,请稍后再试...",1500);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                startActivity(new Intent(getActivity(), ShouZxingActivity.class));
                break;
            case R.id.et_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_msg:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, which the reply handler detects through ivSortImg.
        unbinder.unbind();
    }
}

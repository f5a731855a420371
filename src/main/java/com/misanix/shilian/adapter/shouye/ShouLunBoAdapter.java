/*
 * Hosts an image carousel as one vlayout section. Each bound row fills its Banner with the image
 * URLs from the list passed to getDates, then starts it with MyImageLoder doing the loading.
 * getDates calls notifyDataSetChanged, so the carousel rebinds as soon as data arrives. Tapping a
 * slide shows a toast with the slide index.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.shouye.ShouBanner;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.MyImageLoder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShouLunBoAdapter extends DelegateAdapter.Adapter<ShouLunBoAdapter.MyHolder> {

    /**
     * Rows reported to RecyclerView; every row gets the whole carousel, not a single item.
     */
    private int count = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private List<ShouBanner.ResultBean> mTuList;
    private RecyclerView mRecylerView;

    public ShouLunBoAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shou_lunbo_layout, null);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Until getDates delivers a list, the Banner gets no images and is not started.
        if (mTuList != null) {
            // URLs are copied in list order, so the slide order matches the data order.
            List<String> img = new ArrayList<>();
            for (int i = 0; i < mTuList.size(); i++) {
                img.add(mTuList.get(i).getImg());
            }

            // Images and loader are set before start(), which begins the carousel; every rebind
            // starts it again with a freshly built URL list.
            holder.mShouBanner.setImages(img).setImageLoader(new MyImageLoder()).start();
            holder.mShouBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    CustomToast.showToast(context, "您第几了" + position + "个图片", 1000);
                }
            });
        }
    }

    /**
     * Replacing the list triggers a full rebind, which restarts the carousel with the new images.
     */
    public void getDates(List<ShouBanner.ResultBean> mTuList) {
        this.mTuList = mTuList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private Banner mShouBanner;

        public MyHolder(View itemView) {
            super(itemView);
            mShouBanner = (Banner) itemView.findViewById(R.id.mShou_Banner);

        }
    }


}

/*
 * Fills each message row of one category with the time, title and content, in that order across
 * the three text views; nothing is reformatted, so the bean's strings show as given.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.NewsBean;

/**
 * 某一类消息的消息列表适配器
 */
public class MsgContentAdapter extends TextRowAdapter<NewsBean.ResultBean> {

    public MsgContentAdapter(Context context) {
        super(context, R.layout.lv_msg_content_item, R.id.tv_news_time, R.id.tv_news_title, R.id.tv_news_content);
    }

    @Override
    protected void show(TextView[] tv, NewsBean.ResultBean news, int position) {
        tv[0].setText(news.getAdd_time());
        tv[1].setText(news.getTitle());
        tv[2].setText(news.getContent());
    }
}

/*
 * Binds each sample option's value into the row's title text; the one-argument constructor starts
 * with no data and the other with the given list.
 */
package com.ralvotia.sumiao.main.yijian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.main.yijian.bean.SimpleBean;

import java.util.List;

/**
 * 样例选择adapter
 *
 */
public class ExampleAdapter extends BaseQuickAdapter<SimpleBean, BaseViewHolder> {


    public ExampleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ExampleAdapter(int layoutResId, List<SimpleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleBean item) {
        helper.setText(R.id.title, item.getValue());
    }
}

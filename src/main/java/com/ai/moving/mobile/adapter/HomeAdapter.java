/*
 * Adapter whose items are drawable resource IDs; each ID is set as the image of the iv view in
 * item_home, so the list must hold valid resource IDs.
 */
package com.ai.moving.mobile.adapter;

import com.ai.moving.mobile.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public HomeAdapter(List<Integer> datas) {
        super(R.layout.item_home, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        helper.setImageResource(com.shdwied.dfdsda.R.id.iv, item);

    }
}

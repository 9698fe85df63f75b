/*
 * List adapter for VideoModel items. Each row loads the item's img with Glide into the img view,
 * showing ic_empty until the load finishes, and puts the item's title in the title view.
 */
package com.ai.moving.mobile.adapter;

import android.widget.ImageView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.entity.VideoModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public NewsAdapter( List<VideoModel> data) {
        super(R.layout.item_news, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into(imageView);

        helper.setText(R.id.title, item.title);

    }
}

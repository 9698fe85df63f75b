/*
 * Banner adapter that shows one image per ArticleModel. Glide loads each model's img field into a
 * view inflated from banner_image_title, and updateData replaces the banner's list in place and
 * redraws all pages.
 */
package com.ai.moving.mobile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.entity.ArticleModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<ArticleModel, ImageTitleAdapter.ImageTitleHolder> {
    public ImageTitleAdapter(List<ArticleModel> datas) {
        super(datas);
    }

    /**
     * Clears then refills the adapter's own list, so the caller's elements are copied in rather
     * than the list itself kept; notifyDataSetChanged then redraws every page.
     */
    public void updateData(List<ArticleModel> data) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //此方法用于初始化BannerViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, ArticleModel data, int position, int size) {
        // Both the memory and disk caches are skipped, so each bind fetches the image again from
        // its source.
        Glide.with(holder.itemView).load(data.img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.imageView);

    }

    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView des;
        public ImageView imageView;

        public ImageTitleHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);

        }
    }
}

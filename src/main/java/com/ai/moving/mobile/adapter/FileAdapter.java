/*
 * RecyclerView adapter for HomeFileModel rows with an optional tick per row. When checkable, a row
 * click toggles the model in a set and rebinds that row. convert draws the icon or a Glide
 * thumbnail, the name, the info line and the tick from that set. getChecked returns the ticked
 * items in list order.
 */
package com.ai.moving.mobile.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.entity.HomeFileModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 文件列表：类型图标（图片显示缩略图）、文件名、大小、时间和目录；checkable 时点击行可勾选
 */
public class FileAdapter extends BaseQuickAdapter<HomeFileModel, BaseViewHolder> {
    private final boolean checkable;
    /**
     * Membership uses HomeFileModel's equals and hashCode; the set is not cleared when the data
     * changes.
     */
    private final Set<HomeFileModel> checked = new HashSet<>();

    public FileAdapter(boolean checkable) {
        super(R.layout.item_file);
        this.checkable = checkable;
        if (checkable) {
            setOnItemClickListener((adapter, view, position) -> {
                HomeFileModel model = getItem(position);
                // remove returns true when the item was ticked, which unticks it; otherwise add
                // ticks it, so one click flips the state.
                if (!checked.remove(model)) checked.add(model);
                // Only that row is rebound, which refreshes its checkbox.
                notifyItemChanged(position);
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFileModel item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        // Rows are recycled, so a pending image load from the previous item is cancelled before
        // this one is drawn.
        Glide.with(getContext()).clear(icon);
        // Items with flag 9 load their file through Glide with a placeholder; all others use their
        // icon resource.
        if (item.getFlag() == 9) {
            Glide.with(getContext()).load(item.getFile()).placeholder(R.mipmap.ic_empty).into(icon);
        } else {
            icon.setImageResource(item.getIcon());
        }
        helper.setText(R.id.tv_name, item.getFileName());
        // Count, time and folder path are joined with two spaces.
        helper.setText(R.id.tv_info, item.getCount() + "  " + item.getTime() + "  " + item.getFolderPath());
        // The checkbox is hidden when not checkable, and its state is set on every bind so a
        // recycled row never shows a stale tick.
        helper.setGone(R.id.cb_check, !checkable);
        ((CheckBox) helper.getView(R.id.cb_check)).setChecked(checked.contains(item));
    }

    /** 已勾选的文件，按列表顺序 */
    public List<HomeFileModel> getChecked() {
        // Walks the data rather than the set, so the result follows display order, not click
        // order.
        List<HomeFileModel> list = new ArrayList<>();
        for (HomeFileModel model : getData()) {
            if (checked.contains(model)) list.add(model);
        }
        return list;
    }
}

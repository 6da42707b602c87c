/*
 * Loads one image URL per row with Glide into a list. The shared RequestOptions are built once in
 * the constructor and applied to every load. Empty URLs clear the row instead of loading anything.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.utils.DensityUtils;

import java.util.List;

/**
 * 图片列表适配器：每行一张网络图片，裁剪成圆角。
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context context;
    private List<String> dataList;
    /**
     * These options are built once and reused for every row, so every image gets the same crop and
     * corner radius.
     */
    private RequestOptions options = null;

    public ImageAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Center-crop, then round the corners by 5dp converted to pixels for this screen.
        options = new RequestOptions();
        // The order matters: the image is first cropped to fill the view, and the corners of the
        // cropped result are then rounded.
        options.transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(context, 5)));
    }

    @NonNull
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {
        String url = dataList.get(position);
        if (TextUtils.isEmpty(url)) {
            // A recycled row must not keep the previous image.
            holder.ivImage.setImageDrawable(null);
            return;
        }
        // The load is tied to the adapter's context. Loading into the same ImageView again
        // replaces any earlier request for that view.
        Glide.with(context).load(url).apply(options).into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}

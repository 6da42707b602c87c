/*
 * Lists shop products in two row kinds: product cards with a picture, a name and a points price,
 * and category rows that show up to four product types from a separate list given through
 * setProductTypeList. getItemViewType chooses the category layout for entries flagged
 * isProductType, and onBindViewHolder then tells the kinds apart by whether the holder found
 * v_content. Clicks from both kinds go to one shared listener. It reads the row index from the
 * view tag and turns the clicked view id into a type (1 to 4 for the category slots, 0 otherwise),
 * then passes the position, the product entry at that index and the type on.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.ShopMallProductInfo;
import com.luck.xiaomengoil.netdata.ShopMallProductType;
import com.luck.xiaomengoil.utils.DensityUtils;

import java.util.List;

/**
 * 普通列表数据适配器
 */
public class ShopMallAdapter extends RecyclerView.Adapter<ShopMallAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener clickListener;
    private List<ShopMallProductInfo> dataList;
    /**
     * Values above 0 turn off category rows, so every entry uses the product layout.
     */
    private int adapterType = 0;
    private View.OnClickListener onClickListener = null;
    /**
     * Used for product pictures: center crop, then 5dp rounded corners.
     */
    private RequestOptions options = null;
    /**
     * Created on the first category holder and used only for type logos; being empty, it applies
     * Glide's defaults.
     */
    private RequestOptions placeOptions = null;
    /**
     * While null, category rows are left exactly as inflated.
     */
    private List<ShopMallProductType> productTypeList = null;

    public ShopMallAdapter(Context context, List<ShopMallProductInfo> dataList, int adapterType) {
        this.context = context;
        this.dataList = dataList;
        this.adapterType = adapterType;
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int position = (int) v.getTag();
                    int id = v.getId();
                    int type = 0;
                    // Ids not listed here, such as the product card's v_content, keep type 0.
                    switch (id) {
                        case R.id.v_type1: {
                            type = 1;
                            break;
                        }
                        case R.id.v_type2: {
                            type = 2;
                            break;
                        }
                        case R.id.v_type3: {
                            type = 3;
                            break;
                        }
                        case R.id.v_type4: {
                            type = 4;
                            break;
                        }
                    }
                    // Category clicks also pass the product entry at that row, not a type entry.
                    // With the slot mapping below, row p and type t point to productTypeList index
                    // p*4 + t - 1, so row 1 slot 2 is index 5.
                    ShopMallProductInfo data = dataList.get(position);
                    clickListener.onClick(position, data, type);
                }
            }
        };
        //图片配置项
        options = new RequestOptions();
        // dip2px turns 5dp into pixels for the corner radius. Crop runs before rounding, so the
        // corners are cut from the cropped image.
        options.transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(context, 5)));
    }

    public interface OnItemClickListener {
        void onClick(int position, ShopMallProductInfo data, int type);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setProductTypeList(List<ShopMallProductType> productTypeList) {
        this.productTypeList = productTypeList;
    }

    @NonNull
    @Override
    public ShopMallAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            if (placeOptions == null) {
                placeOptions = new RequestOptions();
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopmalltype, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopmall, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ShopMallAdapter.ViewHolder holder, final int position) {
        final ShopMallProductInfo data = dataList.get(position);
        // vContent is looked up in the ViewHolder constructor, and a holder without it is bound as
        // a category row.
        if (holder.vContent != null) {
            String imageUrl = data.getMailPicture();
            // With no URL, clear cancels any pending load into this recycled view, so an earlier
            // request cannot replace the empty placeholder.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(context).load(imageUrl).apply(options).into(holder.ivGoods);
            } else {
                Glide.with(context).clear(holder.ivGoods);
                holder.ivGoods.setImageResource(R.mipmap.icon_shopmall_empty);
            }
            holder.tvGoodsname.setText(data.getProductName());
            // The points value is formatted to two decimals, for example 12.5 becomes "12.50",
            // then passed through CommonUtils.removeDotZero, with the points unit as the second
            // text part.
            String[] textArray = new String[]{CommonUtils.removeDotZero(String.format("%.02f", data.getSalesPoints())), "积分"};
            SpannableStringBuilder builder = CommonUtils.createSpannableString(textArray, null, new int[]{0, 12});
            // If no styled text can be built, the two parts are joined as plain text.
            if (builder != null) {
                holder.tvPoints.setText(builder);
            } else {
                holder.tvPoints.setText(textArray[0] + textArray[1]);
            }
            holder.vContent.setTag(position);
            holder.vContent.setOnClickListener(onClickListener);
        } else if (productTypeList != null) {
            int count = productTypeList.size();
            // An empty type list returns before any slot is touched, so no click listeners are set
            // on this row.
            if (count <= 0) {
                return;
            }
            View itemView = holder.itemView;
            ImageView ivType1 = itemView.findViewById(R.id.iv_type1);
            TextView tvType1 = itemView.findViewById(R.id.tv_type1);
            View vType1 = itemView.findViewById(R.id.v_type1);
            ImageView ivType2 = itemView.findViewById(R.id.iv_type2);
            TextView tvType2 = itemView.findViewById(R.id.tv_type2);
            View vType2 = itemView.findViewById(R.id.v_type2);
            ImageView ivType3 = itemView.findViewById(R.id.iv_type3);
            TextView tvType3 = itemView.findViewById(R.id.tv_type3);
            View vType3 = itemView.findViewById(R.id.v_type3);
            ImageView ivType4 = itemView.findViewById(R.id.iv_type4);
            TextView tvType4 = itemView.findViewById(R.id.tv_type4);
            View vType4 = itemView.findViewById(R.id.v_type4);
            // The category row at index p shows types p*4 to p*4+3, so at position 0 slots 1 to 4
            // take types 0 to 3. With 3 types, slot 4 is hidden.
            int position0 = position * 4;
            // Slot 1 is always filled, so productTypeList must hold an entry at index position*4.
            ShopMallProductType data0 = productTypeList.get(position0);
            String imageUrl0 = data0.getTypeLogo();
            // An empty logo URL starts no load.
            if (!TextUtils.isEmpty(imageUrl0)) {
                Glide.with(context).load(imageUrl0).apply(placeOptions).into(ivType1);
            }
            tvType1.setText(data0.getTypeName());
            int position1 = position0 + 1;
            if (position1 < count) {
                ShopMallProductType data1 = productTypeList.get(position0 + 1);
                String imageUrl1 = data1.getTypeLogo();
                if (!TextUtils.isEmpty(imageUrl1)) {
                    Glide.with(context).load(imageUrl1).apply(placeOptions).into(ivType2);
                }
                tvType2.setText(data1.getTypeName());
                // Visibility is set again when data exists, because a recycled row may have hidden
                // this slot before.
                ivType2.setVisibility(View.VISIBLE);
                tvType2.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the slot's space, so the filled slots stay in their columns.
                ivType2.setVisibility(View.INVISIBLE);
                tvType2.setVisibility(View.INVISIBLE);
            }
            int position2 = position0 + 2;
            if (position2 < count) {
                ShopMallProductType data2 = productTypeList.get(position0 + 2);
                String imageUrl2 = data2.getTypeLogo();
                if (!TextUtils.isEmpty(imageUrl2)) {
                    Glide.with(context).load(imageUrl2).apply(placeOptions).into(ivType3);
                }
                tvType3.setText(data2.getTypeName());
                ivType3.setVisibility(View.VISIBLE);
                tvType3.setVisibility(View.VISIBLE);
            } else {
                ivType3.setVisibility(View.INVISIBLE);
                tvType3.setVisibility(View.INVISIBLE);
            }
            int position3 = position0 + 3;
            if (position3 < count) {
                ShopMallProductType data3 = productTypeList.get(position0 + 3);
                String imageUrl3 = data3.getTypeLogo();
                if (!TextUtils.isEmpty(imageUrl3)) {
                    Glide.with(context).load(imageUrl3).apply(placeOptions).into(ivType4);
                }
                tvType4.setText(data3.getTypeName());
                ivType4.setVisibility(View.VISIBLE);
                tvType4.setVisibility(View.VISIBLE);
            } else {
                ivType4.setVisibility(View.INVISIBLE);
                tvType4.setVisibility(View.INVISIBLE);
            }
            //设置监听事件
            vType1.setTag(position);
            vType1.setOnClickListener(onClickListener);
            // Each slot carries the row position; the listener gets the slot number from the view
            // id instead.
            vType2.setTag(position);
            vType2.setOnClickListener(onClickListener);
            vType3.setTag(position);
            vType3.setOnClickListener(onClickListener);
            vType4.setTag(position);
            vType4.setOnClickListener(onClickListener);
        }
    }

    /**
     * For example, with adapterType 1 a flagged entry still maps to 0 and gets a product card.
     */
    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the category layout in onCreateViewHolder, for each type row at the front.
        return (1 == dataList.get(position).isProductType && adapterType <= 0) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 数据项ViewHolder类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up with findViewById, so any view the inflated layout lacks stays null;
         * a null vContent is what marks a category row during binding.
         */
        View vContent;
        ImageView ivGoods;
        TextView tvGoodsname;
        TextView tvPoints;

        ViewHolder(View itemView) {
            super(itemView);
            vContent = itemView.findViewById(R.id.v_content);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvGoodsname = itemView.findViewById(R.id.tv_goodsname);
            tvPoints = itemView.findViewById(R.id.tv_points);
        }
    }
}

/*
 * Shows one product's detail page from a list of ShopMallProductInfo entries. Position 0 is a
 * header with a banner pager, a name, a points price, the stock and the exchanged count, and every
 * later position is a single picture. The banner pages are built once, from up to four banner
 * URLs, on the first header bind; they are kept in bannerList, and the pager is exposed through
 * the public viewPager field. Picture rows first load the image to learn its size, then set the
 * view height from the image's aspect ratio before loading it into the view. The row's tag records
 * which URL it expects, so a late result for a recycled row is dropped.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.ScreenInformation;
import com.luck.xiaomengoil.netdata.ShopMallProductInfo;
import com.luck.xiaomengoil.widget.BannerViewPager;
import com.luck.xiaomengoil.widget.BannerViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopMallDetailAdapter extends RecyclerView.Adapter<ShopMallDetailAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener clickListener;
    private List<ShopMallProductInfo> dataList;
    private View.OnClickListener onClickListener = null;
    private RequestOptions options = null;
    /**
     * Stays null until a header bind finds at least one banner URL; while null, every header bind
     * tries again.
     */
    private List<View> bannerList = null;
    /**
     * Set to the header's pager only once banner pages exist.
     */
    public BannerViewPager viewPager = null;

    public ShopMallDetailAdapter(Context context, List<ShopMallProductInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
        //图片配置项
        options = new RequestOptions();
        // Caching all data lets the second load of each picture, after the row is resized, be
        // served from cache.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public interface OnItemClickListener {
        void onClick(int position, ShopMallProductInfo data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public ShopMallDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopmalldetail, parent, false);
            return new ViewHeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopmalldetail_image, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ShopMallDetailAdapter.ViewHolder viewHolder, final int position) {
        final ShopMallProductInfo data = dataList.get(position);
        final String imageUrl = data.getMailPicture();
        if (viewHolder instanceof ViewHeaderHolder) {
            ViewHeaderHolder holder = (ViewHeaderHolder) viewHolder;
            // Once bannerList exists this block is skipped, so only the header holder bound first
            // gets its pager set up.
            if (bannerList == null) {
                String url1 = data.getBannerPicture1();
                if (!TextUtils.isEmpty(url1)) {
                    // Inflating with attachToRoot false uses the pager only for layout parameters;
                    // the cast needs the banner layout's root to be an ImageView.
                    ImageView imageView = (ImageView) LayoutInflater.from(holder.viewPager.getContext()).inflate(R.layout.layout_shopmalldetail_banner, holder.viewPager, false);
                    if (imageView != null) {
                        // The list is created only when a page is added. For example, if only the
                        // third URL is set, the pager gets one page.
                        if (bannerList == null) {
                            bannerList = new ArrayList<>();
                        }
                        Glide.with(context).load(url1).into(imageView);
                        bannerList.add(imageView);
                    }
                }
                String url2 = data.getBannerPicture2();
                if (!TextUtils.isEmpty(url2)) {
                    ImageView imageView = (ImageView) LayoutInflater.from(holder.viewPager.getContext()).inflate(R.layout.layout_shopmalldetail_banner, holder.viewPager, false);
                    if (imageView != null) {
                        if (bannerList == null) {
                            bannerList = new ArrayList<>();
                        }
                        Glide.with(context).load(url2).into(imageView);
                        bannerList.add(imageView);
                    }
                }
                String url3 = data.getBannerPicture3();
                if (!TextUtils.isEmpty(url3)) {
                    ImageView imageView = (ImageView) LayoutInflater.from(holder.viewPager.getContext()).inflate(R.layout.layout_shopmalldetail_banner, holder.viewPager, false);
                    if (imageView != null) {
                        if (bannerList == null) {
                            bannerList = new ArrayList<>();
                        }
                        Glide.with(context).load(url3).into(imageView);
                        bannerList.add(imageView);
                    }
                }
                String url4 = data.getBannerPicture4();
                if (!TextUtils.isEmpty(url4)) {
                    ImageView imageView = (ImageView) LayoutInflater.from(holder.viewPager.getContext()).inflate(R.layout.layout_shopmalldetail_banner, holder.viewPager, false);
                    if (imageView != null) {
                        if (bannerList == null) {
                            bannerList = new ArrayList<>();
                        }
                        Glide.with(context).load(url4).into(imageView);
                        bannerList.add(imageView);
                    }
                }
                if (bannerList != null) {
                    viewPager = holder.viewPager;
                    BannerViewPagerAdapter adapter = new BannerViewPagerAdapter(context, bannerList);
                    holder.viewPager.init(holder.viewPager, adapter);
                }
            }
            holder.tvGoodsname.setText(data.getProductName());
            // Points are shown the same way as on product cards: two decimals through
            // removeDotZero, then the points unit.
            String[] textArray = new String[]{CommonUtils.removeDotZero(String.format("%.02f", data.getSalesPoints())), "积分"};
            SpannableStringBuilder builder = CommonUtils.createSpannableString(textArray, null, new int[]{0, 12});
            if (builder != null) {
                holder.tvPoints.setText(builder);
            } else {
                holder.tvPoints.setText(textArray[0] + textArray[1]);
            }
            // Stock and exchanged counts use the same two-decimal formatting, wrapped in their
            // labels.
            holder.tvStock.setText("剩余" + CommonUtils.removeDotZero(String.format("%.02f", data.getStockAmount())) + "件");
            holder.tvExchanged.setText("已兑换" + CommonUtils.removeDotZero(String.format("%.02f", data.getSalesAmount())));
        } else {
            // The expected URL is tagged before clearing, so the callback below can tell whether
            // the row still wants its result.
            viewHolder.ivGoods.setTag(R.id.iv_goods, imageUrl);
            Glide.with(context).clear(viewHolder.ivGoods);
        }
        // Only picture rows with a URL load anything; a row with an empty URL stays cleared.
        if (!(viewHolder instanceof ViewHeaderHolder) && !TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The loaded drawable's own size gives the aspect ratio used below.
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    ImageView imageView = viewHolder.ivGoods;
                    // If the row was recycled from URL A to URL B, A's result finds B in the tag
                    // and is ignored.
                    if (!imageUrl.equals(imageView.getTag(R.id.iv_goods))) {
                        return;
                    }
                    // Integer math on ScreenInformation.width. With 1080 and an image of 750x2000,
                    // the height is 1080*2000/750 = 2880, which is capped to 1500.
                    int realHeight = ScreenInformation.width * height / width;
                    realHeight = realHeight <= 1500 ? realHeight : 1500;
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = realHeight;
                    imageView.setLayoutParams(layoutParams);
                    // Loads into the view itself now that its height is set; the earlier load only
                    // measured the image.
                    Glide.with(context).load(imageUrl).into(imageView);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the header layout, so dataList's first entry must be the product
        // shown in the header.
        return position == 0 ? 1 : 0;
    }

    /**
     * 数据项ViewHolder类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header holders inherit this field too, and it may stay null there if the header layout
         * has no iv_goods.
         */
        ImageView ivGoods;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
        }
    }

    /**
     * 数据项ViewHolder类
     */
    static class ViewHeaderHolder extends ViewHolder {
        /**
         * Extends ViewHolder so both kinds share one adapter type; onBindViewHolder tells them
         * apart with instanceof.
         */
        TextView tvGoodsname;
        TextView tvPoints;
        TextView tvStock;
        TextView tvExchanged;
        BannerViewPager viewPager;

        ViewHeaderHolder(View itemView) {
            super(itemView);
            tvGoodsname = itemView.findViewById(R.id.tv_goodsname);
            tvPoints = itemView.findViewById(R.id.tv_points);
            tvStock = itemView.findViewById(R.id.tv_stock);
            tvExchanged = itemView.findViewById(R.id.tv_exchanged);
            viewPager = itemView.findViewById(R.id.viewPager);
        }
    }
}

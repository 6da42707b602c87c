/*
 * Shows one device's details as a RecyclerView list. The first row is a header filled from
 * deviceDetail, the last row is a tail layout, and each middle row shows one image URL from
 * dataList. getItemViewType picks the row kind by position, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. One ViewHolder class serves all three layouts.
 * deviceDetail must be set before the header binds, and taps on middle rows reach the listener set
 * through setOnItemClickListener with their position and URL.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.ScreenInformation;
import com.luck.xiaomengoil.netdata.LeaseInfo;
import com.luck.xiaomengoil.utils.DensityUtils;

import java.util.List;

public class DeviceDetailAdapter extends RecyclerView.Adapter<DeviceDetailAdapter.ViewHolder> {

    /**
     * adapterType picks the price suffix: any value other than 1 appends the per-hour text to the
     * header price.
     */
    private int adapterType = 0;
    private Context context;
    private List<String> dataList;
    private DeviceDetailAdapter.OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;
    private RequestOptions options = null;
    private RequestOptions rcOptions = null;
    /**
     * Header data; while it is still null at bind time, the header row keeps its inflated layout
     * unchanged.
     */
    public LeaseInfo.RecordsBean deviceDetail = null;

    public DeviceDetailAdapter(final Context context, final List<String> dataList, int adapterType) {
        this.context = context;
        this.dataList = dataList;
        this.adapterType = adapterType;
        // Shared by every middle row. The row's position comes from the view tag set in
        // onBindViewHolder, so the tag must be set before a click can arrive.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    int pos = (Integer) view.getTag();
                    String bean = dataList.get(pos);
                    clickListener.onClick(pos, bean);
                }
            }
        };
        // options caches the size-probing load on disk. rcOptions center-crops and rounds corners
        // by 5dp for the images actually shown.
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        rcOptions = new RequestOptions();
        rcOptions.transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(context, 5)));
    }

    public void setOnItemClickListener(DeviceDetailAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public DeviceDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 is the header, 2 is the tail, and anything else
        // is an image row.
        switch (viewType) {
            case 1:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_device_head, parent, false));
            case 2:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_device_tail, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_device_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceDetailAdapter.ViewHolder holder, int position) {
        // This is read for every position, so dataList needs an entry even at the header index,
        // though the header branch ignores it.
        final String urlStr = dataList.get(position);
        if (position == 0) {
            if (null != deviceDetail) {
                String url = deviceDetail.getDeviceImage1();//产品图片
                Glide.with(context).load(url).apply(rcOptions).into(holder.ivDevice);
                //设备名称
                holder.tvDevicename.setText(deviceDetail.getDeviceName());
                //设备(产品)价格
                String price = null;
                // A negative sale price marks a price to be negotiated and shows the fixed 面议 text
                // instead of a number.
                if (deviceDetail.getSalePrice() < 0) {
                    price = "面议";
                } else {
                    // The price is formatted to two decimals (1200.5 becomes 1200.50) and then
                    // passed through CommonUtils.removeDotZero.
                    price = "¥" + CommonUtils.removeDotZero(String.format("%.02f", deviceDetail.getSalePrice()));
                    if (adapterType != 1) {
                        price += "/小时";
                    }
                }
                holder.tvDeviceprice.setText(price);
                //所在地区（产品地区）
                holder.tvLocation.setText(deviceDetail.getCity());
                //设备信息
                String infoStr = String.format("品牌名称：%s\n" +
                                "产品型号：%s\n",
                        deviceDetail.getBrand(), deviceDetail.getDeviceModel());
                // Optional lines are added only when present: the delivery date when non-empty,
                // and each hour count when it is not negative after truncation to int. So -1 omits
                // the line and 12.7 shows as 12h.
                String deliveryDate = deviceDetail.getDeliveryDate();
                if (!TextUtils.isEmpty(deliveryDate)) {
                    infoStr += String.format("出厂时间：%s\n", deliveryDate);
                }
                int useHour = (int) deviceDetail.getUseHour();
                if (useHour >= 0) {
                    infoStr += String.format("表显小时数：%dh\n", useHour);
                }
                int stopTime = (int) deviceDetail.getStopTime();
                if (stopTime >= 0) {
                    infoStr += String.format("停放时间：%dh\n", stopTime);
                }
                infoStr += String.format("设备名称：%s\n" +
                                "设备类型：%s\n" +
                                "其他信息：%s",
                        deviceDetail.getDeviceName(), deviceDetail.getDeviceType(),
                        deviceDetail.getRemark());
                holder.tvDeviceinfoDetail.setText(infoStr);
            }
        } else if (position != dataList.size() - 1) {
            // The tail row (last position) gets no binding. Middle rows store their position as
            // the tag read by onClickListener and get the handler before the URL check, so rows
            // with empty URLs stay clickable.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(onClickListener);
            if (TextUtils.isEmpty(urlStr)) {
                return;
            }
            // This first load only measures the image. The target sizes the ImageView, then a
            // second load with rcOptions draws into it.
            Glide.with(context).load(urlStr).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int originalWidth = resource.getIntrinsicWidth();
                    int originalHeight = resource.getIntrinsicHeight();
                    // The height keeps the image's aspect ratio at the screen width minus a 29dp
                    // margin. With width 1080 and the margin at 87px, the width is 993, and a
                    // 600x900 image gets 993*900/600 = 1489 px. Multiplying before dividing keeps
                    // integer precision.
                    int imageHeight = (ScreenInformation.width - DensityUtils.dip2px(context, 29)) * originalHeight / originalWidth;
                    ViewGroup.LayoutParams params = holder.ivDevice.getLayoutParams();
                    // Very tall images are capped at 1500 px, so a 600x1200 image at that width
                    // (1986 px) is shown at 1500.
                    if (imageHeight > 1500) {
                        imageHeight = 1500;
                    }
                    params.height = imageHeight;
                    holder.ivDevice.setLayoutParams(params);

                    Glide.with(context).load(urlStr).apply(rcOptions).into(holder.ivDevice);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list shows only the header.
        if (position == 0)
            return 1;
        if (position == dataList.size() - 1)
            return 2;
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (null != dataList)
            return dataList.size();
        return 0;
    }


    /**
     * One holder class for all three layouts; each field is looked up by id in whichever layout
     * was inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDevice;
        TextView tvDevicename;
        TextView tvDeviceprice;
        TextView tvLocation;
        TextView tvDeviceinfoDetail;

        ViewHolder(View itemView) {
            super(itemView);
            ivDevice = itemView.findViewById(R.id.iv_device);
            tvDevicename = itemView.findViewById(R.id.tv_devicename);
            tvDeviceprice = itemView.findViewById(R.id.tv_deviceprice);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvDeviceinfoDetail = itemView.findViewById(R.id.tv_deviceinfo_detail);
        }
    }

    /**
     * Receives the tapped middle row's position and its URL string.
     */
    public interface OnItemClickListener {
        void onClick(int position, String object);
    }
}

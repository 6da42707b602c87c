/*
 * Lists oil stations from OilStationList.RecordsBean items. Each row shows a Glide-loaded logo,
 * name, address, distance and a station-type label. It also shows the lowest in-app price, built
 * as a styled string through CommonUtils. When the station's own lowest price differs, that price
 * and the gap between the two are shown as well. One click listener made in the constructor serves
 * both the whole row and its navigation view. The position stored in each view's tag lets the
 * listener hand position, record and click type to OnItemClickListener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.OilStationList;

import java.util.List;

/**
 * 查询加油站
 */
public class QueryOilStationAdapter extends RecyclerView.Adapter<QueryOilStationAdapter.ViewHolder> {
    /**
     * Glide requests in onBindViewHolder are made with this context, not the parent's.
     */
    private Context context;
    private List<OilStationList.RecordsBean> dataList;
    private OnItemClickListener clickListener;

    public QueryOilStationAdapter(@NonNull Context context, List<OilStationList.RecordsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // As with the order adapter, the field's null initializer runs first, so this listener is
        // the value that stays.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    int position = (int) view.getTag();
                    int clickType = -1;
                    switch (view.getId()) {
                        // The navigation view gives type 1; the row itself, via itemView, gives 0.
                        case R.id.tv_navigation:
                            clickType = 1;
                            break;
                        default:
                            clickType = 0;
                            break;
                    }
                    OilStationList.RecordsBean data = dataList.get(position);
                    clickListener.onClick(position, data, clickType);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_stationicon)
        AvatarImageView ivStationicon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_stationprice)
        TextView tvStationprice;
        @BindView(R.id.tv_highspeed)
        TextView tvHighspeed;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_navigation)
        TextView tvNavigation;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_queryoilstation, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        OilStationList.RecordsBean data = dataList.get(position);
        String logo = data.getPictureLogo();
        // A null or empty logo clears any request left from a recycled row and shows the default
        // picture.
        if (!TextUtils.isEmpty(logo)) {
            // Glide loads asynchronously; a new request into the same view replaces any earlier
            // one for a recycled row.
            Glide.with(context).load(logo).into(viewHolder.ivStationicon);
        } else {
            Glide.with(context).clear(viewHolder.ivStationicon);
            viewHolder.ivStationicon.setImageResource(R.mipmap.icon_main_login);
        }
        viewHolder.tvName.setText(data.getName());
        viewHolder.tvAddress.setText(data.getAddress());
        viewHolder.tvDistance.setText(data.getDistanceStr());

        // A value of 1 selects the first label; any other value, including 0, selects the second.
        if (1 == data.getLocationProperties()) {
            viewHolder.tvHighspeed.setText("高速油站");
        } else {
            viewHolder.tvHighspeed.setText("线下油站");
        }
        //显示价格
        double priceMinXM = data.getPriceMinXm();
        double priceMinStation = data.getPriceMinStation();

        // The three parts are sign, price and unit. The price is formatted to two decimals, for
        // example 6.5 gives "6.50", before removeDotZero. The color array is passed part by part
        // to createSpannableString.
        String[] tvNames = {"¥", CommonUtils.removeDotZero(String.format("%.02f", priceMinXM)), "元/升"};
        int[] tvColors = {17, 0, 14};
        SpannableStringBuilder spannableStringBuilder = CommonUtils.createSpannableString(tvNames, null, tvColors);
        // When no styled string comes back, the same three parts are shown joined as plain text.
        if (null != spannableStringBuilder) {
            viewHolder.tvPrice.setText(spannableStringBuilder);
        } else {
            viewHolder.tvPrice.setText(tvNames[0] +  tvNames[1] + tvNames[2]);
        }

        // For example, a station price of 7.2 and an in-app price of 6.8 give about 0.4. This is
        // formatted as "0.40" before removeDotZero.
        double discount = priceMinStation - priceMinXM;
        // The 0.00001 tolerance treats near-equal doubles as equal. Visibility is set in both
        // branches because a recycled row may still carry the other state.
        if (Math.abs(0 - discount) < 0.00001) {
            viewHolder.tvStationprice.setVisibility(View.GONE);
            viewHolder.tvDiscount.setVisibility(View.GONE);
        } else {
            viewHolder.tvStationprice.setVisibility(View.VISIBLE);
            viewHolder.tvStationprice.setText("油站价¥" + CommonUtils.removeDotZero(String.format("%.02f", priceMinStation)) + "元/升");
            viewHolder.tvDiscount.setVisibility(View.VISIBLE);
            viewHolder.tvDiscount.setText(String.format("满0升 降¥%s元/升", CommonUtils.removeDotZero(String.format("%.02f", discount))));
        }

        // Both tagged views are reset on every bind so that clicks report the current position.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(onClickListener);
        viewHolder.tvNavigation.setTag(position);
        viewHolder.tvNavigation.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (null != dataList) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * 点击监听器
     */
    private View.OnClickListener onClickListener = null;

    public interface OnItemClickListener {
        /**
         * viewType is the click type (1 navigation, 0 row), not a RecyclerView view type.
         */
        void onClick(int position, OilStationList.RecordsBean data, int viewType);

    }
}

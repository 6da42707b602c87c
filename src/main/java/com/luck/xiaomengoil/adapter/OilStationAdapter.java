/*
 * Shows oil stations in a RecyclerView, one OilStationList.RecordsBean per row with logo, name,
 * address, distance and lowest prices. onBindViewHolder loads the logo through Glide, formats the
 * prices, and tags both the whole row and its navigation view with the position. The shared
 * View.OnClickListener from the constructor maps the clicked view to a type (1 for navigation, 0
 * for the row) and reports the position, item and type to the listener from
 * setOnItemClickListener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.OilStationList;

import java.util.List;

public class OilStationAdapter extends RecyclerView.Adapter<OilStationAdapter.ViewHolder> {

    /**
     * Used as the Glide context for logo loads and clears.
     */
    private Context context;
    private List<OilStationList.RecordsBean> dataList;

    public interface OnItemClickListener {
        void onClick(int position, OilStationList.RecordsBean item, int type);
    }

    private OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OilStationAdapter(Context context, List<OilStationList.RecordsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are dropped until a listener is set.
                if (clickListener != null) {
                    int position = (int) view.getTag();
                    // Any view other than the navigation view gives type 0; here that is the row
                    // itself.
                    int type = view.getId() == R.id.v_navigation ? 1 : 0;
                    OilStationList.RecordsBean item = dataList.get(position);
                    clickListener.onClick(position, item, type);
                }
            }
        };
    }

    @NonNull
    @Override
    public OilStationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oilstation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OilStationAdapter.ViewHolder holder, int position) {
        OilStationList.RecordsBean info = dataList.get(position);
        // The logo is center-cropped to the view first and then given rounded corners of radius 13
        // pixels, in that order.
        RequestOptions options = new RequestOptions();
        options.transforms(new CenterCrop(), new RoundedCorners(13));
        String oilStationImgUrl = info.getPictureLogo();
        // Only a non-empty URL is loaded. For an empty or null one, the view's pending Glide
        // request is cleared before the fallback icon is set, so a slower load started for an
        // earlier row in this recycled holder cannot replace the icon later.
        if (!TextUtils.isEmpty(oilStationImgUrl)) {
            Glide.with(context).load(oilStationImgUrl).apply(options)
                    .into(holder.ivStationicon);
        } else {
            Glide.with(context).clear(holder.ivStationicon);
            holder.ivStationicon.setImageResource(R.mipmap.icon_otherstation);
        }

        holder.tvName.setText(info.getName());
        holder.tvAddress.setText(info.getAddress());
        holder.tvDistance.setText(info.getDistanceStr());

        // Both minimum prices are formatted to two decimals and then passed through removeDotZero;
        // for example, 7.1 becomes "7.10" before that call.
        double minXmPrice = info.getPriceMinXm();
        double minStationPrice = info.getPriceMinStation();
        holder.tvPrice.setText("¥" + CommonUtils.removeDotZero(String.format("%.02f", minXmPrice)));
        holder.tvStationprice.setText("起  加油站价" + CommonUtils.removeDotZero(String.format("%.02f", minStationPrice)));

        // Both click targets carry the position as a tag so the shared listener can find the item.
        // Rebinding on every call keeps recycled holders pointing at their current row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        holder.vNavigation.setTag(position);
        holder.vNavigation.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_stationicon)
        ImageView ivStationicon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.v_navigation)
        View vNavigation;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_stationprice)
        TextView tvStationprice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

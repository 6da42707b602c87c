/*
 * Lists oil types with their platform and station prices, one OilTypeInfo per RecyclerView row.
 * onBindViewHolder writes the name, the update time and the two prices. Each price is a labelled
 * spannable, with a plain-text fallback. It also tags the change-price button with its position.
 * The one shared View.OnClickListener built in the constructor turns that tag back into the item
 * and passes both to the listener from setOnItemClickListener.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.OilTypeInfo;

import java.util.List;

public class OilPriceAdapter extends RecyclerView.Adapter<OilPriceAdapter.ViewHolder> {

    private Context context;
    private List<OilTypeInfo> dataList;

    public interface OnItemClickListener {
        void onClick(int position, OilTypeInfo item);
    }

    private OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OilPriceAdapter(Context context, List<OilTypeInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing until a listener is set. The position comes from the tag
                // written at the last bind.
                if (clickListener != null) {
                    int position = (int) view.getTag();
                    OilTypeInfo item = dataList.get(position);
                    clickListener.onClick(position, item);
                }
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oilprice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OilTypeInfo info = dataList.get(position);

        holder.tvOilname.setText(info.getFuelName());
        String createdDate = info.getCreatedDate();
        // A missing date shows the label alone, rather than the text "null" that string
        // concatenation would produce.
        if (createdDate==null) {
            createdDate = "";
        }
        holder.tvUpdatetime.setText("更新时间：" + createdDate);

        // The price is first formatted to two decimals (6.5 gives "6.50") and then passed through
        // removeDotZero. The two array entries are the label part and the value part of one span
        // string.
        String[] xmstrings = {"平台价格：", CommonUtils.removeDotZero(String.format("%.02f", info.getXmPrice()))};
        // The colors and sizes line up by index with xmstrings: the label gets an empty color and
        // size 13, the value gets a color and size 0.
        String[] xmcolors = {"", "#F83A30"};
        int[] xmsizes = {13, 0};
        SpannableStringBuilder xmssb = CommonUtils.createSpannableString(xmstrings, xmcolors, xmsizes);
        // If createSpannableString returns null, the same two parts are shown unstyled.
        if (xmssb != null) {
            holder.tvOilprice.setText(xmssb);
        } else {
            holder.tvOilprice.setText(xmstrings[0] + xmstrings[1]);
        }

        // The station price goes through the same steps with its own value color.
        String[] stationstrings = {"油站价格：", CommonUtils.removeDotZero(String.format("%.02f", info.getStationPrice()))};
        String[] stationcolors = {"", "#FF6900"};
        int[] stationsizes = {13, 0};
        SpannableStringBuilder stationssb = CommonUtils.createSpannableString(stationstrings, stationcolors, stationsizes);
        if (stationssb != null) {
            holder.tvOilmarketprice.setText(stationssb);
        } else {
            holder.tvOilmarketprice.setText(stationstrings[0] + stationstrings[1]);
        }

        TextView tvChangeprice = holder.tvChangeprice;
        // The tag and listener are set on every bind, so a recycled holder reports the position of
        // its current row.
        tvChangeprice.setTag(position);
        tvChangeprice.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_oilname)
        TextView tvOilname;
        @BindView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @BindView(R.id.tv_oilprice)
        TextView tvOilprice;
        @BindView(R.id.tv_oilmarketprice)
        TextView tvOilmarketprice;
        @BindView(R.id.tv_changeprice)
        TextView tvChangeprice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

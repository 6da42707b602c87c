/*
 * Fills a RecyclerView with order rows. Each holder is inflated from layout_oilstationorder and
 * bound with ButterKnife, then filled from the OilOrderInfo at its position. One click listener,
 * built in the constructor, is attached to the detail and invoice views of every row. Each of
 * those views carries its position as a tag; the listener reads the tag back, fetches the item and
 * passes position, item and a click type to the OnItemClickListener.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.OilOrderInfo;

import java.util.List;

public class OilStationOrderAdapter extends RecyclerView.Adapter<OilStationOrderAdapter.ViewHolder> {
    private Context context;
    /**
     * Declared as Object, but onBindViewHolder casts every element to OilOrderInfo, so each
     * element must be one.
     */
    private List<Object> dataList;
    private OnItemClickListener clickListener;

    public OilStationOrderAdapter(@NonNull Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The field's null initializer runs before this body even though it is declared further
        // down, so this assignment is the value that stays.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The tag is the adapter position written by the most recent onBindViewHolder
                    // for this view.
                    int position = (int) view.getTag();
                    int clickType = -1;
                    // The invoice view gives type 1; any other view, here the detail view, gives
                    // 0. The initial -1 is always overwritten.
                    switch (view.getId()) {
                        case R.id.tv_invoice:
                            clickType = 1;
                            break;
                        default:
                            clickType = 0;
                            break;
                    }
                    Object obj = dataList.get(position);
                    clickListener.onClick(position, obj, clickType);
                }
            }
        };
    }

    /**
     * A null listener makes clicks do nothing, because onClick checks it first.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stationname)
        TextView tvStationname;
        @BindView(R.id.tv_consumeamountvalue)
        TextView tvConsumeamountvalue;
        @BindView(R.id.tv_discountamountvalue)
        TextView tvDiscountamountvalue;
        @BindView(R.id.tv_consumetime)
        TextView tvConsumetime;
        @BindView(R.id.tv_oiltypevalue)
        TextView tvOiltypevalue;
        @BindView(R.id.tv_invoice)
        TextView tvInvoice;
        @BindView(R.id.tv_vieworderdetail)
        TextView tvVieworderdetail;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false, the parent only supplies layout params and RecyclerView adds
        // the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_oilstationorder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        OilOrderInfo data = (OilOrderInfo) dataList.get(position);
        viewHolder.tvStationname.setText(data.getStationName());
        // Two decimals, for example 200.5 becomes "¥200.50".
        viewHolder.tvConsumeamountvalue.setText(String.format("¥%.02f", data.getOilMoney()));
        viewHolder.tvDiscountamountvalue.setText(String.format("¥%.02f", data.getDiscountMoney()));
        viewHolder.tvConsumetime.setText(data.getCreatedDate());
        String oilNo = data.getOilNo();
        if (null == oilNo) {
            oilNo = "";
        }
        viewHolder.tvOiltypevalue.setText(oilNo);

        // Tags and listeners are set again on every bind, so a recycled holder reports its new
        // position rather than an old one.
        viewHolder.tvVieworderdetail.setTag(position);
        viewHolder.tvVieworderdetail.setOnClickListener(onClickListener);
        viewHolder.tvInvoice.setTag(position);
        viewHolder.tvInvoice.setOnClickListener(onClickListener);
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
         * viewType is the click type (1 invoice, 0 detail), not a RecyclerView view type.
         */
        void onClick(int position, Object data, int viewType);

    }
}

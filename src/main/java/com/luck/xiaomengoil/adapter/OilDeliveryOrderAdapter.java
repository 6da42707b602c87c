/*
 * Shows a list of oil delivery orders in a RecyclerView, one row per PayOrderInfo, with a status
 * label and two optional action buttons. onCreateViewHolder inflates the row layout, and
 * ViewHolder binds its views. onBindViewHolder fills the row from the item at that position and
 * stores the position as the tag of each button it shows. A single View.OnClickListener, built in
 * the constructor, reads that tag back, looks the item up in dataList, and passes the position,
 * the item and an action type to the listener set through setOnItemClickListener.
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
import com.luck.xiaomengoil.netdata.PayOrderInfo;

import java.util.List;

public class OilDeliveryOrderAdapter extends RecyclerView.Adapter<OilDeliveryOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Typed as Object, but every element must be a PayOrderInfo. onBindViewHolder casts without a
     * check, and any other type throws ClassCastException.
     */
    private List<Object> dataList;

    public interface OnItemClickListener {
        /**
         * type is 1 for the carriage contract button, 2 for the tv_invoice button (shown here as
         * the pay action), and 0 for any other view id.
         */
        void onClick(int position, Object item, int type);
    }

    private OnItemClickListener clickListener;
    /**
     * One instance is shared by all rows. It finds the row from the clicked view's tag, not from a
     * captured holder.
     */
    private View.OnClickListener onClickListener = null;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OilDeliveryOrderAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until a listener is registered.
                if (clickListener != null) {
                    int type = 0;
                    switch (view.getId()) {
                        case R.id.tv_viewcarriagecontract:
                            type = 1;
                            break;
                        case R.id.tv_invoice:
                            type = 2;
                            break;
                    }
                    // The tag is the Integer stored by onBindViewHolder at the last bind of this
                    // view.
                    int position = (int) view.getTag();
                    Object item = dataList.get(position);
                    clickListener.onClick(position, item, type);
                }
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oildeliveryorder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast assumes the element at this position is a PayOrderInfo.
        PayOrderInfo info = (PayOrderInfo) dataList.get(position);
        holder.tvOrdernumber.setText("订单编号：" + info.getOrderNo());
        holder.tvDrivername.setText("配送师傅：" + info.getDriverName());
        // %.02f rounds to two decimals, so 123.456 becomes 123.46. Formatting uses the default
        // locale.
        holder.tvConsumeamount.setText(String.format("消费金额：¥%.02f", info.getOilMoney()));
        holder.tvConsumecount.setText(String.format("加油数量：%.02fL", info.getOilQuantity()));
        holder.tvDrivermobile.setText("师傅电话：" + info.getDriverPhone());
        holder.tvOrdertime.setText("时间：　　" + info.getCreatedDate());

        // The status code picks the label and text color. Codes not listed, such as 10 or 22, fall
        // to the default label.
        int status = info.getStatus();
        //已取消，待支付，已完成，未完成
        switch (status) {
            case 8:
            case 9:
                holder.tvOrderstate.setText("已取消");
                holder.tvOrderstate.setTextColor(0xFFFF3B30);
                break;
            case 21:
                holder.tvOrderstate.setText("待支付");
                holder.tvOrderstate.setTextColor(0xFFFF3B30);
                break;
            case 30:
            case 31:
                holder.tvOrderstate.setText("已完成");
                holder.tvOrderstate.setTextColor(0xFFF8C953);
                break;
            default:
                holder.tvOrderstate.setText("未完成");
                holder.tvOrderstate.setTextColor(0xFFFF3B30);
                break;
        }

        //去支付
        if (status == 21) {
            TextView tvInvoice = holder.tvInvoice;
            tvInvoice.setTag(position);
            tvInvoice.setOnClickListener(onClickListener);
            tvInvoice.setText("去支付");
            tvInvoice.setVisibility(View.VISIBLE);
        } else {
            holder.tvInvoice.setVisibility(View.GONE);
        }

        //运输合同
        TextView tvViewcarriagecontract = holder.tvViewcarriagecontract;
        // Every status above 10 shows the contract button. So status 21 shows both buttons, and a
        // cancelled order (8 or 9) shows neither.
        if (status > 10) {
            tvViewcarriagecontract.setVisibility(View.VISIBLE);
            tvViewcarriagecontract.setTag(position);
            tvViewcarriagecontract.setOnClickListener(onClickListener);
        } else {
            tvViewcarriagecontract.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ordernumber)
        TextView tvOrdernumber;
        @BindView(R.id.tv_orderstate)
        TextView tvOrderstate;
        @BindView(R.id.tv_drivername)
        TextView tvDrivername;
        @BindView(R.id.tv_consumeamount)
        TextView tvConsumeamount;
        @BindView(R.id.tv_consumecount)
        TextView tvConsumecount;
        @BindView(R.id.tv_drivermobile)
        TextView tvDrivermobile;
        @BindView(R.id.tv_ordertime)
        TextView tvOrdertime;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_invoice)
        TextView tvInvoice;
        @BindView(R.id.tv_viewcarriagecontract)
        TextView tvViewcarriagecontract;
        @BindView(R.id.v_bottomline)
        View vBottomline;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

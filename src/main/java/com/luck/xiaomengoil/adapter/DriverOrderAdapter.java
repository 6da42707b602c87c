/*
 * Shows a list of driver orders as RecyclerView rows, with one row layout switched between three
 * modes by adapterType. onCreateViewHolder inflates the row, and its ViewHolder binds the view
 * fields. onBindViewHolder fills the texts from the record at that position and shows or hides the
 * button groups for the current mode. Every clickable view shares one listener, which reads the
 * row position from the view's tag, looks up the record in dataList and reports an action code to
 * the registered OnItemClickListener. The list is held by reference, so changes made to it by the
 * caller show on the next bind.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.DriverOrderInfo;

import java.util.List;

public class DriverOrderAdapter extends RecyclerView.Adapter<DriverOrderAdapter.ViewHolder> {

    /**
     * Mode is 0 for waiting to be taken, which is the default, 1 for in delivery and 2 for
     * delivered. Any other value matches no case in the mode switch, so the row's visibility is
     * left as it was.
     */
    private int adapterType = 0;//0待接单(默认) 1配送中 2已送达
    /**
     * Shared with the caller and may be null, which getItemCount treats as an empty list.
     */
    private List<DriverOrderInfo.RecordsBean> dataList;
    private Context context;
    private OnItemClickListener clickListener;
    /**
     * One instance serves every row and button, and it finds its row through the view tag set
     * during binding.
     */
    private View.OnClickListener onClickListener = null;

    public DriverOrderAdapter(Context context, List<DriverOrderInfo.RecordsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The lambda reads clickListener at click time, so a listener set after construction still
        // takes effect.
        onClickListener = v -> {
            if (clickListener != null) {
                // The action codes are 1 navigate, 2 call, 3 take order, 4 cancel and 5 complete;
                // any other view id passes 0.
                int type = 0;
                switch (v.getId()) {
                    case R.id.iv_navigation:
                        //导航
                        type = 1;
                        break;
                    case R.id.iv_phone:
                        //拨打电话
                        type = 2;
                        break;
                    case R.id.tv_takeorder:
                        //接单
                        type = 3;
                        break;
                    case R.id.tv_cancelorder:
                        //取消订单
                        type = 4;
                        break;
                    case R.id.tv_completeorder:
                        //完成订单
                        type = 5;
                        break;
                    default:
                        break;
                }
                // This unboxes the Integer tag set in onBindViewHolder, and a view without a tag
                // would throw NullPointerException here. For example, a complete button bound at
                // position 3 reports position 3, dataList.get(3) and type 5.
                int position = (int) v.getTag();
                DriverOrderInfo.RecordsBean model = dataList.get(position);
                clickListener.onClick(position, model, type);
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The new mode applies to rows bound after this call; rows already shown keep their look until
     * they are bound again.
     */
    public void setAdapterType(int adapterType) {//0待接单(默认) 1配送中 2已送达
        this.adapterType = adapterType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot takes layout params from parent but leaves adding the row
        // to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_driverorder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DriverOrderInfo.RecordsBean model = dataList.get(position);
        holder.tvOrdernumber.setText("订单编号：" + model.getOrderNo());
        holder.tvAddress.setText(model.getFullAddress());
        // Name and phone are joined by two spaces, and a null part prints as the text null.
        holder.tvName.setText(model.getUserName() + "  " + model.getUserPhone());
        // Only modes with the in-progress group need the distance. Mode 2 fills the four
        // completed-order amounts instead.
        if (adapterType != 2) {
            holder.tvDistance.setText(model.getDistanceStr());
        } else {
            // Each value is formatted to two decimals in the default locale, so a quantity of 30.5
            // shows as 30.50L and a payment of 212 as ¥212.00.
            holder.tvOilcountValue.setText(String.format("%.02fL", model.getOilQuantity()));
            holder.tvOilamountValue.setText(String.format("¥%.02f", model.getOilMoney()));
            holder.tvDiscountamountValue.setText(String.format("¥%.02f", model.getDisCountMoney()));
            holder.tvPayamountValue.setText(String.format("¥%.02f", model.getPayMoney()));
        }
        // Every case sets both groups and all three buttons, because a recycled holder keeps
        // whatever an earlier bind left.
        switch (adapterType) {
            case 0: {
                holder.clUncomplete.setVisibility(View.VISIBLE);
                holder.clComplete.setVisibility(View.GONE);
                holder.tvState.setText("待接单");
                holder.tvState.setTextColor(0xFFFF6010);
                holder.tvTakeorder.setVisibility(View.VISIBLE);
                holder.tvCancelorder.setVisibility(View.GONE);
                holder.tvCompleteorder.setVisibility(View.GONE);
                holder.tvTakeorder.setTag(position);
                holder.tvTakeorder.setOnClickListener(onClickListener);
                break;
            }
            case 1: {
                holder.clUncomplete.setVisibility(View.VISIBLE);
                holder.clComplete.setVisibility(View.GONE);
                holder.tvState.setText("配送中");
                holder.tvState.setTextColor(0xFF55C47C);
                holder.tvTakeorder.setVisibility(View.GONE);
                holder.tvCompleteorder.setVisibility(View.VISIBLE);
                // For status 21 the cancel button is hidden, so that order can only be completed
                // from this row.
                if (model.getStatus() != 21) {
                    holder.tvCancelorder.setVisibility(View.VISIBLE);
                    holder.tvCancelorder.setTag(position);
                    holder.tvCancelorder.setOnClickListener(onClickListener);
                } else {
                    holder.tvCancelorder.setVisibility(View.GONE);
                }
                holder.tvCompleteorder.setTag(position);
                holder.tvCompleteorder.setOnClickListener(onClickListener);
                break;
            }
            case 2: {
                holder.clUncomplete.setVisibility(View.GONE);
                holder.clComplete.setVisibility(View.VISIBLE);
                holder.tvState.setText("已送达");
                holder.tvState.setTextColor(0xFFE7B22C);
                holder.tvTakeorder.setVisibility(View.GONE);
                holder.tvCancelorder.setVisibility(View.GONE);
                holder.tvCompleteorder.setVisibility(View.GONE);
                break;
            }
        }
        // Navigation and phone get their tag and listener in every mode, so delivered rows report
        // codes 1 and 2 too.
        holder.ivNavigation.setTag(position);
        holder.ivNavigation.setOnClickListener(onClickListener);
        holder.ivPhone.setTag(position);
        holder.ivPhone.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * The fields are package-private because the binding class writes them directly, through
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_content)
        View vContent;
        @BindView(R.id.tv_ordernumber)
        TextView tvOrdernumber;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_line)
        ImageView ivLine;
        @BindView(R.id.iv_location)
        ImageView ivLocation;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_navigation)
        ImageView ivNavigation;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_clock)
        ImageView ivClock;
        @BindView(R.id.tv_time_prefix)
        TextView tvTimePrefix;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_time_suffix)
        TextView tvTimeSuffix;
        @BindView(R.id.tv_distance_prefix)
        TextView tvDistancePrefix;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_takeorder)
        TextView tvTakeorder;
        @BindView(R.id.tv_cancelorder)
        TextView tvCancelorder;
        @BindView(R.id.tv_completeorder)
        TextView tvCompleteorder;
        @BindView(R.id.cl_uncomplete)
        ConstraintLayout clUncomplete;
        @BindView(R.id.iv_line2)
        ImageView ivLine2;
        @BindView(R.id.tv_oilcount)
        TextView tvOilcount;
        @BindView(R.id.tv_oilcount_value)
        TextView tvOilcountValue;
        @BindView(R.id.tv_oilamount)
        TextView tvOilamount;
        @BindView(R.id.tv_oilamount_value)
        TextView tvOilamountValue;
        @BindView(R.id.tv_discountamount)
        TextView tvDiscountamount;
        @BindView(R.id.tv_discountamount_value)
        TextView tvDiscountamountValue;
        @BindView(R.id.iv_line3)
        ImageView ivLine3;
        @BindView(R.id.tv_payamount)
        TextView tvPayamount;
        @BindView(R.id.tv_payamount_value)
        TextView tvPayamountValue;
        @BindView(R.id.cl_complete)
        ConstraintLayout clComplete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * type carries the action code picked by the shared click listener, from 1 to 5, or 0 for an
     * unmatched view.
     */
    public interface OnItemClickListener {
        void onClick(int position, DriverOrderInfo.RecordsBean model, int type);
    }
}

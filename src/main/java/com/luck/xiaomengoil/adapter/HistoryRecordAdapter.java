/*
 * Shows a mixed list of record objects in a RecyclerView, all in one row layout. Each row's text
 * and colours depend on the item's runtime class and, for wallet and enterprise records, on the
 * integer type fixed at construction. The constructor builds one shared click listener. Each bound
 * row stores its position as its view tag, and the listener uses that tag to fetch the item from
 * the list and pass it to the registered OnItemClickListener. The list is held by reference, so
 * the caller owns its changes and must notify the adapter after making them.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.EnterpriseOrderInfo;
import com.luck.xiaomengoil.netdata.InvoiceInfo;
import com.luck.xiaomengoil.netdata.StationOrderInfo;
import com.luck.xiaomengoil.netdata.WalletLogInfo;
import com.luck.xiaomengoil.netdata.WithdrawInfo;
import com.luck.xiaomengoil.utils.DensityUtils;

import java.util.List;

/**
 * 历史账单记录查询列表
 */
public class HistoryRecordAdapter extends RecyclerView.Adapter<HistoryRecordAdapter.ViewHolder> {

    private Context context;
    /**
     * Items may be wallet, enterprise, invoice, station or withdraw records; any other class gets
     * no text set, only the click tag and listener.
     */
    private List<Object> dataList;
    /**
     * Read only in the wallet and enterprise branches; values not listed in their switches fall to
     * the defaults.
     */
    private int adapterType;

    public interface OnItemClickListener {
        void onClick(int position, Object bean);
    }

    /**
     * May stay null; clicks are then ignored.
     */
    private OnItemClickListener clickListener;

    private View.OnClickListener onClickListener = null;

    public HistoryRecordAdapter(Context context, List<Object> list, int type) {
        this.context = context;
        this.dataList = list;
        this.adapterType = type;
        // The listener indexes the constructor's list, which is the same object as dataList, using
        // the Integer tag stored in onBindViewHolder.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int position = (int) v.getTag();
                    Object item = list.get(position);
                    clickListener.onClick(position, item);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener mylistener) {
        this.clickListener = mylistener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item class uses the same layout, so viewType is ignored; attachToRoot false leaves
        // attaching the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_historyrecord, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Object obj = dataList.get(position);

        if (obj instanceof WalletLogInfo.RecordsBean) {

            WalletLogInfo.RecordsBean bean = (WalletLogInfo.RecordsBean) obj;

            // 这几种类型的金额显示正号
            String flag = "";
            // Example: with type 0, an amount of 12.5 shows "+12.50"; with type 1, the same amount
            // shows "12.50".
            switch (adapterType) {
                case 0:
                case 2:
                case 10:
                    flag = "+";
                    break;
                default:
                    flag = "";
                    break;
            }

            holder.tvStationname.setText(bean.getRemark());
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            holder.tvConsumeamount.setText(flag + String.format("%.02f", bean.getVariableAmount()));
            holder.tvConsumetime.setText(bean.getCreatedDate());
            holder.tvConsumeaccount.setText(bean.getAccount());
            // Sets the account colour and, for some types, replaces the account text with a fixed
            // label; types 2, 12 and 7 change only the label and colour here.
            switch (adapterType) {
                case 0:
                case 1:
                    holder.tvConsumeaccount.setTextColor(0xFFFB574B);
                    // 点击事件
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(onClickListener);
                    break;
                case 10:
                case 11:
                    holder.tvConsumeaccount.setTextColor(0xFF029AF0);
                    // 点击事件
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(onClickListener);
                    break;
                case 2:
                case 12:
                    holder.tvConsumeaccount.setText("\u672a\u5f00\u7968");
                    holder.tvConsumeaccount.setTextColor(0xFFF83A30);
                    break;
                case 7:
                    // Arrival status 1 picks the first label and colour; any other value,
                    // including 0, picks the second pair.
                    if (bean.getArrivalStatus() == 1) {
                        holder.tvConsumeaccount.setText("\u9000\u6b3e\u6210\u529f");
                        holder.tvConsumeaccount.setTextColor(0xFF00D150);
                    } else {
                        holder.tvConsumeaccount.setText("\u9000\u6b3e\u4e2d");
                        holder.tvConsumeaccount.setTextColor(0xFFFB574B);
                    }

                    break;
                default:
                    // 点击事件
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(onClickListener);
                    break;
            }
        } else if (obj instanceof EnterpriseOrderInfo.RecordsBean) {
            EnterpriseOrderInfo.RecordsBean bean = (EnterpriseOrderInfo.RecordsBean) obj;

            // Only type 10 gets a plus sign for enterprise records; type 11 does not.
            String flag = adapterType == 10 ? "+" : "";
            holder.tvStationname.setText(bean.getRemark());
            holder.tvConsumeamount.setText(flag + String.format("%.02f", bean.getVariableAmount()));
            holder.tvConsumetime.setText(bean.getCreatedDate());
            holder.tvConsumeaccount.setText("\u4f01\u4e1a\u8d26\u6237");
            // Types other than 10 to 13 keep the fixed account label and set no colour.
            switch (adapterType) {
                case 10:
                case 11:
                    holder.tvConsumeaccount.setTextColor(0xFF029AF0);
                    break;
                case 12:
                    holder.tvConsumeaccount.setText("\u672a\u5f00\u7968");
                    holder.tvConsumeaccount.setTextColor(0xFFF83A30);
                    break;
                case 13:
                    holder.tvConsumeaccount.setText("\u5df2\u5f00\u7968");
                    holder.tvConsumeaccount.setTextColor(0xFF28DF6E);
                    break;
            }
        } else if (obj instanceof InvoiceInfo) {
            InvoiceInfo bean = (InvoiceInfo) obj;
            holder.tvStationname.setText(bean.getRemark());
            // Invoices always get a plus sign and a fixed label, whatever adapterType is.
            holder.tvConsumeamount.setText(String.format("+%.02f", bean.getInvoiceAmount()));
            holder.tvConsumetime.setText(bean.getCreatedDate());
            holder.tvConsumeaccount.setText("\u5df2\u5f00\u7968");
            holder.tvConsumeaccount.setTextColor(0xFF28DF6E);
        } else if (obj instanceof StationOrderInfo.RecordsBean) {
            StationOrderInfo.RecordsBean bean = (StationOrderInfo.RecordsBean) obj;
            holder.tvStationname.setText(bean.getUserName());
            // Example: an oil quantity of 40 shows as "40.00L"; the paid money goes in the account
            // slot.
            holder.tvConsumeamount.setText(String.format("%.02fL", bean.getOilQuantity()));
            holder.tvConsumetime.setText(bean.getCreatedDate());
            holder.tvConsumeaccount.setText(String.format("+%.02f", bean.getPayMoney()));
            holder.tvConsumeaccount.setTextColor(0xFF333333);
            // dip2px turns 17 dp into pixels for this context, and COMPLEX_UNIT_PX stops
            // setTextSize from scaling the value again.
            holder.tvConsumeaccount.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(context, 17));
        } else if (obj instanceof WithdrawInfo.RecordsBean) {
            WithdrawInfo.RecordsBean bean = (WithdrawInfo.RecordsBean) obj;

            String statusStr = "";
            int statusColor = 0xFF333333;
            // Statuses 10, 20 and 30 each map to a label and colour; any other status leaves an
            // empty label in 0xFF333333.
            switch (bean.getStatus()) {
                case 10:
                    statusStr = "\u6b63\u5728\u5904\u7406";
                    statusColor = 0xFF333333;
                    break;
                case 20:
                    statusStr = "\u63d0\u73b0\u5931\u8d25";
                    statusColor = 0xFFFF3B30;
                    break;
                case 30:
                    statusStr = "\u63d0\u73b0\u6210\u529f";
                    statusColor = 0xFF333333;
                    break;
                default:
                    break;
            }
            holder.tvStationname.setText(statusStr);
            holder.tvStationname.setTextColor(statusColor);
            // INVISIBLE hides the amount but keeps its space; the withdrawn money is shown in the
            // account slot instead.
            holder.tvConsumeamount.setVisibility(View.INVISIBLE);
            holder.tvConsumetime.setText(bean.getCreatedDate());
            holder.tvConsumeaccount.setText(String.format("+%.02f", bean.getDrawMoney()));
            holder.tvConsumeaccount.setTextColor(0xFF333333);
            holder.tvConsumeaccount.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(context, 17));
        }

        // 点击事件
        holder.itemView.setTag(position);
        // Runs after every branch, so each row holds the position it was bound at and the shared
        // listener.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (null != dataList) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * The binding class fills these fields from the row layout's ids when ButterKnife.bind runs in
     * the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stationname)
        TextView tvStationname;
        @BindView(R.id.tv_consumeamount)
        TextView tvConsumeamount;
        @BindView(R.id.tv_consumetime)
        TextView tvConsumetime;
        @BindView(R.id.tv_consumeaccount)
        TextView tvConsumeaccount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

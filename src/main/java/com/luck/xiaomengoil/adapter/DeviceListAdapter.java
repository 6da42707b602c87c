/*
 * Lists LeaseInfo, AutorepairInfo and JobhuntingInfo records together in one RecyclerView with a
 * single row layout. onBindViewHolder checks each item's runtime type and fills the same name,
 * price, address and time views from it. It then tags the delete and modify buttons with the row
 * position. One shared click listener maps the tapped view to an action code and passes it, with
 * the position and the item, to the OnItemClickListener set through setOnItemClickListener.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.AutorepairInfo;
import com.luck.xiaomengoil.netdata.JobhuntingInfo;
import com.luck.xiaomengoil.netdata.LeaseInfo;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    private Context context;
    private List<Object> dataList;
    private DeviceListAdapter.OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;
    /**
     * This only affects lease rows: a value of 1 appends the per-hour text to their price.
     */
    private int adapterType;

    public DeviceListAdapter(final Context context, final List<Object> dataList, int adapterType) {
        this.context = context;
        this.dataList = dataList;
        this.adapterType = adapterType;
        // The delete icon or text gives action 1. Every other view carrying this listener (here
        // the modify icon and text) gives action 0. The position comes from the view tag set on
        // each bind.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    int actionType = 0;
                    int id = view.getId();

                    if (id == R.id.iv_delete || id == R.id.tv_delete) {
                        actionType = 1;
                    } else {
                        actionType = 0;
                    }

                    int pos = (Integer) view.getTag();
                    Object bean = dataList.get(pos);
                    clickListener.onClick(actionType, pos, bean);
                }
            }
        };
    }

    public void setOnItemClickListener(DeviceListAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public DeviceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_devicelist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceListAdapter.ViewHolder holder, int position) {
        // Items of any other type leave the four text views as a recycled holder last set them,
        // but still get the button tags and listener.
        Object object = dataList.get(position);
        if (object instanceof LeaseInfo.RecordsBean) {
            LeaseInfo.RecordsBean rBean = (LeaseInfo.RecordsBean) object;
            //设备名称
            holder.tvDevicename.setText(rBean.getDeviceName());
            //设备(产品)价格
            String price = null;
            // A negative price shows the fixed 面议 text. Otherwise the price is formatted to two
            // decimals (85 becomes 85.00) and passed through CommonUtils.removeDotZero.
            if (rBean.getSalePrice() < 0) {
                price = "面议";
            } else {
                if (adapterType == 1) {
                    price = "¥" + CommonUtils.removeDotZero(String.format("%.02f", rBean.getSalePrice())) + "/小时";
                } else {
                    price = "¥" + CommonUtils.removeDotZero(String.format("%.02f", rBean.getSalePrice()));
                }
            }
            holder.tvDeviceprice.setText(price);

            String province = rBean.getProvince();
            String city = rBean.getCity();
            // When province and city are equal, the city is blanked so the place isn't shown
            // twice. Province "X" with city "X" shows "X", while "X" with "Y" shows "XY".
            if (province != null && city != null && province.equals(city)) {
                city = "";
            }
            holder.tvAddress.setText(province + city);
            holder.tvPublishtime.setText(rBean.getCreatedDate() + "  发布");
        } else if (object instanceof AutorepairInfo.RecordsBean) {
            AutorepairInfo.RecordsBean rBean = (AutorepairInfo.RecordsBean) object;
            //店铺名称
            holder.tvDevicename.setText(rBean.getShopName());
            //价格
            holder.tvDeviceprice.setText("");

            String province = rBean.getProvince();
            String city = rBean.getCity();
            if (province != null && city != null && province.equals(city)) {
                city = "";
            }
            holder.tvAddress.setText(province + city);
            holder.tvPublishtime.setText(rBean.getCreatedDate() + "  发布");
        } else if (object instanceof JobhuntingInfo.RecordsBean) {
            JobhuntingInfo.RecordsBean rBean = (JobhuntingInfo.RecordsBean) object;
            //职位名称
            holder.tvDevicename.setText(rBean.getWorkPost());
            //价格
            holder.tvDeviceprice.setText(CommonUtils.removeDotZero(String.format("%.02f", rBean.getExpectedSalary())));

            String province = rBean.getProvince();
            String city = rBean.getCity();
            if (province != null && city != null && province.equals(city)) {
                city = "";
            }
            holder.tvAddress.setText(province + city);
            holder.tvPublishtime.setText(rBean.getCreatedDate() + "  发布");
        }
        // Position tags are reset on every bind because recycled holders move between positions,
        // and the listener reads them at click time.
        holder.ivDelete.setTag(position);
        holder.ivDelete.setOnClickListener(onClickListener);
        holder.tvDelete.setTag(position);
        holder.tvDelete.setOnClickListener(onClickListener);

        holder.ivModify.setTag(position);
        holder.ivModify.setOnClickListener(onClickListener);
        holder.tvModify.setTag(position);
        holder.tvModify.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        if (null != dataList)
            return dataList.size();
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_devicename)
        TextView tvDevicename;
        @BindView(R.id.tv_deviceprice)
        TextView tvDeviceprice;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_publishtime)
        TextView tvPublishtime;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_modify)
        ImageView ivModify;
        @BindView(R.id.tv_modify)
        TextView tvModify;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * actionType is 1 for delete and 0 for modify; object is the raw list item, to be cast
     * according to its type.
     */
    public interface OnItemClickListener {
        void onClick(int actionType, int position, Object object);
    }
}

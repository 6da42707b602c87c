/*
 * Displays shop mall orders in a RecyclerView, one row per ShopMallOrderInfo.RecordsBean, showing
 * picture, name, completion state, quantity, points and order time. onCreateViewHolder inflates
 * each row and onBindViewHolder fills it, tagging the row's detail button with its position. A
 * single click listener created in the constructor reads that tag, looks the record up in the
 * shared list and passes both to the OnItemClickListener, if one has been set.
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
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.ShopMallOrderInfo;

import java.util.List;

public class ShopMallOrderAdapter extends RecyclerView.Adapter<ShopMallOrderAdapter.ViewHolder> {
    private Context context;
    private List<ShopMallOrderInfo.RecordsBean> dataList;
    /**
     * Receives detail-button clicks; while it is null, clicks are ignored.
     */
    private OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;

    public interface OnItemClickListener {
        void onClick(int position, ShopMallOrderInfo.RecordsBean data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public ShopMallOrderAdapter(Context context, List<ShopMallOrderInfo.RecordsBean> dataList) {
        this.context = context;
        this.dataList = dataList;

        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The tag holds the position from the row's last bind, so the record passed on
                    // is whatever dataList holds at that index now.
                    int position = (Integer) view.getTag();
                    ShopMallOrderInfo.RecordsBean data = dataList.get(position);
                    clickListener.onClick(position, data);
                }
            }
        };
    }

    /**
     * 创建viewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopmallorder, parent, false));
    }

    /**
     * 设置每项的显示内容
     */
    @Override
    public void onBindViewHolder(@NonNull ShopMallOrderAdapter.ViewHolder holder, int position) {
        ShopMallOrderInfo.RecordsBean data = dataList.get(position);

        String url = data.getProductUrl();
        // A null or empty URL clears any request left from a recycled row and shows the default
        // picture.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(holder.ivGoods);
        } else {
            Glide.with(context).clear(holder.ivGoods);
            holder.ivGoods.setImageResource(R.mipmap.icon_shopmall_empty);
        }

        holder.tvGoodsname.setText(data.getProductName());
        // Only status 20 counts as finished and is shown in the first colour; every other status
        // value shows as unfinished.
        if (data.getStatus() == 20) {
            holder.tvState.setText("已完成");
            holder.tvState.setTextColor(0xFFF8C953);
        } else {
            holder.tvState.setText("未完成");
            holder.tvState.setTextColor(0xFFFF3B30);
        }
        // The cast drops any fractional part before the amount is shown after "x".
        holder.tvGoodscount.setText("x" + (int) data.getProductAmount());
        // Points are formatted to two decimals, for example 12.5 becomes "12.50", then passed
        // through removeDotZero before the "积分" suffix is added.
        holder.tvPoints.setText(CommonUtils.removeDotZero(String.format("%.02f", data.getPayPoints()))+"积分");
        holder.tvOrdertime.setText("下单时间："+data.getCreatedDate());

        // Every bind overwrites the tag, so a recycled row reports the position it currently
        // shows.
        holder.tvViewdetail.setTag(position);
        holder.tvViewdetail.setOnClickListener(onClickListener);
    }

    /**
     * 项个数
     */
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if(dataList != null){
            return dataList.size();
        }

        return 0;
    }

    /**
     * 自定义ViewHolder类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goodsname)
        TextView tvGoodsname;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_goodscount)
        TextView tvGoodscount;
        @BindView(R.id.tv_points)
        TextView tvPoints;
        @BindView(R.id.tv_ordertime)
        TextView tvOrdertime;
        @BindView(R.id.tv_viewdetail)
        TextView tvViewdetail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

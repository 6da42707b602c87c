/*
 * Shows place search results in rows with an icon, a name, an address and a confirm button; each
 * entry may be an AMap PoiItem, SuggestionCity or Tip, and its kind decides which text is shown.
 * The first row is always relabelled as the current location. Taps on any row's confirm button go
 * to one shared listener, which reads the row index from the button's tag and passes that index
 * and the matching list entry to the registered OnItemClickListener.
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

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Tip;
import com.luck.xiaomengoil.R;

import java.util.List;

/**
 * 普通列表数据适配器
 */
public class SearchSelectPositionAdapter extends RecyclerView.Adapter<SearchSelectPositionAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener clickListener;
    private List<Object> dataList;
    private View.OnClickListener onClickListener = null;

    public SearchSelectPositionAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
        // One listener serves every row; it relies on the position tag set in onBindViewHolder and
        // on dataList still holding that index when the tap happens.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int position = (int) v.getTag();
                    Object data = dataList.get(position);
                    // No other click kinds exist in this adapter, so listeners always receive type
                    // 0.
                    int type = 0;
                    clickListener.onClick(type, position, data);
                }
            }
        };
    }

    public interface OnItemClickListener {
        void onClick(int type, int position, Object data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public SearchSelectPositionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_searchselectposition, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchSelectPositionAdapter.ViewHolder holder, final int position) {
        final Object data = dataList.get(position);
        if (data instanceof PoiItem) {
            PoiItem item = (PoiItem) data;
            holder.tvName.setText(item.getTitle());
            holder.tvAddress.setText(item.getSnippet());
        } else if (data instanceof SuggestionCity) {
            SuggestionCity item = (SuggestionCity) data;
            holder.tvName.setText(item.getCityName());
        } else if (data instanceof Tip) {
            Tip item = (Tip) data;
            // A tip named "A" in district "B" shows as "A(B)".
            holder.tvName.setText(item.getName() + "(" + item.getDistrict() + ")");
        }
        // Row 0 replaces whatever name was set above with the current-location label in a
        // highlight colour. Every other row sets its colour back because holders are recycled
        // between positions.
        if (position == 0) {
            holder.ivRecord.setImageResource(R.mipmap.icon_selectposition_firstposition);
            holder.tvName.setText("当前位置");
            holder.tvName.setTextColor(0xffffbe1b);
        } else {
            holder.ivRecord.setImageResource(R.mipmap.icon_selectposition_otherposition);
            holder.tvName.setTextColor(0xff333333);
        }
        holder.tvConfirm.setTag(position);
        holder.tvConfirm.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 数据项ViewHolder类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_record)
        ImageView ivRecord;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, which throws if a
            // view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}

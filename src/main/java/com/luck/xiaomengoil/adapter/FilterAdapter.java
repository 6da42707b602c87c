/*
 * Shows a list of filter choices as single-line rows and reports taps on them. One shared click
 * listener reads the row's position from the view tag that onBindViewHolder sets, then passes that
 * position and the list entry to the OnItemClickListener. The highlight follows selectedIndex,
 * which is only read when rows are bound.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;

import java.util.List;

/**
 * 筛选列表适配器：省份、城市、设备类型或文字选项，每行 40dp。选中的一行文字为黄色。
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private Context context;
    private List<Object> dataList;
    private OnItemClickListener clickListener;
    /**
     * A single listener is shared by all rows. The row is identified by the tag, not by the
     * listener instance.
     */
    private View.OnClickListener onClickListener = null;
    /**
     * -1 means no row is selected.
     */
    private int selectedIndex = -1;

    /**
     * The list is kept by reference, so a caller that changes it must notify the adapter itself.
     */
    public FilterAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The position comes from the tag set in onBindViewHolder. A missing listener silently
        // ignores clicks.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The tag is the Integer set in onBindViewHolder. Every row gets one before
                    // its listener is attached.
                    int position = (int) v.getTag();
                    // The bound check covers a list that has shrunk since the row was bound. A
                    // stale tap on such a row is dropped.
                    if (position < dataList.size()) {
                        clickListener.onClick(position, dataList.get(position));
                    }
                }
            }
        };
    }

    /**
     * data is the list entry at position: a String, ProvinceCityBean, ProvinceCityBean.CityBean or
     * DeviceType.
     */
    public interface OnItemClickListener {
        void onClick(int position, Object data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only stores the index and does not redraw. The colours change when rows are rebound, for
     * example after notifyDataSetChanged. -1, or any index outside the list, highlights nothing.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.ViewHolder holder, int position) {
        // get is reached only for positions below getItemCount, so a null list is never read here.
        Object data = dataList.get(position);
        String name = null;
        if (data instanceof String) {
            name = (String) data;
        } else if (data instanceof ProvinceCityBean) {
            name = ((ProvinceCityBean) data).getName();
        } else if (data instanceof ProvinceCityBean.CityBean) {
            name = ((ProvinceCityBean.CityBean) data).getName();
        } else if (data instanceof DeviceType) {
            name = ((DeviceType) data).getName();
        } else if (data != null) {
            // Other types show their toString(). A null entry leaves name null, so the row shows
            // no text.
            name = data.toString();
        }
        holder.tvName.setText(name);
        // Both branches set the colour because rows are recycled.
        if (position == selectedIndex) {
            holder.tvName.setTextColor(0xFFF8C953);
        } else {
            holder.tvName.setTextColor(0xFF333333);
        }
        // The tag is refreshed on every bind, so a recycled row reports its new position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_filter_name);
        }
    }
}

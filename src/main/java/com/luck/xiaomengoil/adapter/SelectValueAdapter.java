/*
 * Lists selectable values in a RecyclerView, each row showing the value's text and an icon for its
 * isSelected flag. onBindViewHolder draws the row from the ValueData, tags the row view with its
 * position and attaches one shared click listener. That listener reads the tag back and passes the
 * position and ValueData to the OnItemClickListener; the adapter itself never changes a selection.
 * adapterType only chooses the icon set.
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

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.activity.SelectValueActivity;

import java.util.List;

/**
 * 选项列表适配器：每行一个选项和它的选中标记。adapterType 1 为多选（勾选框），2 为单选（圆点）。
 * 选中状态由调用方在 ValueData.isSelected 里改，再 notifyDataSetChanged。
 */
public class SelectValueAdapter extends RecyclerView.Adapter<SelectValueAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener clickListener;
    private List<SelectValueActivity.ValueData> dataList;
    /**
     * 2 chooses the invoice-type icons; any other value, including the default 1, chooses the pay
     * icons.
     */
    private int adapterType = 1;
    private View.OnClickListener onClickListener = null;

    public SelectValueAdapter(Context context, List<SelectValueActivity.ValueData> dataList, int adapterType) {
        this.context = context;
        this.dataList = dataList;
        this.adapterType = adapterType;
        // The row index comes back from the tag set in onBindViewHolder.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before setOnItemClickListener, or after it is set to null, are ignored.
                if (clickListener != null) {
                    int position = (int) v.getTag();
                    // Drops a click whose tag points past the end of a list that shrank after the
                    // row was bound.
                    if (position < dataList.size()) {
                        clickListener.onClick(position, dataList.get(position));
                    }
                }
            }
        };
    }

    public interface OnItemClickListener {
        void onClick(int position, SelectValueActivity.ValueData data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public SelectValueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_selectvalue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectValueAdapter.ViewHolder holder, int position) {
        SelectValueActivity.ValueData data = dataList.get(position);
        holder.tvValue.setText(data.text);
        // Both branches set the image and colour because rows are recycled.
        if (data.isSelected) {
            // Selected rows also get the darker text colour, 0xFF333333 against 0xFF666666 for
            // unselected ones.
            holder.ivSelect.setImageResource(adapterType == 2 ? R.mipmap.icon_invoicetype_selected : R.mipmap.icon_pay_select);
            holder.tvValue.setTextColor(0xFF333333);
        } else {
            holder.ivSelect.setImageResource(adapterType == 2 ? R.mipmap.icon_invoicetype_normal : R.mipmap.icon_pay_normal);
            holder.tvValue.setTextColor(0xFF666666);
        }
        // Refreshed on every bind so a recycled row view reports its new position, not its old
        // one.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvValue;
        ImageView ivSelect;

        ViewHolder(View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.tv_selectvalue_text);
            ivSelect = itemView.findViewById(R.id.iv_selectvalue_state);
        }
    }
}

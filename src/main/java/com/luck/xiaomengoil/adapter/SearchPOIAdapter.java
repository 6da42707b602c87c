/*
 * Shows a list of mixed search results in a RecyclerView, one row per entry with a name and an
 * optional address line. onBindViewHolder picks the text by the entry's runtime type, stores the
 * row position as the row view's tag and attaches one shared click listener. That listener reads
 * the tag back and forwards the entry to the OnItemClickListener set by setOnItemClickListener.
 * The list is held by reference, so the caller changes it and notifies the adapter itself.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Tip;
import com.luck.xiaomengoil.R;

import java.util.List;

/**
 * 地点搜索结果列表适配器：输入提示（Tip）、POI（PoiItem）或建议城市（SuggestionCity），显示名称和地址。
 */
public class SearchPOIAdapter extends RecyclerView.Adapter<SearchPOIAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener clickListener;
    /**
     * Kept as passed in, not copied; entries that are not Tip, PoiItem or SuggestionCity bind with
     * no name and no address.
     */
    private List<Object> dataList;
    private View.OnClickListener onClickListener = null;

    public SearchPOIAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The row index comes back from the tag set in onBindViewHolder. type is always 0.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int position = (int) v.getTag();
                    // Guards against a tag left from an earlier bind when the list has since
                    // shrunk; such clicks are dropped.
                    if (position < dataList.size()) {
                        clickListener.onClick(0, position, dataList.get(position));
                    }
                }
            }
        };
    }

    /**
     * From this adapter, type is always 0 and data is the list entry at position.
     */
    public interface OnItemClickListener {
        void onClick(int type, int position, Object data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public SearchPOIAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_searchpoi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPOIAdapter.ViewHolder holder, int position) {
        Object data = dataList.get(position);
        String name = null;
        String address = null;
        if (data instanceof Tip) {
            Tip item = (Tip) data;
            name = item.getName();
            // The address is the district followed directly by the street address, with no
            // separator: district "A" and address "B" give "AB", a null district with address "B"
            // gives "B", and an empty address leaves just the district.
            address = item.getDistrict();
            if (!TextUtils.isEmpty(item.getAddress())) {
                address = (address == null ? "" : address) + item.getAddress();
            }
        } else if (data instanceof PoiItem) {
            PoiItem item = (PoiItem) data;
            name = item.getTitle();
            address = item.getSnippet();
        } else if (data instanceof SuggestionCity) {
            // A suggested city supplies only a name, so address stays null for it.
            name = ((SuggestionCity) data).getCityName();
        }
        holder.tvName.setText(name);
        // A row without an address hides the second line.
        if (TextUtils.isEmpty(address)) {
            holder.tvAddress.setVisibility(View.GONE);
        } else {
            holder.tvAddress.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(address);
        }
        // Set on every bind because a recycled row view still carries the tag of its previous row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_poi_name);
            tvAddress = itemView.findViewById(R.id.tv_poi_address);
        }
    }
}

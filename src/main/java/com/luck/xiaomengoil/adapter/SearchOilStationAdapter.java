/*
 * Lists search records or favourites and adds a "clear" row after the last entry. Rows at
 * positions below the list size use the item layout. The position equal to the list size uses the
 * clear layout, and which layout a holder has is told by whether tvClear was found. One shared
 * click listener works out from the tapped view's id whether the row, its delete button or the
 * clear row was tapped. It reads the position from the tag and calls OnItemClickListener with the
 * type, position and data.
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

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.FavoriteOilStationInfo;
import com.luck.xiaomengoil.netdata.SearchOilStationInfo;

import java.util.List;

/**
 * 搜索记录 / 收藏列表适配器。每行显示一条记录（SearchOilStationInfo）或收藏（FavoriteOilStationInfo），
 * 列表不为空时最后多一行“清空记录”。
 */
public class SearchOilStationAdapter extends RecyclerView.Adapter<SearchOilStationAdapter.ViewHolder> {

    /**
     * 点击行
     */
    private static final int CLICK_TYPE_ITEM = 0;
    /**
     * 点击删除
     */
    private static final int CLICK_TYPE_DELETE = 1;
    /**
     * 点击清空记录
     */
    private static final int CLICK_TYPE_CLEAR = 2;

    /**
     * View types: items fill positions 0 to size-1, and the clear row is the one extra position
     * equal to size.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_CLEAR = 1;

    private Context context;
    private OnItemClickListener clickListener;
    private List<Object> dataList;
    private View.OnClickListener onClickListener = null;

    public SearchOilStationAdapter(Context context, List<Object> dataList) {
        this.context = context;
        // The list is kept by reference. Changes to it need a notify call before the extra clear
        // row moves.
        this.dataList = dataList;
        // Shared by the row, its delete button and the clear row. The row index comes back from
        // the tag; the clear row has no data.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The tag is the position set in onBindViewHolder, on the row, the delete
                    // button or the clear view.
                    int position = (int) v.getTag();
                    int type = CLICK_TYPE_ITEM;
                    // Any id other than the two listed, such as the row itself, counts as a row
                    // tap.
                    switch (v.getId()) {
                        case R.id.tv_searchrecord_delete:
                            type = CLICK_TYPE_DELETE;
                            break;
                        case R.id.tv_searchrecord_clear:
                            type = CLICK_TYPE_CLEAR;
                            break;
                    }
                    // The clear row's position equals the list size, so its data is null.
                    Object data = position < dataList.size() ? dataList.get(position) : null;
                    clickListener.onClick(type, position, data);
                }
            }
        };
    }

    /**
     * type is 0 for a row tap, 1 for its delete button, 2 for the clear row (data null).
     */
    public interface OnItemClickListener {
        void onClick(int type, int position, Object data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the one position past the end is a clear row. With a null list the count is 0, so
        // this is never asked.
        if (dataList != null && position >= dataList.size()) {
            return VIEW_TYPE_CLEAR;
        }
        return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public SearchOilStationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CLEAR) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_searchoilstation_clear, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_searchoilstation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchOilStationAdapter.ViewHolder holder, int position) {
        // findViewById returns null when a view is absent, so only holders with the clear layout
        // have tvClear. They get just the clear listener.
        if (holder.tvClear != null) {
            holder.tvClear.setTag(position);
            holder.tvClear.setOnClickListener(onClickListener);
            return;
        }
        Object data = dataList.get(position);
        String name = null;
        if (data instanceof SearchOilStationInfo) {
            SearchOilStationInfo record = (SearchOilStationInfo) data;
            // Type 1 is a station search, anything else a route (start, waypoint, end).
            if (record.getSearchType() == 1) {
                name = record.getSearchContent();
            } else {
                name = joinPlaces(record.getStartAddress(), record.getWayPointAddress(), record.getEndAddress());
            }
        } else if (data instanceof FavoriteOilStationInfo) {
            // A favourite station stores its name in linePlace, a favourite route "start;waypoint;end".
            String linePlace = ((FavoriteOilStationInfo) data).getLinePlace();
            if (!TextUtils.isEmpty(linePlace)) {
                // The split keeps empty parts, so "A;;C" gives "A", "" and "C". joinPlaces then
                // skips the empty part and returns "A → C".
                name = joinPlaces(linePlace.split(";"));
            }
        }
        holder.tvName.setText(name);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        holder.tvDelete.setTag(position);
        holder.tvDelete.setOnClickListener(onClickListener);
    }

    /**
     * Non-empty places joined with " → ", e.g. "A → B".
     */
    private static String joinPlaces(String... places) {
        // Null or empty places are skipped, and the separator goes only between kept ones. If all
        // are empty, the result is "".
        StringBuilder builder = new StringBuilder();
        for (String place : places) {
            if (TextUtils.isEmpty(place)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(" → ");
            }
            builder.append(place);
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        // The clear row is only shown under a non-empty list.
        if (dataList == null || dataList.size() == 0) {
            return 0;
        }
        // For example, 3 entries give 4 rows, and position 3 is the clear row.
        return dataList.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDelete;
        TextView tvClear;

        /**
         * Each lookup that is missing from a layout stays null. The item layout has no tvClear,
         * and the clear layout has neither tvName nor tvDelete.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_searchrecord_name);
            tvDelete = itemView.findViewById(R.id.tv_searchrecord_delete);
            tvClear = itemView.findViewById(R.id.tv_searchrecord_clear);
        }
    }
}

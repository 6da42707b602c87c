/*
 * Shows a list of recruitment postings, one layout_recruitlist row per dataList entry. Each row
 * has a title, salary, up to four tag labels, a publish time, and delete and modify controls.
 * onBindViewHolder fills a row from a RecruitInfo.RecordsBean and tags the four controls with the
 * row position. One shared View.OnClickListener reads that tag back and forwards the click, with
 * its data object, to the listener given to setOnItemClickListener.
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

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.RecruitInfo;

import java.util.List;

/**
 * @Description:招聘列表Adapter
 */
public class RecruitListAdapter extends RecyclerView.Adapter<RecruitListAdapter.ViewHolder> {
    private Context context;

    /**
     * Entries that are not RecordsBean keep whatever text the recycled row last showed, but their
     * controls are still wired.
     */
    private List<Object> dataList;
    private OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;
    private int adapterType;

    public RecruitListAdapter(Context context, List<Object> dataList, int adapterType) {
        this.context = context;
        this.dataList = dataList;
        this.adapterType = adapterType;
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int eventType = 0;
                    int id = v.getId();
                    // The delete icon or delete text gives eventType 1; the other wired views, the
                    // modify icon and text, give 0. Example: tapping tv_modify in row 3 reports
                    // (0, 3, dataList.get(3)).
                    switch (id) {
                        case R.id.tv_delete:
                        case R.id.iv_delete:
                            eventType = 1;
                            break;
                    }

                    // The tag is the adapter position stored at bind time, so the int cast depends
                    // on the view having been bound.
                    int position = (int) v.getTag();
                    Object dataObject = dataList.get(position);
                    clickListener.onClick(eventType, position, dataObject);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Maps slot index 0–3 to the four tag text views and returns null past the last slot, which
     * stops tag filling once all four slots are used.
     */
    private TextView getMessageTextView(ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return null;
        }
        switch (position) {
            case 0:
                return viewHolder.tvMessage1;
            case 1:
                return viewHolder.tvMessage2;
            case 2:
                return viewHolder.tvMessage3;
            case 3:
                return viewHolder.tvMessage4;
        }

        return null;
    }

    @NonNull
    @Override
    public RecruitListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recruitlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecruitListAdapter.ViewHolder holder, int position) {
        Object object = dataList.get(position);
        if (object instanceof RecruitInfo.RecordsBean) {
            RecruitInfo.RecordsBean rb = (RecruitInfo.RecordsBean) object;

            holder.tvTitle.setText(rb.getWorkPosition());
            holder.tvSalary.setText(rb.getSalary());

            // Tags fill tvMessage1–4 in order: drive age (cut to five characters plus 年), 包吃, 包住,
            // then 长期, and typeIndex ends as the number of slots used. Example: an empty drive age
            // with welfare "包住" puts 包住 in slot 0 and 长期 in slot 1, giving typeIndex 2.
            int typeIndex = 0;
            String strDriveAge = rb.getDriveAge();
            if (!TextUtils.isEmpty(strDriveAge)) {
                if (strDriveAge.length() > 5) {
                    strDriveAge = strDriveAge.substring(0, 5);
                }
                holder.tvMessage1.setText(strDriveAge + "年");
                typeIndex++;
            }
            String strWelfare = rb.getWelfare();
            if (!TextUtils.isEmpty(strWelfare)) {
                if (strWelfare.contains("包吃")) {
                    TextView tvMsg = getMessageTextView(holder, typeIndex);
                    if (tvMsg != null) {
                        tvMsg.setText("包吃");
                        typeIndex++;
                    }
                }
                if (strWelfare.contains("包住")) {
                    TextView tvMsg = getMessageTextView(holder, typeIndex);
                    if (tvMsg != null) {
                        tvMsg.setText("包住");
                        typeIndex++;
                    }
                }
            }
            TextView tvMsg = getMessageTextView(holder, typeIndex);
            if (tvMsg != null) {
                tvMsg.setText("长期");
                typeIndex++;
            }

            // Resets visibility on every bind, because a recycled row may still show slots from a
            // longer tag list.
            switch (typeIndex) {
                case 1:
                    holder.tvMessage2.setVisibility(View.GONE);
                    holder.tvMessage3.setVisibility(View.GONE);
                    holder.tvMessage4.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvMessage2.setVisibility(View.VISIBLE);
                    holder.tvMessage3.setVisibility(View.GONE);
                    holder.tvMessage4.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvMessage2.setVisibility(View.VISIBLE);
                    holder.tvMessage3.setVisibility(View.VISIBLE);
                    holder.tvMessage4.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.tvMessage2.setVisibility(View.VISIBLE);
                    holder.tvMessage3.setVisibility(View.VISIBLE);
                    holder.tvMessage4.setVisibility(View.VISIBLE);
                    break;
            }

            // Appends two spaces and 发布 to the created date exactly as the bean returns it.
            holder.tvPublishtime.setText(rb.getCreatedDate() + "  发布");
        }

        // Wired even for entries that are not RecordsBean, so every row's controls report their
        // own position.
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
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind in the constructor fills these fields and fails if any listed id is
         * absent from the row layout.
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_message1)
        TextView tvMessage1;
        @BindView(R.id.tv_message2)
        TextView tvMessage2;
        @BindView(R.id.tv_message3)
        TextView tvMessage3;
        @BindView(R.id.tv_message4)
        TextView tvMessage4;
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * itemType is 1 for delete and 0 for modify; object is the dataList entry at position.
     */
    public interface OnItemClickListener {
        void onClick(int itemType, int position, Object object);
    }
}

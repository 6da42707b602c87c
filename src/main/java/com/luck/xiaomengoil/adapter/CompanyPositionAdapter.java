/*
 * Lists job postings (RecruitInfo.RecordsBean) in a RecyclerView. Each row shows the position
 * title and salary plus up to four short tags, and a tap on the row goes to a registered listener
 * with its index and item. onBindViewHolder fills the tag slots in a fixed order through
 * getMessageTextView: driving age, meals, lodging, then a constant "长期". It counts the slots it
 * used and then hides the unused ones from that count. One shared click handler finds the item
 * from the position stored in the row's tag.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.RecruitInfo;

import java.util.List;

public class CompanyPositionAdapter extends RecyclerView.Adapter<CompanyPositionAdapter.ViewHolder> {

    /**
     * index is the adapter position stored on the row when it was last bound.
     */
    public interface OnItemClickListener {
        void onClick(int index, RecruitInfo.RecordsBean item);
    }

    private Context context;
    private List<RecruitInfo.RecordsBean> dataList;
    private OnItemClickListener clickListener;


    private View.OnClickListener onClickListener = null;

    public CompanyPositionAdapter(Context context,List<RecruitInfo.RecordsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until setOnItemClickListener has supplied a listener.
                if (clickListener != null) {

                    // The tag is the position from the last bind, so the item is read from the
                    // list's current contents at that index.
                    int index = (Integer) view.getTag();
                    RecruitInfo.RecordsBean info = dataList.get(index);
                    clickListener.onClick(index,info);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_companyposition, parent, false));
    }

    /**
     * Maps slot 0 to 3 onto tvMessage1 to tvMessage4. A null holder or any other number yields
     * null, which callers treat as no free slot and skip.
     */
    private TextView getMessageTextView(ViewHolder holder,int index) {
        TextView tv = null;
        if (holder != null) {
            switch (index) {
                case 0: {
                    tv = holder.tvMessage1;
                }
                break;
                case 1: {
                    tv = holder.tvMessage2;
                }
                break;
                case 2: {
                    tv = holder.tvMessage3;
                }
                break;
                case 3: {
                    tv = holder.tvMessage4;
                }
                break;
            }
        }

        return tv;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecruitInfo.RecordsBean info = dataList.get(position);
        // Re-tagged on every bind because the holder may have shown another position before
        // recycling.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        //分割线
        if (position == 0) {
            holder.vLine.setVisibility(View.INVISIBLE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        //岗位名称
        holder.tvTitle.setText(info.getWorkPosition());

        //薪资
        holder.tvSalary.setText(info.getSalary());

        //信息
        int messageCount = 0;

        //该岗位驾龄要求
        String age =  info.getDriveAge();
        if (!TextUtils.isEmpty(age)) {
            // The driving age is cut to at most five characters, so "123456" shows as "12345年".
            if (age.length() > 5) {
                age = age.substring(0,5);
            }
            TextView tv = getMessageTextView(holder,messageCount);
            if (tv != null) {
                tv.setText(age + "年");
                messageCount ++;
            }

        }

        String welfare =  info.getWelfare();

        if (!TextUtils.isEmpty(welfare)) {
            // Both checks are substring matches on the same welfare text, so "包吃包住" fills two
            // slots, meals first.
            if (welfare.contains("包吃")) {
                TextView tv = getMessageTextView(holder,messageCount);
                if (tv != null) {
                    tv.setText("包吃");
                    messageCount ++;
                }
            }

            if (welfare.contains("包住")) {
                TextView tv = getMessageTextView(holder,messageCount);
                if (tv != null) {
                    tv.setText("包住");
                    messageCount ++;
                }
            }
        }

        //目前也是写死的 长期
        TextView tv = getMessageTextView(holder,messageCount);
        if (tv != null) {
            tv.setText("长期");
            messageCount ++;
        }


        // Visibility is set in each counted case because a recycled holder may keep GONE slots
        // from an earlier row. For example, a driving age plus "包住" gives a count of 3, which
        // shows slots 1 to 3 and hides tvMessage4.
        switch (messageCount) {
            case 0 :

                break;
            case 1: {
                holder.tvMessage2.setVisibility(View.GONE);
                holder.tvMessage3.setVisibility(View.GONE);
                holder.tvMessage4.setVisibility(View.GONE);
            }
            break;
            case 2: {
                holder.tvMessage2.setVisibility(View.VISIBLE);
                holder.tvMessage3.setVisibility(View.GONE);
                holder.tvMessage4.setVisibility(View.GONE);
            }
            break;
            case 3: {
                holder.tvMessage2.setVisibility(View.VISIBLE);
                holder.tvMessage3.setVisibility(View.VISIBLE);
                holder.tvMessage4.setVisibility(View.GONE);
            }
            break;
            case 4: {
                holder.tvMessage2.setVisibility(View.VISIBLE);
                holder.tvMessage3.setVisibility(View.VISIBLE);
                holder.tvMessage4.setVisibility(View.VISIBLE);
            }
            break;
        }


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * The constructor's ButterKnife.bind call fills these fields, so each id must exist in
     * layout_companyposition.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_line)
        View vLine;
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

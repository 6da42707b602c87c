/*
 * Drives a recruitment list in a RecyclerView whose first row is a banner image, second row a
 * four-option filter bar and every later row a job posting. getItemViewType maps position 0,
 * position 1 and all later positions to view types 1, 2 and 0, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder switches on the same positions to fill each row, so dataList
 * must hold the banner list at index 0 and RecruitInfo.RecordsBean entries from index 2 on. One
 * shared View.OnClickListener serves both the filter bar and the posting rows, forwarding each
 * click to the listener given to setOnItemClickListener. The filter bar's view is kept in
 * filterView so updateFilterItemSelect can recolour its options later.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.fragment.OtherFragment;
import com.luck.xiaomengoil.netdata.BannerInfo;
import com.luck.xiaomengoil.netdata.RecruitInfo;

import java.util.List;

/**
 * @Description:招聘列表Adapter
 */
public class RecruitAdapter extends RecyclerView.Adapter<RecruitAdapter.ViewHolder> {
    /**
     * Used only as the Glide request context for the banner and logo images.
     */
    private Context context;

    /**
     * Holds mixed rows: index 0 is a List of BannerInfo, index 1 is read but not bound, and later
     * indexes are expected to be RecordsBean. Any other object at a later index leaves its row
     * unbound.
     */
    private List<Object> dataList;
    /**
     * Receives every click. While it is null, the shared click handler ignores all clicks,
     * including filter taps, so no highlight changes either.
     */
    private StaggeredGridAdapter.OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;

    /**
     * Set when the filter row is inflated. Until then, updateFilterItemSelect returns at once.
     */
    public View filterView = null;
    /**
     * Index 0–3 of the highlighted filter option, or -1 before any choice. With -1,
     * updateFilterItemSelect finds no option and repaints nothing.
     */
    public int selectedFilterItem = -1;

    public RecruitAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int clickType = 0;
                    int id = v.getId();
                    // A filter option highlights itself, then reports position 1 with a null
                    // object and a clickType of 1–4 matching the option. The last argument, 10, is
                    // passed unchanged on every call.
                    switch (id) {
                        case R.id.cl_filter1:
                            updateFilterItemSelect(0, false);
                            clickListener.onClick(1, null, 1, 10);
                            break;
                        case R.id.cl_filter2:
                            updateFilterItemSelect(1, false);
                            clickListener.onClick(1, null, 2, 10);
                            break;
                        case R.id.cl_filter3:
                            updateFilterItemSelect(2, false);
                            clickListener.onClick(1, null, 3, 10);
                            break;
                        case R.id.cl_filter4:
                            updateFilterItemSelect(3, false);
                            clickListener.onClick(1, null, 4, 10);
                            break;
                        default:
                            // Only posting rows reach here. Their tag is the adapter position set
                            // in onBindViewHolder, so the int cast depends on that tag. Example:
                            // tapping the phone icon in the row at position 5 reports (5,
                            // dataList.get(5), 6, 10), while tapping the row body reports
                            // clickType 5.
                            int position = (int) v.getTag();
                            Object dataObject = dataList.get(position);
                            if (id == R.id.iv_phone) {
                                clickType = 6;
                            } else {
                                clickType = 5;
                            }

                            clickListener.onClick(position, dataObject, clickType, 10);
                            break;
                    }

                }
            }
        };
    }

    public void setOnItemClickListener(StaggeredGridAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * With onlyColor false, stores filterType as the selection and paints that option yellow with
     * the selected arrow. With onlyColor true, filterType is ignored and the stored option is
     * painted back to grey with the plain arrow. Only the one option named by selectedFilterItem
     * is touched; it is found inside filterView by its container id.
     */
    public void updateFilterItemSelect(int filterType, boolean onlyColor) {
        if (filterView == null) {
            return;
        }
        if (!onlyColor) {
            selectedFilterItem = filterType;
        }

        TextView tvFilter = null;
        ImageView ivArrow = null;
        // Values outside 0–3 leave tvFilter null, so the repaint below is skipped.
        switch (selectedFilterItem) {
            case 0:
                ConstraintLayout clFilter1 = filterView.findViewById(R.id.cl_filter1);
                if (clFilter1 != null) {
                    tvFilter = clFilter1.findViewById(R.id.tv_filter1);
                    ivArrow = clFilter1.findViewById(R.id.iv_filter1);
                }
                break;
            case 1:
                ConstraintLayout clFilter2 = filterView.findViewById(R.id.cl_filter2);
                if (clFilter2 != null) {
                    tvFilter = clFilter2.findViewById(R.id.tv_filter2);
                    ivArrow = clFilter2.findViewById(R.id.iv_filter2);
                }
                break;
            case 2:
                ConstraintLayout clFilter3 = filterView.findViewById(R.id.cl_filter3);
                if (clFilter3 != null) {
                    tvFilter = clFilter3.findViewById(R.id.tv_filter3);
                    ivArrow = clFilter3.findViewById(R.id.iv_filter3);
                }
                break;
            case 3:
                ConstraintLayout clFilter4 = filterView.findViewById(R.id.cl_filter4);
                if (clFilter4 != null) {
                    tvFilter = clFilter4.findViewById(R.id.tv_filter4);
                    ivArrow = clFilter4.findViewById(R.id.iv_filter4);
                }
                break;
        }

        //更新当前筛选项的文字颜色和箭头
        if (tvFilter != null) {
            if (onlyColor) {
                tvFilter.setTextColor(0xff666666);
                ivArrow.setImageResource(R.mipmap.icon_arrow_down);
            } else {
                tvFilter.setTextColor(0xfff8c953);
                ivArrow.setImageResource(R.mipmap.icon_arrow_down_select);
            }
        }
    }

    @NonNull
    @Override
    public RecruitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 is the banner, 2 is the filter bar, and anything
        // else is a posting row.
        switch (viewType) {
            case 1:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false));
            case 2:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_otherfilter, parent, false);

                // Filter options get their click handler here, once, because onBindViewHolder does
                // nothing for position 1.
                ConstraintLayout clFilter1 = view.findViewById(R.id.cl_filter1);
                if (clFilter1 != null) {
                    clFilter1.setOnClickListener(onClickListener);
                }

                ConstraintLayout clFilter2 = view.findViewById(R.id.cl_filter2);
                if (clFilter2 != null) {
                    clFilter2.setOnClickListener(onClickListener);
                }
                ConstraintLayout clFilter3 = view.findViewById(R.id.cl_filter3);
                if (clFilter3 != null) {
                    clFilter3.setOnClickListener(onClickListener);
                }
                ConstraintLayout clFilter4 = view.findViewById(R.id.cl_filter4);
                if (clFilter4 != null) {
                    clFilter4.setOnClickListener(onClickListener);
                }
                // Remembered for updateFilterItemSelect. If the filter row is created again, this
                // reference moves to the new view.
                this.filterView = view;
                return new ViewHolder(view);
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recruititem, parent, false));
    }

    /**
     * Maps slot index 0–3 to the four tag text views and returns null past the last slot. The
     * tag-filling code relies on that null to stop once all four slots are used.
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

    @Override
    public void onBindViewHolder(@NonNull RecruitAdapter.ViewHolder holder, int position) {
        Object object = dataList.get(position);
        // Switches on position rather than view type. This matches getItemViewType, so each holder
        // gets the binding for the layout it was inflated with.
        switch (position) {
            case 0:
                ImageView ivBanner = holder.itemView.findViewById(R.id.iv_item);
                if (ivBanner != null) {
                    // The banner row expects a List of BannerInfo and shows only the first entry's
                    // URL. An empty list or an empty URL leaves the image view as it was.
                    if (object instanceof List) {
                        List<BannerInfo> bannerInfos = (List<BannerInfo>) object;
                        if (bannerInfos.size() > 0) {
                            String bannerUrl = bannerInfos.get(0).getBannerUrl();
                            if (!TextUtils.isEmpty(bannerUrl)) {
                                Glide.with(context).load(bannerUrl).apply(OtherFragment.options).into(ivBanner);
                            }
                        }
                    }
                }
                break;
            case 1:

                break;
            default:
                if (object instanceof RecruitInfo.RecordsBean) {
                    RecruitInfo.RecordsBean rb = (RecruitInfo.RecordsBean) object;

                    holder.tvTitle.setText(rb.getWorkPosition());
                    holder.tvSalary.setText(rb.getSalary());

                    // Tags fill the slots tvMessage1–4 in order: drive age, 包吃, 包住, then 长期, and
                    // typeIndex counts the slots used. Example: drive age "3" with welfare "包吃包住"
                    // fills all four slots, giving typeIndex 4. An empty drive age and welfare put
                    // 长期 in slot 0, giving typeIndex 1.
                    int typeIndex = 0;
                    String strDriveAge = rb.getDriveAge();
                    if (!TextUtils.isEmpty(strDriveAge)) {
                        // Caps the age text at five characters, so "12345678" shows as "12345年".
                        if (strDriveAge.length() > 5) {
                            strDriveAge = strDriveAge.substring(0,5);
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

                    // Hides unused slots and re-shows used ones. This is needed because a recycled
                    // holder keeps the visibility of the row it showed before; tvMessage1 itself
                    // is never hidden.
                    switch(typeIndex) {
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

                    holder.tvCompanyname.setText(rb.getEnterpriseName());
                    holder.tvPosition.setText(rb.getWorkPosition());
                    holder.tvTime.setText(rb.getCreatedDate());

                    String enterpriseLogo = rb.getEnterpriseLogo();
                    if (!TextUtils.isEmpty(enterpriseLogo)) {
                        Glide.with(context).load(enterpriseLogo).into(holder.ivHead);
                    } else {
                        // Cancels any pending Glide load on this recycled avatar, so a late logo
                        // from an earlier row cannot replace the default icon set next.
                        Glide.with(context).clear(holder.ivHead);
                        holder.ivHead.setImageResource(R.mipmap.icon_main_login);
                    }

                    View vContent = holder.vContent;
                    if (vContent != null) {
                        // The tag carries the position for the shared click handler, which reads
                        // it back to pick this row's data object.
                        vContent.setTag(position);
                        vContent.setOnClickListener(onClickListener);
                    }

                    View ivPhone = holder.ivPhone;
                    if (ivPhone != null) {
                        ivPhone.setTag(position);
                        ivPhone.setOnClickListener(onClickListener);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        switch (position) {
            case 0:
                viewType = 1;
                break;
            case 1:
                viewType = 2;
                break;
            default:
                viewType = 0;
                break;
        }
        return viewType;
    }

    /**
     * Looks up the posting-row views by id, whichever layout the holder wraps. Only holders at
     * positions 2 and up have these fields read. vContent and ivPhone are null-checked before use;
     * the other fields are used directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View vContent;
        TextView tvTitle;
        TextView tvSalary;
        TextView tvMessage1;
        TextView tvMessage2;
        TextView tvMessage3;
        TextView tvMessage4;
        TextView tvCompanyname;
        ImageView ivPhone;
        AvatarImageView ivHead;
        TextView tvPosition;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            vContent = view.findViewById(R.id.v_content);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSalary = view.findViewById(R.id.tv_salary);
            tvMessage1 = view.findViewById(R.id.tv_message1);
            tvMessage2 = view.findViewById(R.id.tv_message2);
            tvMessage3 = view.findViewById(R.id.tv_message3);
            tvMessage4 = view.findViewById(R.id.tv_message4);
            tvCompanyname = view.findViewById(R.id.tv_companyname);
            ivPhone = view.findViewById(R.id.iv_phone);
            ivHead = view.findViewById(R.id.iv_head);
            tvPosition = view.findViewById(R.id.tv_position);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, Object object, int clickType);
    }
}

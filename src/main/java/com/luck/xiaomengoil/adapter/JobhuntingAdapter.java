/*
 * Feeds a RecyclerView from a mixed list. Position 0 holds a list of BannerInfo shown as a single
 * image, position 1 is a filter bar with four tappable cells, and every later position is a
 * JobhuntingInfo.RecordsBean drawn as a job-seeker card. getItemViewType maps these positions to
 * view types 1, 2 and 0, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * switches on position again, so the list must keep that order. One shared View.OnClickListener
 * serves the filter cells and the card buttons and forwards each tap, with an action code, to a
 * StaggeredGridAdapter.OnItemClickListener; the filter bar view is kept in filterView so
 * updateFilterItemSelect can recolour the chosen cell.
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
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.fragment.OtherFragment;
import com.luck.xiaomengoil.netdata.BannerInfo;
import com.luck.xiaomengoil.netdata.JobhuntingInfo;

import java.util.List;

public class JobhuntingAdapter extends RecyclerView.Adapter<JobhuntingAdapter.ViewHolder> {

    private Context context;
    /**
     * Elements are of mixed types keyed by position. The click handler fetches an item by the
     * index stored in a view's tag, so the list must not shift between a bind and the tap that
     * follows.
     */
    private List<Object> dataList;
    private View.OnClickListener onClickListener = null;
    private StaggeredGridAdapter.OnItemClickListener clickListener;

    public JobhuntingAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;

        // Built once and shared by every clickable view. Both calls to clickListener pass 11 as
        // the last argument. While no listener is set a tap does nothing, not even the filter
        // highlight.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int id = v.getId();
                    switch (id){
                        // Filter cells carry no tag, so they are matched first. The cell index 0
                        // to 3 is highlighted, then the listener gets position 1, no data, and the
                        // filter number 1 to 4 as the action code.
                        case R.id.cl_filter1:
                            updateFilterItemSelect(0, false);
                            clickListener.onClick(1, null, 1, 11);
                            break;
                        case R.id.cl_filter2:
                            updateFilterItemSelect(1, false);
                            clickListener.onClick(1, null, 2, 11);
                            break;
                        case R.id.cl_filter3:
                            updateFilterItemSelect(2, false);
                            clickListener.onClick(1, null, 3, 11);
                            break;
                        case R.id.cl_filter4:
                            updateFilterItemSelect(3, false);
                            clickListener.onClick(1, null, 4, 11);
                            break;
                        default:
                            // Card views reach here with the adapter position stored as their tag
                            // in onBindViewHolder. Action codes are 6 for the phone icon, 7 for
                            // the view-resume text, 8 for the share text and 5 otherwise, which
                            // leaves vContent, the card body.
                            int tag = (int) v.getTag();
                            Object data = dataList.get(tag);
                            int clickParam;
                            switch (id) {
                                case R.id.iv_phone:
                                    clickParam = 6;
                                    break;
                                case R.id.tv_viewresume:
                                    clickParam = 7;
                                    break;
                                case R.id.tv_share:
                                    clickParam = 8;
                                    break;
                                default:
                                    clickParam = 5;
                                    break;
                            }
                            clickListener.onClick(tag, data, clickParam, 11);
                            break;
                    }
                }
            }
        };
    }

    /**
     * Serves both filter taps and card taps. It may be set after construction because the shared
     * listener reads the field at tap time.
     */
    public void setOnItemClickListener(StaggeredGridAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Set in onCreateViewHolder when the filter bar is inflated. Until then it is null, which
     * makes updateFilterItemSelect do nothing.
     */
    public View filterView = null;
    /**
     * Index 0 to 3 of the highlighted filter cell, or -1 before any choice. It changes only when
     * updateFilterItemSelect is called with isRest false.
     */
    public int selectedFilterItem = -1;
    /**
     * With isRest false it records index and paints that cell in the highlight colour with the
     * selected arrow. With isRest true it ignores index and repaints the recorded cell grey with
     * the plain arrow. For example, (2, false) then (0, true) highlights cl_filter3 and then greys
     * cl_filter3 again. A stored -1 leaves every view untouched.
     */
    public void updateFilterItemSelect(int index, boolean isRest) {
        if (filterView != null) {
            if (!isRest) {
                selectedFilterItem = index;
            }
            TextView vTextView = null;
            ImageView vImageView = null;
            ConstraintLayout constraintLayout = null;
            switch (selectedFilterItem) {
                case 0:
                    constraintLayout = filterView.findViewById(R.id.cl_filter1);
                    if (constraintLayout != null) {
                        vTextView = constraintLayout.findViewById(R.id.tv_filter1);
                        vImageView = constraintLayout.findViewById(R.id.iv_filter1);
                    }
                    break;
                case 1:
                    constraintLayout = filterView.findViewById(R.id.cl_filter2);
                    if (constraintLayout != null) {
                        vTextView = constraintLayout.findViewById(R.id.tv_filter2);
                        vImageView = constraintLayout.findViewById(R.id.iv_filter2);
                    }
                    break;
                case 2:
                    constraintLayout = filterView.findViewById(R.id.cl_filter3);
                    if (constraintLayout != null) {
                        vTextView = constraintLayout.findViewById(R.id.tv_filter3);
                        vImageView = constraintLayout.findViewById(R.id.iv_filter3);
                    }
                    break;
                case 3:
                    constraintLayout = filterView.findViewById(R.id.cl_filter4);
                    if (constraintLayout != null) {
                        vTextView = constraintLayout.findViewById(R.id.tv_filter4);
                        vImageView = constraintLayout.findViewById(R.id.iv_filter4);
                    }
                    break;
            }
            if (vTextView != null) {
                if (isRest) {
                    vTextView.setTextColor(0xff666666);
                    vImageView.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    vTextView.setTextColor(0xFFF8C953);
                    vImageView.setImageResource(R.mipmap.icon_arrow_down_select);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 is the banner, 2 the filter bar, and anything
        // else a job card.
        switch (viewType){
            case 1:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false));
            case 2:
                // Only the four filter cells get the shared listener. They are matched by id in
                // its first switch, so they need no tag.
                View oview = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_otherfilter, parent, false);
                //筛选
                ConstraintLayout constraintLayout1 = oview.findViewById(R.id.cl_filter1);
                if (constraintLayout1 != null) {
                    constraintLayout1.setOnClickListener(onClickListener);
                }
                ConstraintLayout constraintLayout2 = oview.findViewById(R.id.cl_filter2);
                if (constraintLayout2 != null) {
                    constraintLayout2.setOnClickListener(onClickListener);
                }
                ConstraintLayout constraintLayout3 = oview.findViewById(R.id.cl_filter3);
                if (constraintLayout3 != null) {
                    constraintLayout3.setOnClickListener(onClickListener);
                }
                ConstraintLayout constraintLayout4 = oview.findViewById(R.id.cl_filter4);
                if (constraintLayout4 != null) {
                    constraintLayout4.setOnClickListener(onClickListener);
                }

                // Keeps the bar so its highlight can be changed outside binding. A later inflation
                // of the bar replaces this reference.
                filterView = oview;

                return new ViewHolder(oview);
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_jobhunting, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Switches on position rather than view type, relying on the same position layout as
        // getItemViewType.
        Object data = dataList.get(position);
        switch (position) {
            case 0: {
                ImageView ivItem = holder.itemView.findViewById(R.id.iv_item);
                // Shows only the first banner, cast to BannerInfo. An empty list or a blank URL
                // leaves the image as it was.
                if (ivItem != null && data instanceof List) {
                    List list = (List) data;
                    if (list.size() > 0) {
                        BannerInfo info = (BannerInfo) list.get(0);
                        String url = info.getBannerUrl();
                        if (!TextUtils.isEmpty(url)) {
                            Glide.with(context).load(url).apply(OtherFragment.options).into(ivItem);
                        }
                    }
                }
                break;
            }
            // The filter bar needs nothing per bind; its listeners were attached when it was
            // created.
            case 1: {
                //筛选
                break;
            }
            default: {
                // Items that are not a RecordsBean are not bound here.
                if (data instanceof JobhuntingInfo.RecordsBean) {
                    JobhuntingInfo.RecordsBean info = (JobhuntingInfo.RecordsBean) data;

                    String userAvatar = info.getUserAvatar();
                    if (!TextUtils.isEmpty(userAvatar)) {
                        Glide.with(context).load(userAvatar).into(holder.ivHead);
                    } else {
                        // Clearing first cancels any Glide load still pending for this recycled
                        // holder, so that load cannot replace the default icon set next.
                        Glide.with(context).clear(holder.ivHead);
                        holder.ivHead.setImageResource(R.mipmap.icon_main_login);
                    }

                    holder.tvName.setText(info.getContactName());
                    // The drive age is concatenated as it is, in front of the "年驾龄" suffix.
                    String age = info.getDriveAge() + "年驾龄";
                    holder.tvMessage1.setText(age);
                    String workTime = info.getWorkTime();
                    // tvMessage2 keeps its layout text and is only shown or hidden. It is gone
                    // when workTime is empty or equals "白班", and visible otherwise.
                    holder.tvMessage2.setVisibility(TextUtils.isEmpty(workTime) || workTime.equals("白班") ? View.GONE : View.VISIBLE);
                    holder.tvLocation.setText(info.getWorkCity());
                    // The salary is first formatted with two decimals (5000 becomes "5000.00"). It
                    // then goes through CommonUtils.removeDotZero and gets the "期望薪资" prefix and
                    // the "/月" suffix.
                    String salary = "期望薪资" + CommonUtils.removeDotZero(String.format("%.02f", info.getExpectedSalary())) + "/月";
                    holder.tvSalary.setText(salary);
                    holder.tvTime.setText(info.getCreatedDate());

                    View vContent = holder.vContent;
                    if (vContent != null) {
                        // Each clickable view stores its adapter position as a tag, which the
                        // shared listener reads back to fetch the item. The null checks skip any
                        // of these views the layout lacks.
                        vContent.setTag(position);
                        vContent.setOnClickListener(onClickListener);
                    }
                    View ivPhone = holder.ivPhone;
                    if (ivPhone != null) {
                        ivPhone.setTag(position);
                        ivPhone.setOnClickListener(onClickListener);
                    }
                    View tvViewResume = holder.tvViewresume;
                    if (tvViewResume != null) {
                        tvViewResume.setTag(position);
                        tvViewResume.setOnClickListener(onClickListener);
                    }
                    View tvShare = holder.tvShare;
                    if (tvShare != null) {
                        tvShare.setTag(position);
                        tvShare.setOnClickListener(onClickListener);
                    }
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the filter bar and position 0 the banner. These codes must match the cases
        // in onCreateViewHolder.
        switch (position) {
            case 1: //筛选
                return 2;
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * One holder class serves all three layouts. Each field is looked up by id and is null when
     * the inflated layout has no such view, so banner and filter holders carry mostly null fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        View vContent;
        AvatarImageView ivHead;
        TextView tvName;
        ImageView ivPhone;
        TextView tvMessage1;
        TextView tvMessage2;
        TextView tvLocation;
        TextView tvSalary;
        TextView tvTime;
        ImageView ivViewresume;
        TextView tvViewresume;
        ImageView ivShare;
        TextView tvShare;

        ViewHolder(View parent) {
            super(parent);
            vContent = parent.findViewById(R.id.v_content);
            ivHead = parent.findViewById(R.id.iv_head);
            tvName = parent.findViewById(R.id.tv_name);
            ivPhone = parent.findViewById(R.id.iv_phone);
            tvMessage1 = parent.findViewById(R.id.tv_message1);
            tvMessage2 = parent.findViewById(R.id.tv_message2);
            tvLocation = parent.findViewById(R.id.tv_location);
            tvSalary = parent.findViewById(R.id.tv_salary);
            ivViewresume = parent.findViewById(R.id.iv_viewresume);
            tvViewresume = parent.findViewById(R.id.tv_viewresume);
            ivShare = parent.findViewById(R.id.iv_share);
            tvShare = parent.findViewById(R.id.tv_share);
            tvTime = parent.findViewById(R.id.tv_time);
        }
    }
}

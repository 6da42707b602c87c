/*
 * Lists CouponInfo coupons in one of two modes chosen by couponType. Mode 0 shows the user's
 * coupons with a used or expired stamp and a details link; mode 10 shows a selectable list with a
 * check icon per row. Each bind formats the amount and the usage condition according to the
 * coupon's own type, then styles the row by mode and status. Taps on the details link or the check
 * icon go through one shared listener, which reads the row position from the view's tag and hands
 * the position and coupon to OnItemClickListener.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.CouponInfo;

import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.ViewHolder> {

    private Context context;
    private List<CouponInfo> dataList;
    private OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;
    private int couponType = 0; //0:我的优惠券    10:已选优惠券

    public interface OnItemClickListener {
        void onClick(int tag, CouponInfo data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public MyCouponAdapter(Context context, List<CouponInfo> dataList) {
        this.context = context;
        this.dataList = dataList;

        // Does nothing until setOnItemClickListener is called. The tag is the position stored
        // during binding, so the list must not change before the tap is handled.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int tag = (int) v.getTag();
                    CouponInfo data = dataList.get(tag);
                    clickListener.onClick(tag, data);
                }
            }
        };
    }

    /**
     * Call this before the RecyclerView creates holders. The layout is picked in
     * onCreateViewHolder, and since all rows share one view type, holders already made keep the
     * earlier mode's layout.
     */
    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    @NonNull
    @Override
    public MyCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new MyCouponAdapter.ViewHolder(layoutInflater.inflate(couponType == 10 ? R.layout.layout_selectcoupon : R.layout.layout_mycoupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCouponAdapter.ViewHolder holder, int position) {
        CouponInfo info = dataList.get(position);

        // Coupon type 1 is an amount off and 2 a discount rate. Other values leave tvAmount and
        // tvUselimit unchanged.
        switch (info.getCouponType()) {
            case 1: {
                // The amount is formatted with two decimals (10 gives "10.00") and then passed
                // through CommonUtils.removeDotZero. The same text is reused in the "满…减…元" line.
                String type1 = CommonUtils.removeDotZero(String.format("%.02f", info.getDiscountAmt()));
                String[] texts = new String[] { "¥", type1};
                // The int array pairs with texts, giving 14 to the "¥" sign and 0 to the number.
                // When createSpannableString returns null, the two parts are shown as plain text.
                SpannableStringBuilder ssbualConponName = CommonUtils.createSpannableString(texts, null, new int[] { 14, 0 });
                if (ssbualConponName != null) {
                    holder.tvAmount.setText(ssbualConponName);
                } else {
                    holder.tvAmount.setText(texts[0] + texts[1]);
                }
                String uselimit = "满" + CommonUtils.removeDotZero(String.format("%.02f", info.getUseCondition())) + "减" + type1 + "元";
                holder.tvUselimit.setText(uselimit);
                break;
            }
            case 2: {
                // The rate is scaled by ten before formatting, so 0.85 gives 8.5 and then "8.50"
                // before removeDotZero. The same figure is used in the "打…折" line.
                String type2 = CommonUtils.removeDotZero(String.format("%.02f", info.getDiscountAmt() * 10));
                String[] texts = new String[] { type2, "折"};
                // Here 14 goes to the "折" suffix and 0 to the number, the reverse of type 1.
                SpannableStringBuilder ssbualConponName = CommonUtils.createSpannableString(texts, null, new int[] { 0, 14 });
                if (ssbualConponName != null) {
                    holder.tvAmount.setText(ssbualConponName);
                } else {
                    holder.tvAmount.setText(texts[0] + texts[1]);
                }
                String uselimit = "满" + CommonUtils.removeDotZero(String.format("%.02f", info.getUseCondition())) + "打" + type2 + "折";
                holder.tvUselimit.setText(uselimit);
                break;
            }
        }

        // Selection mode ignores status. ivState becomes a tappable check icon that reflects
        // info.isSelected, and the row colours and details link are left as they are.
        if (couponType == 10) {
            ImageView ivState = holder.ivState;
            if (info.isSelected) {
                ivState.setImageResource(R.mipmap.icon_invoicetype_selected);
            } else {
                ivState.setImageResource(R.mipmap.icon_pay_normal);
            }
            ivState.setTag(position);
            ivState.setOnClickListener(onClickListener);
        } else {
            // Status 1 is usable: normal colours, no stamp and a clickable details link. Statuses
            // 2 and 3 grey the row, hide the link while keeping its space, and show the used or
            // expired stamp. Other statuses change none of these views.
            switch (info.getStatus()) {
                case 1: {
                    setGrayState(holder, false);
                    holder.ivState.setVisibility(View.GONE);
                    holder.tvViewdetail.setVisibility(View.VISIBLE);
                    holder.tvViewdetail.setTag(position);
                    holder.tvViewdetail.setOnClickListener(onClickListener);
                    break;
                }
                case 2: {
                    setGrayState(holder, true);
                    holder.tvViewdetail.setVisibility(View.INVISIBLE);
                    holder.ivState.setVisibility(View.VISIBLE);
                    holder.ivState.setImageResource(R.mipmap.icon_mycoupon_used);
                    break;
                }
                case 3: {
                    setGrayState(holder, true);
                    holder.tvViewdetail.setVisibility(View.INVISIBLE);
                    holder.ivState.setVisibility(View.VISIBLE);
                    holder.ivState.setImageResource(R.mipmap.icon_mycoupon_expired);
                    break;
                }
            }
        }

        holder.tvCouponname.setText(info.getCouponName());
        holder.tvUsetime.setText("截止时间：" + info.getEndDate());
        String useRegion = info.getUseRegion();
        // A blank region falls back to the "全国通用" label.
        if (TextUtils.isEmpty(useRegion)) {
            useRegion = "全国通用";
        }
        holder.tvUsearea.setText(useRegion);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Greys every text for used or expired coupons. The false branch restores the normal palette,
     * which is needed because holders are recycled between statuses.
     */
    private void setGrayState(@NonNull MyCouponAdapter.ViewHolder holder, boolean isGray) {
        if (isGray) {
            holder.tvAmount.setTextColor(0xffbababa);
            holder.tvUselimit.setTextColor(0xffbababa);
            holder.tvCouponname.setTextColor(0xffbababa);
            holder.tvUsetime.setTextColor(0xffbababa);
            holder.tvUsearea.setTextColor(0xffbababa);
        } else {
            holder.tvAmount.setTextColor(0xFFF8C953);
            holder.tvUselimit.setTextColor(0xff333333); //#333333
            holder.tvCouponname.setTextColor(0xff333333); //#333333
            holder.tvUsetime.setTextColor(0xff666666); //#666666
            holder.tvUsearea.setTextColor(0xff666666); //#666666
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_uselimit)
        TextView tvUselimit;
        @BindView(R.id.tv_couponname)
        TextView tvCouponname;
        @BindView(R.id.tv_usetime)
        TextView tvUsetime;
        @BindView(R.id.tv_usearea)
        TextView tvUsearea;
        @BindView(R.id.iv_state)
        ImageView ivState;
        /**
         * This field has no annotation, so ButterKnife does not require it. Found with
         * findViewById, it is null in a layout without tv_viewdetail, and it is used only when
         * couponType is not 10.
         */
        TextView tvViewdetail;

        ViewHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);
            tvViewdetail = parent.findViewById(R.id.tv_viewdetail);
        }
    }
}

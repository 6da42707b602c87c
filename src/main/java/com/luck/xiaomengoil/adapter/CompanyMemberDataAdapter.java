/*
 * Shows company members in a RecyclerView, one row per CompanyMemberInfo with avatar, name, job
 * title and account balance. Taps on a row's delete or modify controls go to a registered
 * listener. onBindViewHolder tags each of the four controls with the row position and gives them
 * one shared click handler. That handler reads the tag back, tells delete from edit by the view
 * id, and fetches the item from the same list. The list is held by reference, so edits to it show
 * only after the adapter is notified.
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

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.CompanyMemberInfo;

import java.util.List;

//公司成员adapter
public class CompanyMemberDataAdapter extends RecyclerView.Adapter<CompanyMemberDataAdapter.ViewHolder> {

    /**
     * Callback for row actions: type is 1 for delete and 0 for edit, and index is the position
     * recorded when the row was last bound.
     */
    public interface OnItemClickListener {
        void onClick(int type, int index, CompanyMemberInfo item); //1 删除   0 编辑
    }

    private Context context;
    private List<CompanyMemberInfo> dataList;
    private OnItemClickListener clickListener;

    private int adapterType;

    /**
     * One instance serves every row's four controls; the row comes from the tapped view's tag, not
     * from a holder.
     */
    private View.OnClickListener onClickListener = null;

    public CompanyMemberDataAdapter(Context context,List<CompanyMemberInfo> dataList,int adapterType) {
        this.context = context;
        this.dataList = dataList;
        this.adapterType = adapterType;
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setOnItemClickListener supplies a listener, taps are ignored.
                if (clickListener != null) {
                    int clickType = 0; //0 表示编辑   1 表示删除
                    int id = view.getId();
                    // Any other id, meaning the modify icon or text, keeps type 0 (edit).
                    if (id == R.id.iv_delete || id == R.id.tv_delete) {
                        clickType = 1;
                    }

                    // The tag holds the position from the last bind, so the item returned is
                    // whatever sits at that index in the list now.
                    int index = (Integer) view.getTag();
                    CompanyMemberInfo item = dataList.get(index);
                    clickListener.onClick(clickType,index,item);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CompanyMemberDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompanyMemberDataAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_companymemberdata, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyMemberDataAdapter.ViewHolder holder, int position) {
        CompanyMemberInfo info = dataList.get(position);
        //头像
        String avatar  = info.getAvatar();
        // A null or empty avatar clears any request left from a recycled row and shows the default
        // picture.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(context).load(avatar).into(holder.ivHead);
        } else {
            Glide.with(context).clear(holder.ivHead);
            holder.ivHead.setImageResource(R.mipmap.icon_main_login);
        }
        //名字
        holder.tvName.setText(info.getUserName());
        //职位  userType  2表示主管  3表示司机
        String jobTitle = "";
        // Any userType other than 2 or 3 leaves the job title empty.
        int userType = info.getUserType();
        if (userType == 2) {
            jobTitle = "主管";
        } else if (userType == 3) {
            jobTitle = "司机";
        }
        holder.tvJobtitle.setText(jobTitle);

        //账户余额
        holder.tvAccountmoneyValue.setText(String.format("%.02f",Double.valueOf(info.getEnterprisesAccountBalance())));

        // All four controls get the position again on every bind because holders are recycled
        // across positions; a stale tag would report the wrong row.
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
        // A null list counts as empty, so the adapter can exist before data arrives.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * The constructor's ButterKnife.bind call fills these fields, so layout_companymemberdata must
     * contain every bound id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        AvatarImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_jobtitle)
        TextView tvJobtitle;
        @BindView(R.id.tv_accountmoney_value)
        TextView tvAccountmoneyValue;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        @BindView(R.id.iv_modify)
        ImageView ivModify;
        @BindView(R.id.tv_modify)
        TextView tvModify;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

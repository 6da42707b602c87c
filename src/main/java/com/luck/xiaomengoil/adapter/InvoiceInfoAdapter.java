/*
 * Shows invoice titles in a RecyclerView with their name, type and, when titleType is not 1, tax
 * number. The constructor builds one listener and attaches it to each row and to that row's modify
 * icon. Both views carry the row position as their tag. The listener reports the position, the
 * item, and whether the icon or the whole row was clicked.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.InvoiceInfo;

import java.util.List;

public class InvoiceInfoAdapter extends RecyclerView.Adapter<InvoiceInfoAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; a null list yields zero items.
     */
    private List<InvoiceInfo> dataList;

    public interface OnItemClickListener {
        void onClick(int position, InvoiceInfo bean, int clickType);
    }

    private OnItemClickListener clickListener;

    private View.OnClickListener onClickListener = null;

    public InvoiceInfoAdapter(Context context, List<InvoiceInfo> list) {
        this.context = context;
        this.dataList = list;

        // Both the row and the icon share this listener, so the clicked view's id is what tells
        // them apart.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int position = (int) v.getTag();
                    InvoiceInfo item = list.get(position);
                    // 1 表示点击了修改按钮，0 表示点击了整项
                    clickListener.onClick(position, item, v.getId() == R.id.iv_modify_invoicetitle ? 1 : 0);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener mylistener) {
        this.clickListener = mylistener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_invoiceinfo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        InvoiceInfo title = dataList.get(position);

        // Type 1 hides the tax number with GONE so the row closes up. Every other value makes it
        // visible again, which a recycled row that had it hidden needs.
        if (title.getTitleType() == 1) {
            holder.tvTaxnumber.setVisibility(View.GONE);
            holder.tvType.setText("\u7c7b\u578b\uff1a\u4e2a\u4eba");
        } else {
            holder.tvTaxnumber.setVisibility(View.VISIBLE);
            // A null tax number is printed as "null" by string concatenation.
            holder.tvTaxnumber.setText("\u7a0e\u53f7\uff1a" + title.getTaxNumber());
            holder.tvType.setText("\u7c7b\u578b\uff1a\u4f01\u4e1a");
        }
        holder.tvInvoicetitle.setText("\u540d\u79f0\uff1a" + title.getTitleName());

        // 点击事件
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        // The icon needs its own tag because the listener reads the tag of whichever view was
        // clicked.
        holder.ivModifyInvoicetitle.setTag(position);
        holder.ivModifyInvoicetitle.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (null != dataList) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * The binding class fills these fields from the row layout's ids when ButterKnife.bind runs in
     * the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_invoicetitle)
        TextView tvInvoicetitle;
        @BindView(R.id.tv_taxnumber)
        TextView tvTaxnumber;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_modify_invoicetitle)
        ImageView ivModifyInvoicetitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

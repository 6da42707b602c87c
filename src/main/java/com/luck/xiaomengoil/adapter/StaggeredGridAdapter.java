/*
 * Shows a mixed feed in a staggered RecyclerView: index 0 holds a list of banners, index 1 the
 * filter bar, and later indices lease or repair records. getItemViewType picks a layout per
 * position. onCreateViewHolder wires the filter bar's four buttons and keeps that view in
 * filterView. onBindViewHolder fills each cell, sizing grid images from the downloaded picture's
 * aspect ratio and caching the size on the record. One shared click listener turns filter and cell
 * clicks into OnItemClickListener calls carrying a click type and adapterType.
 * GridSpacingItemDecoration sets the horizontal gaps.
 */
package com.luck.xiaomengoil.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.ScreenInformation;
import com.luck.xiaomengoil.fragment.OtherFragment;
import com.luck.xiaomengoil.netdata.AutorepairInfo;
import com.luck.xiaomengoil.netdata.BannerInfo;
import com.luck.xiaomengoil.netdata.LeaseInfo;
import com.luck.xiaomengoil.utils.DensityUtils;

import java.util.List;

public class StaggeredGridAdapter extends RecyclerView.Adapter<StaggeredGridAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds mixed element types, so binding checks grid elements with instanceof; the element at
     * index 1 is fetched but not read.
     */
    private List<Object> dataList;
    /**
     * Passed back with every click and chooses the price format: 0 gives an hourly price, any
     * other value a price with a currency sign.
     */
    private int adapterType;
    private OnItemClickListener clickListener;
    private View.OnClickListener onClickListener = null;
    /**
     * Set when the filter bar is inflated and read by updateFilterItemSelect; while it is null,
     * that method does nothing.
     */
    public View filterView = null;
    /**
     * Index 0 to 3 of the highlighted filter button; -1 matches no button, so a reset before any
     * selection changes nothing.
     */
    public int selectedFilterItem = -1;
    /**
     * Applied to the first, measuring load of each grid image; the banner uses
     * OtherFragment.options instead.
     */
    private RequestOptions options = null;

    public interface OnItemClickListener {
        void onClick(int position, Object data, int clickType, int adapterType);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setAdapterType(int type) {
        this.adapterType = type;
    }

    /**
     * 更新服务列表筛选按钮的选中状态ui
     */
    public void updateFilterItemSelect(int item, boolean reset){
        // With reset false, the stored index becomes item and that button is highlighted. With
        // reset true, the stored index is kept and the button it names is repainted in grey with a
        // plain arrow. Selecting a new button does not repaint the previous one, so a caller
        // wanting a single highlight resets first.
        if (filterView != null) {
            if (!reset) {
                this.selectedFilterItem =item;
            }

            TextView tvFilter = null;
            ImageView ivFilter = null;
            // If a button's container or text view is missing under filterView, tvFilter stays
            // null and nothing is repainted.
            switch (this.selectedFilterItem){
                case 0:
                    ConstraintLayout cl_filter1 = filterView.findViewById(R.id.cl_filter1);
                    if(cl_filter1 != null) {
                        tvFilter = cl_filter1.findViewById(R.id.tv_filter1);
                        ivFilter = cl_filter1.findViewById(R.id.iv_filter1);
                    }
                    break;

                case 1:
                    ConstraintLayout cl_filter2 = filterView.findViewById(R.id.cl_filter2);
                    if(cl_filter2 != null) {
                        tvFilter = cl_filter2.findViewById(R.id.tv_filter2);
                        ivFilter = cl_filter2.findViewById(R.id.iv_filter2);
                    }
                    break;

                case 2:
                    ConstraintLayout cl_filter3 = filterView.findViewById(R.id.cl_filter3);
                    if(cl_filter3 != null) {
                        tvFilter = cl_filter3.findViewById(R.id.tv_filter3);
                        ivFilter = cl_filter3.findViewById(R.id.iv_filter3);
                    }
                    break;

                case 3:
                    ConstraintLayout cl_filter4 = filterView.findViewById(R.id.cl_filter4);
                    if(cl_filter4 != null) {
                        tvFilter = cl_filter4.findViewById(R.id.tv_filter4);
                        ivFilter = cl_filter4.findViewById(R.id.iv_filter4);
                    }
                    break;
            }

            if(tvFilter != null) {
                if (reset) {
                    tvFilter.setTextColor(0xFF666666);
                    ivFilter.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    tvFilter.setTextColor(0xFFF8C953);
                    ivFilter.setImageResource(R.mipmap.icon_arrow_down_select);
                }
            }
        }
    }

    public StaggeredGridAdapter(Context context, List<Object> dataList, int adapterType) {
        this.context = context;
        this.dataList = dataList;
        this.adapterType = adapterType;

        // Clicks are told apart by view id. The four filter containers report position 1, no data
        // and click types 1 to 4. Any other view is a grid cell whose tag gives the position, and
        // its record is passed with click type 5.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener, even the filter highlight is not updated.
                if (clickListener != null) {
                    switch (view.getId()) {
                        case R.id.cl_filter1:
                            updateFilterItemSelect(0, false);
                            // adapterType is read at click time, so a later setAdapterType call
                            // shows up in the reports.
                            clickListener.onClick(1, null, 1, StaggeredGridAdapter.this.adapterType);
                            break;
                        case R.id.cl_filter2:
                            updateFilterItemSelect(1, false);
                            clickListener.onClick(1, null, 2, StaggeredGridAdapter.this.adapterType);
                            break;
                        case R.id.cl_filter3:
                            updateFilterItemSelect(2, false);
                            clickListener.onClick(1, null, 3, StaggeredGridAdapter.this.adapterType);
                            break;
                        case R.id.cl_filter4:
                            updateFilterItemSelect(3, false);
                            clickListener.onClick(1, null, 4, StaggeredGridAdapter.this.adapterType);
                            break;
                        default: {
                            int position = (Integer) view.getTag();
                            Object data = dataList.get(position);
                            clickListener.onClick(position, data, 5, StaggeredGridAdapter.this.adapterType);
                        }
                        break;
                    }
                }
            }
        };

        // Built once here and shared by every grid image request so each one uses the ALL disk
        // caching strategy.
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 创建viewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates the banner layout and 2 the filter bar; any other type gets a grid
        // item.
        if(viewType == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false));
        }else if(viewType == 2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_otherfilter, parent, false);
            ConstraintLayout cl_filter1 = view.findViewById(R.id.cl_filter1);
            if(cl_filter1 != null) {
                cl_filter1.setOnClickListener(onClickListener);
            }
            ConstraintLayout cl_filter2 = view.findViewById(R.id.cl_filter2);
            if(cl_filter2 != null) {
                cl_filter2.setOnClickListener(onClickListener);
            }
            ConstraintLayout cl_filter3 = view.findViewById(R.id.cl_filter3);
            if(cl_filter3 != null) {
                TextView tvFilter = cl_filter3.findViewById(R.id.tv_filter3);
                if(tvFilter != null){
                    // The third filter button is relabelled to 发布时间 in code, whatever text the
                    // layout gives it.
                    tvFilter.setText("发布时间");
                }
                cl_filter3.setOnClickListener(onClickListener);
            }
            ConstraintLayout cl_filter4 = view.findViewById(R.id.cl_filter4);
            if(cl_filter4 != null) {
                cl_filter4.setOnClickListener(onClickListener);
            }

            // Only the most recently created filter bar is kept, and updateFilterItemSelect works
            // on it.
            filterView = view;

            return new ViewHolder(view);
        }

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_staggeredgriditem, parent, false));
    }

    /**
     * 设置每项的显示内容
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Object data = dataList.get(position);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
        // Binding is chosen by position, matching getItemViewType: 0 is the banner, 1 the filter
        // bar, and all others are grid cells.
        switch (position) {
            case 0: // banner
                layoutParams.setFullSpan(true);     // 占满整行
                ImageView iv = viewHolder.ivItem;

                // The banner element must be a List of BannerInfo, and only the first banner is
                // shown. An empty list or a blank URL leaves the image as it was.
                if (data instanceof List) {
                    List<BannerInfo> bannerList = (List<BannerInfo>)data;
                    if(bannerList.size() > 0) {
                        String url = bannerList.get(0).getBannerUrl();
                        if (!TextUtils.isEmpty(url)) {
                            Glide.with(context).load(url).apply(OtherFragment.options).into(iv);
                        }
                    }
                }
                break;

            case 1:
                layoutParams.setFullSpan(true);     // 占满整行
                // The filter bar needs no binding; its state lives in filterView and
                // selectedFilterItem.
                break;

            default:
                // Grid cells take one column. An element of any other type gets no content but
                // still gets the click listener below.
                layoutParams.setFullSpan(false);
                if(data instanceof LeaseInfo.RecordsBean){  // 汽车租赁
                    final LeaseInfo.RecordsBean carInfo = (LeaseInfo.RecordsBean)data;
                    final ImageView img = viewHolder.ivItem;

                    // 未记录宽高时，按屏幕宽度减去间距取默认的正方形尺寸
                    if (carInfo.iconWidth == 0 || carInfo.iconHeight == 0) {
                        // For example, if dip2px gives 36 for 12dp and the screen is 1080 wide,
                        // diff is 108 and the default cell is (1080 - 108) / 2 = 486 pixels
                        // square.
                        int diff = DensityUtils.dip2px(context, 12) * 3;
                        carInfo.iconWidth = (ScreenInformation.width - diff) / 2;
                        carInfo.iconHeight = carInfo.iconWidth;
                    }

                    ViewGroup.LayoutParams layoutParam = img.getLayoutParams();
                    // Applying the cached height before the load gives the cell its size at once,
                    // so a record measured earlier keeps its height when scrolled back into view.
                    layoutParam.height = carInfo.iconHeight;
                    img.setLayoutParams(layoutParam);

                    // The record stored under R.id.iv_item lets the callback check that this view
                    // still shows the same record when the picture arrives.
                    img.setTag(R.id.iv_item, carInfo);
                    final String url = carInfo.getDeviceImage1();
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady (@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition){
                                        int w = drawable.getIntrinsicWidth();
                                        int h = drawable.getIntrinsicHeight();

                                        // A recycled view now bound to another record is left
                                        // alone, since its height and picture belong to that
                                        // record.
                                        if (img.getTag(R.id.iv_item) != carInfo) {
                                            return;
                                        }
                                        int viewWidth = img.getWidth();
                                        // Before the first layout the view width is 0, so the
                                        // cached width is used instead.
                                        if (viewWidth == 0) {
                                            viewWidth = carInfo.iconWidth;
                                        }
                                        // Keeps the picture's aspect ratio: an 800 by 600 picture
                                        // in a 486-pixel column gives 600 * 486 / 800 = 364.
                                        int viewHeight = h * viewWidth / w;

                                        // 最高限制
                                        if (viewHeight > 1500) {
                                            viewHeight = 1500;
                                        }

                                        // Storing the measured size on the record lets the next
                                        // bind set the right height before the picture loads.
                                        carInfo.iconWidth = viewWidth;
                                        carInfo.iconHeight = viewHeight;

                                        ViewGroup.LayoutParams layoutParam = img.getLayoutParams();
                                        layoutParam.height = viewHeight;
                                        img.setLayoutParams(layoutParam);

                                        // A second request puts the picture into the view after
                                        // its height is set; this request does not apply options.
                                        Glide.with(context).load(url).into(img);
                                    }
                                });
                    } else {
                        // Clearing cancels any load left from the recycled view before the default
                        // picture is shown.
                        Glide.with(context).clear(img);
                        img.setImageResource(R.mipmap.icon_shopmall_empty);
                    }

                    viewHolder.tvItem.setText(carInfo.getDeviceName());
                    viewHolder.tvLocation.setText(carInfo.getCity());
                    viewHolder.tvDistance.setTextColor(0xFFEF171D);
                    String price;
                    // A negative price shows 面议. Otherwise 35 becomes "35.00" before
                    // removeDotZero, then gets "/小时" when adapterType is 0 or a "¥" prefix for any
                    // other type.
                    if(carInfo.getSalePrice() < 0){
                        price = "面议";
                    }else if(this.adapterType == 0){
                        price = CommonUtils.removeDotZero(String.format("%.02f", carInfo.getSalePrice())) + "/小时";
                    }else {
                        price = "¥"+CommonUtils.removeDotZero(String.format("%.02f", carInfo.getSalePrice()));
                    }
                    viewHolder.tvDistance.setText(price);
                }else if(data instanceof AutorepairInfo.RecordsBean){   // 汽车保养
                    final AutorepairInfo.RecordsBean carInfo = (AutorepairInfo.RecordsBean)data;
                    final ImageView img = viewHolder.ivItem;

                    // 未记录宽高时，按屏幕宽度减去间距取默认的正方形尺寸
                    if (carInfo.iconWidth == 0 || carInfo.iconHeight == 0) {
                        int diff = DensityUtils.dip2px(context, 12) * 3;
                        carInfo.iconWidth = (ScreenInformation.width - diff) / 2;
                        carInfo.iconHeight = carInfo.iconWidth;
                    }

                    ViewGroup.LayoutParams layoutParam = img.getLayoutParams();
                    layoutParam.height = carInfo.iconHeight;
                    img.setLayoutParams(layoutParam);

                    img.setTag(R.id.iv_item, carInfo);
                    // Repair cards follow the same sizing and loading steps as lease cards, using
                    // the shop image.
                    final String url = carInfo.getShopImage();
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady (@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition){
                                        int w = drawable.getIntrinsicWidth();
                                        int h = drawable.getIntrinsicHeight();

                                        if (img.getTag(R.id.iv_item) != carInfo) {
                                            return;
                                        }
                                        int viewWidth = img.getWidth();
                                        if (viewWidth == 0) {
                                            viewWidth = carInfo.iconWidth;
                                        }
                                        int viewHeight = h * viewWidth / w;

                                        // 最高限制
                                        if (viewHeight > 1500) {
                                            viewHeight = 1500;
                                        }

                                        carInfo.iconWidth = viewWidth;
                                        carInfo.iconHeight = viewHeight;

                                        ViewGroup.LayoutParams layoutParam = img.getLayoutParams();
                                        layoutParam.height = viewHeight;
                                        img.setLayoutParams(layoutParam);

                                        Glide.with(context).load(url).into(img);
                                    }
                                });
                    } else {
                        Glide.with(context).clear(img);
                        img.setImageResource(R.mipmap.icon_shopmall_empty);
                    }

                    viewHolder.tvItem.setText(carInfo.getShopName());
                    viewHolder.tvLocation.setText(carInfo.getCity());
                    // Repair cards show grey distance text in the slot where lease cards show a
                    // red price.
                    viewHolder.tvDistance.setTextColor(0xFF999999);
                    viewHolder.tvDistance.setText(carInfo.getDistanceStr());
                }

                View content = viewHolder.vContent;
                if (content != null) {
                    // The tag gives the click listener the position at bind time; cells without
                    // v_content get no click handling.
                    content.setTag(position);
                    content.setOnClickListener(onClickListener);
                }

                break;
        }
    }

    /**
     * 项个数
     */
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if(dataList != null){
            return dataList.size();
        }

        return 0;
    }

    // 第0项为banner(1)，第1项为筛选栏(2)，其余为网格项(0)
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return 1;
            case 1:
                return 2;
        }

        return 0;
    }

    /**
     * 自定义ViewHolder类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up with findViewById, so an id missing from the inflated layout leaves
         * its field null; only vContent is null-checked before use.
         */
        View vContent;
        ImageView ivItem;
        TextView tvItem;
        TextView tvLocation;
        TextView tvDistance;

        ViewHolder(View view) {
            super(view);

            vContent = view.findViewById(R.id.v_content);
            ivItem = view.findViewById(R.id.iv_item);
            tvItem = view.findViewById(R.id.tv_item);
            tvLocation = view.findViewById(R.id.tv_location);
            tvDistance = view.findViewById(R.id.tv_distance);
        }
    }

    /**
     * 网格间距
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;  // 列数
        private int spacing;    // 间隔
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Positions 0 and 1, the full-width banner and filter bar, get no side offsets. So
            // does -1, returned for a view no longer in the adapter.
            int position = parent.getChildAdapterPosition(view);
            if (position > 1) {
                int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                // With spacing 20, an even column gets 20 on the left and 10 on the right and an
                // odd column 10 and 20. Across two columns, the outer edges and the middle gap are
                // each 20 pixels wide.
                if (column % 2 == 0) {
                    outRect.left = spacing;
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing;
                }
            }else{
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }
}

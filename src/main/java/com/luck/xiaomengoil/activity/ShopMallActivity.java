/*
 * Shows mall products in a two-column grid with pull-to-refresh, paging and keyword search. With
 * ActivityType 0 it first fetches product types, puts one full-width placeholder row per four
 * types at the top of the list, then loads top products beneath them. With ActivityType above 0 it
 * loads only products of the type id passed in ProductTypeID. Tapping a type cell opens this
 * screen again in type mode, and tapping a product opens the detail screen; actionState blocks a
 * second launch until onActivityResult runs. Each page-1 reload keeps the type rows and replaces
 * the product rows after them.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.ShopMallAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.ShopMallProductInfo;
import com.luck.xiaomengoil.netdata.ShopMallProductPageInfo;
import com.luck.xiaomengoil.netdata.ShopMallProductType;
import com.luck.xiaomengoil.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMallActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last page that returned any products; load-more asks for the page after it.
     */
    private int pageIndex = 0;
    /**
     * Holds the type placeholder rows (isProductType 1) first, then products. The adapter and the
     * span lookup both index into it.
     */
    private List<ShopMallProductInfo> dataList = new ArrayList<>();
    private ShopMallAdapter dataAdapter = null;
    private List<ShopMallProductType> productTypeList = null;
    /**
     * 1 when a new screen may be opened, 0 while one launched from here is still open.
     */
    private int actionState = 1;
    private int activityType = 0;
    private String productTypeID = null;
    /**
     * Kept so the type request can set its start index once the number of type rows is known.
     */
    private SpaceItemDecoration spaceItemDecoration = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopmall);
        ButterKnife.bind(this);

        TextView titleView = (TextView) initToolbar(toolbar, 0).findViewById(R.id.title);
        titleView.setText("积分商城");

        etSearch.setOnEditorActionListener(new EditText.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        activityType = getIntent().getIntExtra("ActivityType", 0);

        dataAdapter = new ShopMallAdapter(this, dataList, activityType);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(dataAdapter);

        spaceItemDecoration = new SpaceItemDecoration(0);
        recyclerView.addItemDecoration(spaceItemDecoration);

        dataAdapter.setOnItemClickListener(new ShopMallAdapter.OnItemClickListener() {
            @Override
            public void onClick(int indexPath, ShopMallProductInfo productInfo, int cellIndex) {
                // cellIndex 0 means the product itself was tapped, while 1 and up name a type cell
                // inside a placeholder row. Example: indexPath 1 and cellIndex 2 give 1*4 + 1 = 5,
                // the sixth type. This holds because the type rows sit at the very start of the
                // list.
                if (cellIndex > 0) {
                    // each product type row holds four types
                    int typeIndex = indexPath * 4 + (cellIndex - 1);
                    ShopMallProductType type = productTypeList.get(typeIndex);

                    openTab(type);
                } else if (1 == actionState) {
                    Intent newIntent = new Intent(ShopMallActivity.this, ShopMallDetailActivity.class);
                    newIntent.putExtra("ProductID", "" + productInfo.getId());
                    ShopMallActivity.this.startActivityForResult(newIntent, 1001);
                    // Blocks further taps from launching screens until onActivityResult sets it
                    // back to 1.
                    actionState = 0;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down reloads page 1, which replaces the existing products and shows the
                // loading overlay.
                getDataList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex advances only on a non-empty page, so after an empty page the next
                // load-more requests the same page again.
                getDataList(pageIndex + 1, false, true);
            }
        });

        // Type mode has no type rows, so every item is a single-cell product and the decoration
        // start stays 0.
        if (activityType > 0) {
            productTypeID = getIntent().getStringExtra("ProductTypeID");
            getDataList(1, false, true);
        } else {
            // Every type row spans both columns. Every other position takes one column.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (1 == dataList.get(position).isProductType) {
                        return 2;
                    }
                    return 1;
                }
            });

            getProductType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen re-enables launches, whatever its result.
        actionState = 1;
    }

    @OnClick({R.id.iv_search})
    public void onClick(View object) {
        int resID = object.getId();

        switch (resID) {
            case R.id.iv_search:
                doSearch();
                break;
        }
    }

    /**
     * Opens this same screen in type mode. Without a type, the new screen lists products with no
     * typeId filter.
     */
    private void openTab(ShopMallProductType productType) {
        if (1 == actionState) {
            Intent newIntent = new Intent(ShopMallActivity.this, ShopMallActivity.class);
            newIntent.putExtra("ActivityType", 1);
            if (null != productType) {
                newIntent.putExtra("ProductTypeID", "" + productType.getId());
            }
            ShopMallActivity.this.startActivityForResult(newIntent, 1002);
            actionState = 0;
        }
    }

    private void doSearch() {
        // Hides the keyboard, then reloads page 1 in search mode, so old products disappear at
        // once rather than when the reply arrives.
        hintKeyBoard();
        getDataList(1, true, true);
    }

    private void finishRefresh() {
        // Ends only the animation that is running, so a pull-down finish does not end a load-more
        // or the other way round.
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState().isFooter) {
            refreshLayout.finishLoadMore();
        }
    }

    private void getProductType() {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> requestParam = new HashMap<String, String>();
        // Requests only types with status 1.
        requestParam.put("status", "1");

        showLoading();
        NetClient.getAsyn("mallProductType/selectList", headers, requestParam, new NetClient.ResultCallback<BaseResult<List<ShopMallProductType>, String, String>>() {
            @Override
            public void onSuccess(int statusCode, BaseResult<List<ShopMallProductType>, String, String> baseResult) {
                List<ShopMallProductType> dataList = null;
                if (null != baseResult) {
                    dataList = baseResult.getData();
                }

                if (null != dataList) {
                    productTypeList = dataList;

                    // Insets start after the type rows, so they get none and products
                    // alternate columns after them.
                    if (null != spaceItemDecoration) {
                        // (n + 3) / 4 rounds up, so 9 types give 12 / 4 = 3 rows, matching the
                        // number of placeholders added below.
                        spaceItemDecoration.setStartIndex((productTypeList.size() + 3) / 4);
                    }
                    dataAdapter.setProductTypeList(productTypeList);

                    int count = productTypeList.size();
                    if (count > 0) {
                        // one placeholder item per row of four product types
                        int row = count / 4;
                        if (count % 4 > 0) {
                            row += 1;
                        }
                        for (int i = 0; i < row; i++) {
                            ShopMallProductInfo productInfo = new ShopMallProductInfo();
                            productInfo.isProductType = 1;
                            ShopMallActivity.this.dataList.add(productInfo);
                        }
                    }
                }
                // Redraws even when no types came back; products are loaded in either case.
                dataAdapter.notifyDataSetChanged();

                hideLoading();

                // Products load only after the type request succeeds. On failure the list stays
                // empty until a manual refresh.
                getDataList(1, false, true);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                hideLoading();
                ToastUtil.show(error);
            }
        });
    }

    private void getDataList(int loadPageIndex, boolean isSearch, boolean loading) {
        // The keyword is read each time a request is built, so refresh and load-more keep
        // filtering by any text left in the search box.
        String productKeyWords = etSearch.getText().toString().trim();

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> requestParam = new HashMap<String, String>();
        // Home mode searches by name when there is a keyword and otherwise lists top products.
        // Type mode filters by type id and, optionally, by name.
        if (0 == activityType) {
            if (!TextUtils.isEmpty(productKeyWords)) {
                requestParam.put("productName", productKeyWords);
            } else {
                requestParam.put("isTop", "1");
            }
        } else {
            if (null != productTypeID) {
                requestParam.put("typeId", productTypeID);
            }
            if (!TextUtils.isEmpty(productKeyWords)) {
                requestParam.put("productName", productKeyWords);
            }
        }
        requestParam.put("currentPage", "" + loadPageIndex);
        // Every request asks for pages of 20 items.
        requestParam.put("pageSize", "" + 20);

        if (loading) {
            showLoading();
        }
        if (isSearch) {
            // keep only the product type rows
            for (int i = 0; i < dataList.size(); i++) {
                ShopMallProductInfo productInfo = dataList.get(i);
                if (1 == productInfo.isProductType) {
                    continue;
                }
                dataList.remove(i);
                // Stepping back re-checks the item that shifted into slot i after the removal.
                i--;
            }
            dataAdapter.notifyDataSetChanged();
        }
        NetClient.getAsyn("mallProduct/selectList", headers, requestParam, new NetClient.ResultCallback<BaseResult<ShopMallProductPageInfo, String, String>>() {
            @Override
            public void onSuccess(int statusCode, BaseResult<ShopMallProductPageInfo, String, String> baseResult) {
                // Closes the refresh or load-more animation before the list is touched.
                finishRefresh();

                // A page-1 reply removes all products but keeps the type rows, so refresh and
                // search do not duplicate items.
                if (1 == loadPageIndex) {
                    for (int i = 0; i < dataList.size(); i++) {
                        ShopMallProductInfo productInfo = dataList.get(i);
                        if (1 == productInfo.isProductType) {
                            continue;
                        }
                        dataList.remove(i);
                        i--;
                    }
                }

                List<ShopMallProductInfo> productList = null;
                if (null != baseResult && null != baseResult.getData()) {
                    productList = baseResult.getData().getRecords();
                }

                // An empty or missing page adds nothing and leaves pageIndex unchanged.
                if (null != productList && productList.size() > 0) {
                    dataList.addAll(productList);
                    pageIndex = loadPageIndex;
                }
                dataAdapter.notifyDataSetChanged();

                if (loading) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                finishRefresh();
                // Errors are shown only for requests that showed the loading overlay.
                if (loading) {
                    hideLoading();
                    ToastUtil.show(error);
                }
            }
        });
    }

    /**
     * Sets per-item insets for the grid. Items before startIndex get only the base space, and
     * later items alternate by their offset from startIndex. Example: with startIndex 3, position
     * 3 (offset 0) gets left 12dp and right 4dp, and position 4 (offset 1) gets left 4dp and right
     * 12dp.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int startIndex = 0;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }
        public void setStartIndex(int index) {
            startIndex = index;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base space applies first; onCreate passes 0.
            outRect.left = space;
            outRect.bottom = space;

            int position = parent.getChildLayoutPosition(view);
            if (position >= startIndex) {
                if ((position - startIndex) % 2 != 0) {
                    outRect.left = DensityUtils.dip2px(ShopMallActivity.this, 4.0f);
                    outRect.right = DensityUtils.dip2px(ShopMallActivity.this, 12.0f);
                } else {
                    outRect.left = DensityUtils.dip2px(ShopMallActivity.this, 12.0f);
                    outRect.right = DensityUtils.dip2px(ShopMallActivity.this, 4.0f);
                }
            }
        }
    }
}

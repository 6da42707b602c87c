/*
 * Shows the user's coupons in a paged list under three tabs, loading each page from
 * "userCoupon/selectMyCoupon" with a status of the tab index plus one. onCreate wires the list,
 * pull-to-refresh and load-more, then requests page 1 of tab 0. A tab click goes through
 * changeTab, which restyles the tabs, passes the coupon type to the adapter, empties the list and
 * reloads page 1. dataList is the list handed to the adapter, and every change to it is followed
 * by notifyDataSetChanged. actionState lets only one detail screen be started until a result comes
 * back.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.MyCouponAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CouponInfo;
import com.luck.xiaomengoil.netdata.CouponPageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_tab1)
  TextView tvTab1;
  @BindView(R.id.v_tab1)
  View vTab1;
  @BindView(R.id.tv_tab2)
  TextView tvTab2;
  @BindView(R.id.v_tab2)
  View vTab2;
  @BindView(R.id.tv_tab3)
  TextView tvTab3;
  @BindView(R.id.v_tab3)
  View vTab3;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * The last page that returned at least one record, and 0 before any page has. For example, after
   * pages 1 and 2 return records this is 2 and load-more asks for page 3. If page 3 comes back
   * empty it stays 2, so the next load-more asks for page 3 again.
   */
  private int pageIndex = 0;
  private List<CouponInfo> dataList = new ArrayList<>();
  private MyCouponAdapter dataAdapter = null;
  /**
   * Set to 0 when a detail screen is started and back to 1 in onActivityResult.
   */
  private int actionState = 1; // 0点击中 1可点击

  /**
   * Ranges over 0 to 2. It selects the highlighted tab, the adapter's coupon type and the request
   * status, which runs from 1 to 3.
   */
  private int currentTabIndex = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mycoupon);
    ButterKnife.bind(this);

    View toolbarView = initToolbar(toolbar, 0);
    TextView title = toolbarView.findViewById(R.id.title);
    title.setText("我的优惠券");

    dataAdapter = new MyCouponAdapter(this, dataList);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
    recyclerView.setAdapter(dataAdapter);

    dataAdapter.setOnItemClickListener(new MyCouponAdapter.OnItemClickListener() {
      @Override
      public void onClick(int position, CouponInfo item) {
        // Taps made while a detail screen is open are ignored, because the flag comes back only
        // through onActivityResult.
        if (actionState == 1) {
          Intent intent = new Intent(MyCouponActivity.this, CouponDetailActivity.class);
          intent.putExtra("CouponInfo", item);
          startActivityForResult(intent, 1001);
          actionState = 0;
        }
      }
    });

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh reloads page 1 without clearing the list first, so old rows stay visible until
        // the success callback replaces them.
        getDataList(1, false, true);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        getDataList(pageIndex + 1, false, true);
      }
    });

    // This first load does not clear the list because it is still empty. currentTabIndex starts at
    // 0, so the request asks for status "1".
    getDataList(1, false, true);
  }

  @OnClick({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_tab1:
        changeTab(0, true);
        break;
      case R.id.tv_tab2:
        changeTab(1, true);
        break;
      case R.id.tv_tab3:
        changeTab(2, true);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any returning screen re-enables taps, whatever the request code or result code.
    actionState = 1;
  }

  /**
   * Does nothing when newIndex is already selected, so tapping the current tab does not reload it.
   * With changeFlag false the tabs and adapter change but no data is fetched.
   */
  private void changeTab(int newIndex, boolean changeFlag) {
    if (currentTabIndex != newIndex) {
      {
        TextView tvTab = null;
        View vTab = null;

        int oldIndex = currentTabIndex;
        // An index outside 0 to 2 leaves both views null, and the null checks below then skip the
        // restyling.
        switch (oldIndex) {
          case 0:
            tvTab = tvTab1;
            vTab = vTab1;
            break;
          case 1:
            tvTab = tvTab2;
            vTab = vTab2;
            break;
          case 2:
            tvTab = tvTab3;
            vTab = vTab3;
            break;
        }
        if (tvTab != null) {
          tvTab.setTextColor(0xFF333333);
        }
        if (vTab != null) {
          vTab.setVisibility(View.GONE);
        }
      }

      currentTabIndex = newIndex;
      {
        TextView tvTab = null;
        View vTab = null;
        switch (currentTabIndex) {
          case 0:
            tvTab = tvTab1;
            vTab = vTab1;
            break;
          case 1:
            tvTab = tvTab2;
            vTab = vTab2;
            break;
          case 2:
            tvTab = tvTab3;
            vTab = vTab3;
            break;
        }
        if (tvTab != null) {
          tvTab.setTextColor(0xFFFFB807);
        }
        if (vTab != null) {
          vTab.setVisibility(View.VISIBLE);
        }
      }

      // The coupon type is set before notifyDataSetChanged so that the rows are redrawn for the
      // new tab.
      dataAdapter.setCouponType(currentTabIndex);
      dataAdapter.notifyDataSetChanged();
      if (changeFlag) {
        // clearFlag empties the list at once, so the previous tab's coupons are not shown while
        // the new page is loading.
        getDataList(1, true, true);
      }
    }
  }

  /**
   * Checks the layout's state so that it ends only the animation that is running, the header for a
   * refresh and the footer for load-more. When the layout is in neither state, nothing is ended.
   */
  private void finishRefresh() {
    if (refreshLayout.getState().isHeader) {
      refreshLayout.finishRefresh();
    }
    if (refreshLayout.getState().isFooter) {
      refreshLayout.finishLoadMore();
    }
  }

  private void getDataList(final int loadPageIndex, boolean clearFlag,
      final boolean showLoadingDialog) {
    Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
    Map<String, String> params = new HashMap<>();
    // Values are sent as strings. For example, tab index 2 with loadPageIndex 3 sends status "3",
    // currentPage "3" and pageSize "20".
    params.put("status", "" + (currentTabIndex + 1));
    params.put("currentPage", "" + loadPageIndex);
    params.put("pageSize", "" + 20);

    if (showLoadingDialog) {
      showLoading();
    }

    if (clearFlag) {
      dataList.clear();
      dataAdapter.notifyDataSetChanged();
    }

    NetClient.getAsyn("userCoupon/selectMyCoupon", headers, params,
        new NetClient.ResultCallback<BaseResult<CouponPageInfo, String, String>>() {
          @Override
          public void onSuccess(int code,
              BaseResult<CouponPageInfo, String, String> result) {
            finishRefresh();
            // Page 1 replaces the list, which covers refreshes that did not clear it up front. Any
            // later page is appended to it.
            if (loadPageIndex == 1) {
              dataList.clear();
            }
            List<CouponInfo> list = null;
            if (result != null && result.getData() != null) {
              list = result.getData().getRecords();
            }
            // An empty or missing page changes neither the list nor pageIndex, but the adapter is
            // still notified.
            if (list != null && list.size() > 0) {
              dataList.addAll(list);
              pageIndex = loadPageIndex;
            }
            dataAdapter.notifyDataSetChanged();

            if (showLoadingDialog) {
              hideLoading();
            }
          }

          @Override
          public void onFailure(int code, String result) {
            finishRefresh();
            // The error text is shown only when the loading dialog was shown, and every call in
            // this class passes true.
            if (showLoadingDialog) {
              hideLoading();
              ToastUtil.show(result);
            }
          }
        });
  }
}

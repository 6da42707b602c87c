/*
 * Lists recruitment posts page by page and lets the user open, delete or publish them. getDataList
 * fetches a page of 20 for the logged-in user and either replaces the list (page 1) or appends to
 * it. Pull-to-refresh, load-more, a finished edit or publish, and a delete all reload through it.
 * Edit and publish open RecruitActivity for a result and block further launches through
 * actionState until onActivityResult resets it. Any successful change sets dataChanged, which
 * makes the back key and the toolbar close button leave through closeActivity instead of finish.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.RecruitListAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.RecruitInfo;
import com.luck.xiaomengoil.netdata.UserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitListActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.iv_emptydata)
  ImageView ivEmptydata;
  @BindView(R.id.tv_emptydata)
  TextView tvEmptydata;

  /**
   * Last page that returned records; load-more asks for the one after it.
   */
  private int pageIndex = 0;
  /**
   * Shared by reference with the adapter, so it is changed in place and followed by
   * notifyDataSetChanged rather than replaced.
   */
  private List<Object> dataList = new ArrayList<>();
  private RecruitListAdapter dataAdapter = null;
  /**
   * 1 allows starting the edit or publish screen; 0 from that launch until onActivityResult.
   */
  private int actionState = 1;
  /**
   * Becomes 1 after any successful delete, edit or publish and is never reset; exitActivity reads
   * it to decide how to leave.
   */
  private int dataChanged = 0;

  private ArrayList<DeviceType> deviceTypeList = new ArrayList<DeviceType>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_devicelist);

    ButterKnife.bind(this);
    View toolbarView = this.initToolbar(toolbar, 0);
    TextView tvTitle = toolbarView.findViewById(R.id.title);
    tvTitle.setText("招募列表");

    LinearLayout llFinshOp = toolbarView.findViewById(R.id.ll_finsh_op);
    llFinshOp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        exitActivity();
      }
    });

    // The size checks in the click handlers need a list: a caller without the types keeps the empty one.
    if (getIntent().hasExtra("DeviceType")) {
        deviceTypeList = getIntent().getParcelableArrayListExtra("DeviceType");
    }

    dataAdapter = new RecruitListAdapter(this, dataList, 0);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(dataAdapter);
    dataAdapter.setOnItemClickListener(new RecruitListAdapter.OnItemClickListener() {
      @Override
      public void onClick(int itemAction, int itemID, Object dataObject) {
        // Action 1 from the adapter means delete and asks for confirmation first; any other action
        // opens the record for editing.
        if (itemAction == 1) {
          new MaterialDialog.Builder(RecruitListActivity.this)
                  .title("是否确认删除")
                  .positiveText("确认")
                  .negativeText("取消")
                  .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                      // The adapter's object is cast here, so the list must hold only RecordsBean
                      // items, which is all getDataList adds.
                      RecruitInfo.RecordsBean recordsBean = (RecruitInfo.RecordsBean) dataObject;
                      deleteItem(recordsBean);
                    }
                  }).onNeutral(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
              dialog.dismiss();
            }
          }).show();
        } else {
          // Ignored while a previous launch is still waiting for its result, so a double tap opens
          // only one screen.
          if (actionState == 1) {
            Intent intent = new Intent(RecruitListActivity.this, RecruitActivity.class);
            // ActivityType 1 together with DataInfo marks an edit of this record; the publish path
            // leaves both out.
            intent.putExtra("ActivityType", 1);
            RecruitInfo.RecordsBean recordsBean = (RecruitInfo.RecordsBean) dataObject;
            intent.putExtra("DataInfo", recordsBean);
            if (deviceTypeList.size() > 0) {
              intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
            }
            // Request 1001 marks edit and 1002 marks publish; onActivityResult reloads page 1 for
            // either.
            startActivityForResult(intent, 1001);
            actionState = 0;
          }
        }
      }
    });

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getDataList(1, false,true);
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 have loaded, pageIndex is 2 and this asks for 3; if page 3
        // comes back empty, pageIndex stays 2, so the next pull asks for 3 again.
        getDataList(pageIndex+1, false,true);
      }
    });

    getDataList(1, false,true);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      LogUtils.v("    按下了back键   onKeyDown()   ");
      exitActivity();
      // Back goes through exitActivity, like the toolbar close button, so that dataChanged decides
      // how the screen is left.
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @OnClick({R.id.v_publish})
  public void onClick(View view) {
    if (view.getId() == R.id.v_publish) {
      if (actionState == 1) {
        Intent intent = new Intent(RecruitListActivity.this, RecruitActivity.class);
        if (deviceTypeList.size() > 0) {
          intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
        }
        startActivityForResult(intent, 1002);
        actionState = 0;
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK from the child triggers a reload; a cancel leaves the list as it is.
    if ((RESULT_OK == resultCode)) {
      switch (requestCode) {
        case 1001: {
          dataChanged = 1;
          getDataList(1, false,true);
          break;
        }
        case 1002: {
          dataChanged = 1;
          getDataList(1, false,true);
          break;
        }
      }
    }
    // This sits outside the result check so that a cancelled screen still unblocks launching.
    this.actionState = 1;
  }

  private void exitActivity() {
    if (dataChanged == 1) {
      closeActivity();
    } else {
      finish();
    }
  }

  private void deleteItem(RecruitInfo.RecordsBean recordsBean) {
    if (recordsBean != null) {
      Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
      showLoading();
      // The record id is part of the path; the list is refreshed only after the server answers.
      NetClient.getAsyn("recruitPosition/deleteById/" + recordsBean.getId(), commonHeaders, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
        @Override
        public void onSuccess(int statusCode, BaseResult<Object, String, String> result) {
          hideLoading();
          if (result != null) {
            Object resultObject = result.getData();
          }
          // Any success response counts as a deletion, even when result is null.
          dataChanged = 1;
          ToastUtil.show("记录删除成功");
          getDataList(1, false,true);
        }

        @Override
        public void onFailure(int statusCode, String errorInfo) {
          hideLoading();
          ToastUtil.show(errorInfo);
        }
      });
    }
  }

  private void finishRefresh() {
    // Only the indicator that is running is stopped, since refresh and load-more both end in the
    // same callbacks.
    if (refreshLayout.getState().isHeader) {
      refreshLayout.finishRefresh();
    }
    if (refreshLayout.getState().isFooter) {
      refreshLayout.finishLoadMore();
    }
  }

  private void getDataList(final int loadPageIndex, boolean initListView ,final boolean showLoading) {
    Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
    Map<String, String> paramBody = new HashMap<>();
    // Pages are 1-based here: the first load and a refresh both pass 1.
    paramBody.put("currentPage", "" + loadPageIndex);
    paramBody.put("pageSize", "20");
    LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
    if (loginResult != null) {
      UserInfo userInfo = loginResult.getUser();
      if (userInfo != null) {
        // Without a logged-in user, the request is sent with no userId.
        paramBody.put("userId", "" + userInfo.getId());
      }
    }
    if(showLoading){
      showLoading();
    }
    // Every current caller passes false, so the old rows stay visible until the response arrives.
    if(initListView){
      dataList.clear();
      dataAdapter.notifyDataSetChanged();
    }
    NetClient.getAsyn("recruitPosition/selectByPage", commonHeaders, paramBody, new NetClient.ResultCallback<BaseResult<RecruitInfo, String, String>>() {
      @Override
      public void onSuccess(int statusCode, BaseResult<RecruitInfo, String, String> result) {
        finishRefresh();
        // Page 1 replaces the list only once data is back, so a failed refresh keeps what was
        // already shown.
        if (loadPageIndex == 1) {
          dataList.clear();
        }
        List<RecruitInfo.RecordsBean> tempList = null;
        if (result != null) {
          RecruitInfo recruitInfo = result.getData();
          if (recruitInfo != null) {
            tempList = recruitInfo.getRecords();
          }
        }
        if (tempList != null && tempList.size() > 0) {
          dataList.addAll(tempList);
          // pageIndex advances only when the page had records, so an empty later page does not
          // skip ahead.
          pageIndex = loadPageIndex;
        }
        dataAdapter.notifyDataSetChanged();
        // The empty placeholders follow the whole list, not this page: an empty page 3 leaves them
        // hidden if earlier rows remain.
        if (dataList.size() > 0) {
          ivEmptydata.setVisibility(View.GONE);
          tvEmptydata.setVisibility(View.GONE);
        } else {
          ivEmptydata.setVisibility(View.VISIBLE);
          tvEmptydata.setVisibility(View.VISIBLE);
        }
        if(showLoading){
          hideLoading();
        }
      }

      @Override
      public void onFailure(int statusCode, String errorInfo) {
        finishRefresh();
        // The error toast is tied to showLoading, so a load without the spinner fails without a
        // message.
        if(showLoading){
          hideLoading();
          ToastUtil.show(errorInfo);
        }
      }
    });
  }
}

/*
 * Shows the user's oil card screen, with the panels made visible chosen once from the
 * "ActivityType" extra. Its buttons open the card-opening, recharge and history screens. All
 * buttons share actionState, so only one child screen can be started until a result returns.
 * getAccountInfo requests "userWallet/getMyWallet" with the common headers behind a loading
 * indicator. On success it hides the indicator, and on failure it also shows the error text.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.WalletInfo;

import java.util.Map;

public class MyOilCardActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.cl_nooilcard)
  ConstraintLayout clNooilcard;
  @BindView(R.id.cl_createpersonalaccount)
  ConstraintLayout clCreatepersonalaccount;
  @BindView(R.id.cl_createcompanyaccount)
  ConstraintLayout clCreatecompanyaccount;
  @BindView(R.id.cl_selectaccounttype)
  ConstraintLayout clSelectaccounttype;
  @BindView(R.id.cl_mypersonalaccount)
  ConstraintLayout clMypersonalaccount;
  @BindView(R.id.cl_mycompanyaccount)
  ConstraintLayout clMycompanyaccount;
  @BindView(R.id.cl_recordlist)
  ConstraintLayout clRecordlist;

  @BindView(R.id.tv_personalaccountnumber)
  TextView tvPersonalaccountnumber;
  @BindView(R.id.tv_personalaccount_opentime)
  TextView tvPersonalaccountOpentime;
  @BindView(R.id.tv_personalmoney_value)
  TextView tvPersonalmoneyValue;
  @BindView(R.id.tv_companyaccountnumber)
  TextView tvCompanyaccountnumber;
  @BindView(R.id.tv_companyaccount_opentime)
  TextView tvCompanyaccountOpentime;
  @BindView(R.id.tv_companymoney_value)
  TextView tvCompanymoneyValue;

  /**
   * Shared by every button in onClick and reset in onActivityResult, so opening any child screen
   * blocks all the others.
   */
  private int actionState = 1; // 0点击中 1可点击

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_myoilcard);
    ButterKnife.bind(this);

    View toolbarView = initToolbar(toolbar, 0);
    TextView title = toolbarView.findViewById(R.id.title);
    title.setText("我的油卡");

    Intent intent = getIntent();
    // A missing extra reads as 0, which falls to the default branch.
    int activityType = intent.getIntExtra("ActivityType", 0);
    // default is written first but still runs only for values other than 1 and 2. For example, 2
    // shows the company account, create-personal and record list panels, and 0 shows only the
    // no-card panel.
    switch (activityType) {
      default:
        clNooilcard.setVisibility(View.VISIBLE);
        break;
      case 1:
        clSelectaccounttype.setVisibility(View.VISIBLE);
        break;
      case 2:
        clMycompanyaccount.setVisibility(View.VISIBLE);
        clCreatepersonalaccount.setVisibility(View.VISIBLE);
        clRecordlist.setVisibility(View.VISIBLE);
        break;
    }

    // Account info is requested for every ActivityType value.
    getAccountInfo();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Re-enables the buttons for request codes 1002 and 1003 alike, and for any result code.
    actionState = 1;
  }

  @OnClick({R.id.v_addoilcard, R.id.tv_action, R.id.tv_createpersonalaccount,
      R.id.tv_createcompanyaccount, R.id.tv_opencompanyaccount, R.id.tv_openpersonalaccount,
      R.id.tv_companyaccount_recharge, R.id.tv_personalaccount_recharge,
      R.id.tv_recharge_list,
      R.id.tv_consume_list})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.v_addoilcard:
      case R.id.tv_action:
        // The add icon and the action button both open the card-opening screen without extras.
        if (actionState == 1) {
          Intent intent = new Intent(this, OpenOilCardActivity.class);
          startActivityForResult(intent, 1002);
          actionState = 0;
        }
        break;
      case R.id.tv_personalaccount_recharge:
      case R.id.tv_companyaccount_recharge:
        if (actionState == 1) {
          Intent intent = new Intent(this, OpenOilCardActivity.class);
          // The company recharge button adds ActivityType 1 and the personal one adds nothing.
          // Both add OilCardType 1 and use the same request code as opening a card.
          if (v.getId() == R.id.tv_companyaccount_recharge) {
            intent.putExtra("ActivityType", 1);
          }
          intent.putExtra("OilCardType", 1);
          startActivityForResult(intent, 1002);
          actionState = 0;
        }
        break;
      case R.id.tv_recharge_list:
      case R.id.tv_consume_list:
        if (actionState == 1) {
          Intent intent = new Intent(this, HistoryRecordActivity.class);
          // The consume list adds ActivityType 1. The recharge list sends no extra and leaves the
          // history screen to its default.
          if (v.getId() == R.id.tv_consume_list) {
            intent.putExtra("ActivityType", 1);
          }
          startActivityForResult(intent, 1003);
          actionState = 0;
        }
        break;
      case R.id.tv_opencompanyaccount:
      case R.id.tv_openpersonalaccount:
      case R.id.tv_createpersonalaccount:
      case R.id.tv_createcompanyaccount: {
        if (actionState == 1) {
          Intent intent = new Intent(this, OpenOilCardActivity.class);
          // The company variants of open and create add ActivityType 1, while the personal ones
          // send no extra.
          if (v.getId() == R.id.tv_opencompanyaccount || v.getId() == R.id.tv_createcompanyaccount) {
            intent.putExtra("ActivityType", 1);
          }
          startActivityForResult(intent, 1002);
          actionState = 0;
        }
        break;
      }
    }
  }

  /**
   * Shows the loading indicator before the asynchronous request, and both callbacks hide it again.
   */
  private void getAccountInfo() {
    Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

    showLoading();
    NetClient.getAsyn("userWallet/getMyWallet", headers, null,
        new NetClient.ResultCallback<BaseResult<WalletInfo, String, String>>() {
          @Override
          public void onSuccess(int code,
              BaseResult<WalletInfo, String, String> result) {
            hideLoading();
          }

          @Override
          public void onFailure(int code, String result) {
            hideLoading();
            // Shows the failure text as a toast.
            ToastUtil.show(result);
          }
        });
  }
}

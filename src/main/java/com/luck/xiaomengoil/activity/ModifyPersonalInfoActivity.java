/*
 * One screen edits either a text value (name or car plate) or a password (login or payment),
 * depending on the ActivityType extra. onCreate sets the title, calls changeActivityType to switch
 * rows between the name and password layouts, and adjusts the old-password row and the input
 * rules. onClick either clears a field or calls doModify, which checks the input and posts to
 * user/updatePassword or user/updateInfo. On success the new value is put on the launching Intent
 * as NewValue and returned with RESULT_OK.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;

import java.util.HashMap;
import java.util.Map;

public class ModifyPersonalInfoActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_password)
  TextView tvPassword;
  @BindView(R.id.et_password)
  EditText etPassword;
  @BindView(R.id.iv_password_clear)
  ImageView ivPasswordClear;
  @BindView(R.id.v_line_password)
  View vLinePassword;
  @BindView(R.id.v_line_oldpassword)
  View vLineOldpassword;
  @BindView(R.id.tv_oldpassword)
  TextView tvOldpassword;
  @BindView(R.id.et_oldpassword)
  EditText etOldpassword;
  @BindView(R.id.iv_oldpassword_clear)
  ImageView ivOldpasswordClear;
  @BindView(R.id.tv_confirmpassword)
  TextView tvConfirmpassword;
  @BindView(R.id.et_confirmpassword)
  EditText etConfirmpassword;
  @BindView(R.id.iv_confirmpassword_clear)
  ImageView ivConfirmpasswordClear;
  @BindView(R.id.v_line_confirmpassword)
  View vLineConfirmpassword;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.iv_name_clear)
  ImageView ivNameClear;
  @BindView(R.id.v_line_name)
  View vLineName;

  private int activityType = 0; // 0 表示修改名称，1 表示修改登录密码，2 表示修改支付密码，3 表示修改车牌
  /**
   * This defaults to true when the hasLoginPw extra is absent, which keeps the old-password row
   * shown.
   */
  private boolean hasLoginPass = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modifypersonalinfo);

    ButterKnife.bind(this);

    activityType = getIntent().getIntExtra("ActivityType", 0);
    hasLoginPass = getIntent().getBooleanExtra("hasLoginPw", true);
    // This value is used only to prefill etName in name and plate modes.
    String currentValue = getIntent().getStringExtra("CurrentValue");

    View toolbarView = initToolbar(toolbar, 0);
    TextView title = toolbarView.findViewById(R.id.title);

    switch (activityType) {
      case 1:
        title.setText("修改登录密码");

        // This call must run before the hasLoginPass check below. It makes the old-password row
        // visible, and running it afterwards would undo the hiding.
        changeActivityType(activityType);

        LogUtils.d("  hasLoginPass: " + hasLoginPass);

        if (!hasLoginPass) {
          etOldpassword.setVisibility(View.GONE);
          tvOldpassword.setVisibility(View.GONE);
          ivOldpasswordClear.setVisibility(View.GONE);
        }
        break;
      case 2:
        title.setText("修改支付密码");

        changeActivityType(activityType);

        // One filter instance is shared by all the payment password fields, and its arguments are
        // interpreted by EditInputFilter.
        EditInputFilter filter = new EditInputFilter(0.0, 6, 0, 0);
        EditInputFilter[] filters = {filter};
        etPassword.setFilters(filters);
        etConfirmpassword.setFilters(filters);
        // Sets a numeric keypad with masked characters.
        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etConfirmpassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        if (!hasLoginPass) {
          etOldpassword.setVisibility(View.GONE);
          tvOldpassword.setVisibility(View.GONE);
          ivOldpasswordClear.setVisibility(View.GONE);
        } else {
          // The old password gets the same numeric rules only when its row is shown.
          etOldpassword.setFilters(filters);
          etOldpassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        break;
      case 3:
        title.setText("修改车牌");

        changeActivityType(activityType);

        etName.setText(currentValue);
        // Places the cursor after the prefilled text.
        etName.setSelection(etName.length());
        break;
      // Any type other than 1, 2 and 3, including 0 and unknown values, edits the name.
      default:
        title.setText("修改名称");

        etName.setText(currentValue);
        etName.setSelection(etName.length());
        break;
    }
  }

  /**
   * This method only switches visibility and labels, and sets no input rules; onCreate applies
   * those per type. Types 1 and 2 share one password layout. Type 3 only relabels the name row,
   * and other values leave the layout as inflated.
   */
  private void changeActivityType(int type) {
    switch (type) {
      case 1:
      case 2:
        tvName.setVisibility(View.GONE);
        etName.setVisibility(View.GONE);
        ivNameClear.setVisibility(View.GONE);
        vLineName.setVisibility(View.GONE);

        tvOldpassword.setVisibility(View.VISIBLE);
        etOldpassword.setVisibility(View.VISIBLE);
        ivOldpasswordClear.setVisibility(View.VISIBLE);
        vLineOldpassword.setVisibility(View.VISIBLE);

        tvPassword.setVisibility(View.VISIBLE);
        etPassword.setVisibility(View.VISIBLE);
        ivPasswordClear.setVisibility(View.VISIBLE);
        vLinePassword.setVisibility(View.VISIBLE);

        tvConfirmpassword.setVisibility(View.VISIBLE);
        etConfirmpassword.setVisibility(View.VISIBLE);
        ivConfirmpasswordClear.setVisibility(View.VISIBLE);
        vLineConfirmpassword.setVisibility(View.VISIBLE);
        break;
      case 3:
        tvName.setText("车牌　　");
        break;
      default:
        break;
    }
  }

  /**
   * Each clear icon empties only its own field. tv_action submits for whichever mode is active.
   */
  @OnClick({R.id.iv_name_clear, R.id.iv_oldpassword_clear, R.id.iv_password_clear, R.id.iv_confirmpassword_clear, R.id.tv_action})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_name_clear:
        etName.setText("");
        break;
      case R.id.iv_oldpassword_clear:
        etOldpassword.setText("");
        break;
      case R.id.iv_password_clear:
        etPassword.setText("");
        break;
      case R.id.iv_confirmpassword_clear:
        etConfirmpassword.setText("");
        break;
      case R.id.tv_action:
        doModify();
        break;
      default:
        break;
    }
  }

  /**
   * The method branches on activityType again: types 1 and 2 post passwords, and every other value
   * posts a name or a plate.
   */
  private void doModify() {
    switch (activityType) {
      case 1:
      case 2: {
        String oldPassword = etOldpassword.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        String confirmPassword = "";
        boolean hasError = false;

        // Checks stop at the first failure, so only one toast appears, in this order: empty
        // password, then empty confirmation, then mismatch. For example, "123456" with
        // confirmation "123465" gives the mismatch toast and sends no request.
        if (TextUtils.isEmpty(password)) {
          ToastUtil.show("请输入密码");
          hasError = true;
        }

        confirmPassword = etConfirmpassword.getText().toString().trim();

        if (!hasError) {
          if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.show("请输入确认密码");
            hasError = true;
          } else if (!password.equals(confirmPassword)) {
            ToastUtil.show("密码和确认密码不一致，请重新输入");
            hasError = true;
          } else {
            hasError = false;
          }
        }

        if (!hasError) {
          Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

          Map<String, String> params = new HashMap<String, String>();
          // type carries 1 or 2, so the one endpoint can tell a login password from a payment
          // password.
          params.put("type", activityType + "");

          // The old password is sent only when typed, which covers the case where the row was
          // hidden because hasLoginPass is false.
          if (!TextUtils.isEmpty(oldPassword)) {
            params.put("oldPassword", oldPassword);
          }

          params.put("newPassword", password);

          showLoading();
          NetClient.postAsyn("user/updatePassword", headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int templateId, BaseResult<Object, String, String> data) {
              hideLoading();

              if (data != null) {
                data.getData();
              }

              if (activityType == 2) {
                ToastUtil.show("支付密码修改成功");
              } else {
                ToastUtil.show("登录密码修改成功");
              }

              // The launching Intent is reused as the result data. Here NewValue holds the new
              // password; in the other branch it holds the edited text.
              Intent intent = getIntent();
              intent.putExtra("NewValue", password);
              setResult(Activity.RESULT_OK, intent);
              finish();
            }

            @Override
            public void onFailure(int templateId, String response) {
              // On failure the screen stays open and shows the response text.
              hideLoading();
              ToastUtil.show(response);
            }
          });
        }
        break;
      }
      default:
        final String value = etName.getText().toString().trim();

        // Empty or whitespace-only input is refused with a prompt for the current mode, before any
        // request is made.
        if (TextUtils.isEmpty(value)) {
          ToastUtil.show(activityType == 3 ? "请输入车牌" : "请输入姓名");
          return;
        }

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

        Map<String, String> params = new HashMap<String, String>();

        // Plate mode sends carNo and every other mode sends name, so each call carries one field.
        if (activityType == 3) {
          params.put("carNo", value);
        } else {
          params.put("name", value);
        }

        showLoading();
        NetClient.postAsyn("user/updateInfo", headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
          @Override
          public void onSuccess(int templateId, BaseResult<Object, String, String> data) {
            hideLoading();

            if (data != null) {
              data.getData();
            }

            if (activityType == 3) {
              ToastUtil.show("车牌修改成功");
            } else {
              ToastUtil.show("姓名修改成功");
            }

            Intent intent = getIntent();
            intent.putExtra("NewValue", value);
            setResult(Activity.RESULT_OK, intent);
            finish();
          }

          @Override
          public void onFailure(int templateId, String response) {
            hideLoading();
            ToastUtil.show(response);
          }
        });
        break;
    }
  }
}

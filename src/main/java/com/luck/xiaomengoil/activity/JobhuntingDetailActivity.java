/*
 * Shows the detail page of one job-seeker record whose id arrives in the "JobhuntingDetailID"
 * intent extra. onCreate builds the toolbar and then starts a single asynchronous fetch. The
 * success callback stores the record and fills every text and avatar view from it. The share and
 * contact clicks, and the toolbar action, are gated by actionState: launching something sets it to
 * a non-1 value, and onActivityResult sets it back to 1. The contact action works only after the
 * fetch has stored a record.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.JobhuntingInfo;

import java.util.Map;

// 描述   : 求聘 - 详情
public class JobhuntingDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    AvatarImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_message1)
    TextView tvMessage1;
    @BindView(R.id.tv_message2)
    TextView tvMessage2;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jobintension_detail)
    TextView tvJobintensionDetail;

    @BindView(R.id.tv_workexperience_detail)
    TextView tvWorkexperienceDetail;
    @BindView(R.id.iv_resumepublisher)
    AvatarImageView ivResumepublisher;
    @BindView(R.id.tv_resumepublisher_value)
    TextView tvResumepublisherValue;

    /**
     * Click gate: 1 means idle and a new action may start; any other value blocks the share,
     * contact and toolbar actions until onActivityResult resets it.
     */
    private int actionState = 1;

    /**
     * Stays null until the detail request succeeds with data, so the contact click does nothing
     * before then or after a failed load.
     */
    private JobhuntingInfo.RecordsBean jobhuntingDetail = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobhuntingdetail);
        ButterKnife.bind(this);

        View titleView = initToolbar(toolbar, 0);
        TextView title = titleView.findViewById(R.id.title);
        title.setText("求职详情");

        // The toolbar layout may not contain this view, hence the null check; when present it is
        // made visible and given the gated action.
        LinearLayout llFinshOp = titleView.findViewById(R.id.right_lay_two);
        if (llFinshOp != null) {
            llFinshOp.setVisibility(View.VISIBLE);
            llFinshOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionState == 1) {
                        // The return value of doCommonAction becomes the new gate value, so later
                        // clicks are accepted only if it returned 1 or after onActivityResult
                        // resets it.
                        actionState = MainActivity.doCommonAction(1, JobhuntingDetailActivity.this, null, 1016, null);
                    }
                }
            });
        }

        // A missing extra yields null, and getJobhuntingDetail then sends no request and shows no
        // loading indicator.
        getJobhuntingDetail(getIntent().getStringExtra("JobhuntingDetailID"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reopens the gate for any request code and any result code, including a cancelled child
        // screen.
        actionState = 1;
    }

    @OnClick({R.id.iv_share, R.id.tv_share, R.id.v_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
            case R.id.tv_share://  分享
                // Only one share screen can be started at a time; the gate is closed here and
                // reopened when the result comes back under request code 1001.
                if (actionState == 1) {
                    Intent shareIntent = new Intent(this, DoShareActivity.class);
                    startActivityForResult(shareIntent, 1001);
                    actionState = 0;
                }
                break;
            case R.id.v_action://  联系
                JobhuntingInfo.RecordsBean tempInfo = jobhuntingDetail;
                // Requires both a loaded record and an open gate; the record's contact phone is
                // handed to doCommonAction.
                if (tempInfo != null && actionState == 1) {
                    actionState = MainActivity.doCommonAction(11, this, null, 1016, tempInfo.getContactPhone());
                }
                break;
        }
    }

    private void getJobhuntingDetail(String id) {
        if (id != null) {
            MainApplication application = MainApplication.getMainApplication();
            Map<String, String> headers = application.getCommonHeaders();
            showLoading();
            // The record id is appended to the request path; the response data is a single record,
            // not a page.
            NetClient.getAsyn("applicantsInfo/selectById/" + id, headers, null, new NetClient.ResultCallback<BaseResult<JobhuntingInfo.RecordsBean, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<JobhuntingInfo.RecordsBean, String, String> res) {
                    if (res != null) {
                        JobhuntingInfo.RecordsBean detail = res.getData();
                        if (detail != null) {
                            jobhuntingDetail = detail;

                            // The same avatar URL feeds both the header image and the publisher
                            // image further down; when it is empty, both views keep their layout
                            // defaults.
                            String phoHead = detail.getUserAvatar();
                            if (!TextUtils.isEmpty(phoHead)) {
                                Glide.with(JobhuntingDetailActivity.this).load(phoHead).into(ivHead);
                            }
                            tvName.setText(detail.getContactName());
                            tvMessage1.setText(detail.getDriveAge() + "年驾龄");

                            String message2 = detail.getWorkTime();
                            boolean isShowMessage2 = false;
                            if (!TextUtils.isEmpty(message2)) {
                                // tvMessage2 is shown only when the work time is non-empty and
                                // differs from "白班"; an empty value or exactly that value hides
                                // it.
                                if (!message2.equals("白班")) {
                                    isShowMessage2 = true;
                                }
                            }
                            tvMessage2.setVisibility(isShowMessage2 ? View.VISIBLE : View.GONE);
                            tvLocation.setText(detail.getWorkCity());
                            // Salary goes through two-decimal formatting before removeDotZero; for
                            // example, 8000 becomes "8000.00" at this step.
                            tvSalary.setText("期望薪资" + CommonUtils.removeDotZero(String.format("%.02f", Double.valueOf(detail.getExpectedSalary()))) + "/月");
                            tvTime.setText(detail.getCreatedDate());

                            tvJobintensionDetail.setText(detail.getWorkPost());

                            // The four fixed lines always appear. Operation direction and breaking
                            // hammer are inserted only when non-empty, and project type and more
                            // info always close the text. The last line has no trailing newline.
                            String workexperienceDetail = String.format(
                                    "工作类型：%s\n" +
                                            "设备类型：%s\n" +
                                            "驾　　龄：%s年\n" +
                                            "擅长机型：%s\n",
                                    detail.getWorkType(),
                                    detail.getDeviceType(),
                                    detail.getDriveAge(),
                                    detail.getGoodAtModels());
                            if (!TextUtils.isEmpty(detail.getOperationDirection())) {
                                workexperienceDetail += String.format(
                                        "操作方向：%s\n",
                                        detail.getOperationDirection());
                            }
                            if (!TextUtils.isEmpty(detail.getBreakingHammer())) {
                                workexperienceDetail += String.format(
                                        "是否会使用破碎锤：%s\n",
                                        detail.getBreakingHammer());
                            }
                            workexperienceDetail += String.format(
                                    "工程类型：%s\n" +
                                            "更多经验：%s",
                                    detail.getProjectType(),
                                    detail.getMoreInfo());
                            tvWorkexperienceDetail.setText(workexperienceDetail);

                            if (!TextUtils.isEmpty(phoHead)) {
                                Glide.with(JobhuntingDetailActivity.this).load(phoHead).into(ivResumepublisher);
                            }
                            tvResumepublisherValue.setText(detail.getContactName());
                        }
                    }
                    // Runs whether or not the response or its data was null; in those cases the
                    // views keep whatever they showed before.
                    hideLoading();
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Failures only dismiss the loader and toast the message; jobhuntingDetail
                    // remains unset.
                    hideLoading();
                    ToastUtil.show(msg);
                }
            });
        }
    }
}

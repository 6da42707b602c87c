/*
 * Shows one recruitment posting fetched by its id and lets the user call, navigate to the
 * workplace or open the company page. onCreate binds views, sets up the toolbar and a horizontal
 * image list, then starts a single asynchronous request; its success callback fills every text
 * view and the image list from the returned record. The loaded record is kept in recruitDetail,
 * and the click handlers only act once it is set. actionState blocks repeated actions while a
 * started action or child screen is pending, and onActivityResult reopens it.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.ImageAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.RecruitInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 招募详情
 */
public class RecruitDetailActivity extends BaseActivity {

    /**
     * Injected by ButterKnife.bind in onCreate; every one of these is null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    AvatarImageView ivHead;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    /**
     * The four message slots are filled strictly in order by the success callback through
     * getMessageTextView, and unused trailing slots are hidden.
     */
    @BindView(R.id.tv_message1)
    TextView tvMessage1;
    @BindView(R.id.tv_message2)
    TextView tvMessage2;
    @BindView(R.id.tv_message3)
    TextView tvMessage3;
    @BindView(R.id.tv_message4)
    TextView tvMessage4;
    @BindView(R.id.cl_item1)
    ConstraintLayout clItem1;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_salary_detail)
    TextView tvSalaryDetail;
    @BindView(R.id.tv_jobdescription_detail)
    TextView tvJobdescriptionDetail;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Container for the work-image strip; hidden when the record carries no image URLs.
     */
    @BindView(R.id.cl_item4)
    ConstraintLayout clItem4;

    private int pageIndex = 0;
    /**
     * The same list object is handed to ImageAdapter, so adding URLs here and calling
     * notifyDataSetChanged is how images reach the RecyclerView.
     */
    private List<String> dataList = new ArrayList<>();
    private ImageAdapter dataAdapter = null;

    // 1 = idle, 0 = waiting for a started action to return
    private int actionState = 1;

    /**
     * Order matters: the layout must be set before ButterKnife.bind, and bind must run before
     * initToolbar because it reads the toolbar field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recruitdetail);

        ButterKnife.bind(this);

        // initToolbar returns the custom toolbar view, which holds the title text and the optional
        // right-hand button looked up below.
        View myView = initToolbar(toolbar, 0);

        TextView titleView = myView.findViewById(R.id.title);
        titleView.setText("招募详情");

        LinearLayout rightTwoLay = myView.findViewById(R.id.right_lay_two);
        // The right-hand button is optional in that view, so it is shown and wired only if it is
        // present.
        if (rightTwoLay != null) {
            rightTwoLay.setVisibility(View.VISIBLE);
            rightTwoLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored unless idle; actionState then takes whatever doCommonAction
                    // returns, so a return of 0 blocks further taps until onActivityResult.
                    if (actionState == 1) {
                        actionState = MainActivity.doCommonAction(1, RecruitDetailActivity.this, null, 1016, null);
                    }
                }
            });
        }

        // Horizontal list that starts empty and is filled once the detail request succeeds.
        dataAdapter = new ImageAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(dataAdapter);

        // If the extra is missing the id is null and getRecruitDetail sends no request, leaving
        // the screen unfilled.
        getRecruitDetail(getIntent().getStringExtra("RecruitDetailID"));
    }

    /**
     * Any result from any request code puts actionState back to idle, re-enabling the guarded
     * buttons.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        actionState = 1;
    }

    /**
     * Single handler for five bound views, which ButterKnife wires during onCreate; the image and
     * text versions of navigation and view-more share a branch.
     */
    @OnClick({R.id.v_action, R.id.iv_navigation, R.id.iv_viewmore, R.id.tv_navigation, R.id.tv_viewmore})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_action: {
                // Needs a loaded record for the contact phone and an idle state; before the
                // response arrives the tap does nothing.
                if ((recruitDetail != null) && (actionState == 1)) {
                    actionState = MainActivity.doCommonAction(11, RecruitDetailActivity.this, null, 1016, recruitDetail.getContactPhone());
                }
            }
            break;

            case R.id.iv_navigation:
            case R.id.tv_navigation:{
                // Navigation uses the record's coordinates and enterprise name, so it is skipped
                // until the detail has loaded.
                if (recruitDetail != null) {
                    // 打开地图导航页面
                    MainActivity.openNavigation(RecruitDetailActivity.this, recruitDetail.getLatitude(), recruitDetail.getLongitude(), null, recruitDetail.getEnterpriseName());
                }
            }
            break;
            case R.id.iv_viewmore:
            case R.id.tv_viewmore: {
                // Opens the company page with request code 1001 and sets actionState to 0, so
                // repeated taps are ignored until onActivityResult resets it.
                if (actionState == 1) {
                    Intent intent = new Intent(RecruitDetailActivity.this, RecruitCompanyInfoActivity.class);
                    intent.putExtra("RecruitDetail", recruitDetail);
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Maps slot index 0–3 to tvMessage1–tvMessage4; any other index yields null, which the callers
     * treat as no free slot.
     */
    private TextView getMessageTextView(int index) {
        TextView retView = null;
        switch (index) {
            case 0: {
                retView = tvMessage1;
            }
            break;
            case 1: {
                retView = tvMessage2;
            }
            break;
            case 2: {
                retView = tvMessage3;
            }
            break;
            case 3: {
                retView = tvMessage4;
            }
            break;
            default:
                break;
        }

        return retView;
    }

    /**
     * Null until the detail request succeeds with a non-null data payload; the click handlers test
     * it before use.
     */
    private RecruitInfo.RecordsBean recruitDetail = null;
    /**
     * Sends nothing for a null id. Otherwise it shows the loading indicator, and both callbacks
     * hide it again, including a success with a null result.
     */
    private void getRecruitDetail(String recruitID) {
        if (recruitID != null) {
            Map<String, String> headerParams = MainApplication.getMainApplication().getCommonHeaders();

            showLoading();
            // The id is appended as a path segment, and the shared common headers from the
            // application are sent with the request.
            NetClient.getAsyn("recruitPosition/selectById/" + recruitID, headerParams,
                    null, new NetClient.ResultCallback<BaseResult<RecruitInfo.RecordsBean, String, String>>() {
                        @Override
                        public void onSuccess(int code, BaseResult<RecruitInfo.RecordsBean, String, String> dataResult) {
                            if (dataResult != null) {
                                recruitDetail = dataResult.getData();

                                if (recruitDetail != null) {
                                    tvTitle.setText(recruitDetail.getWorkPosition());
                                    tvSalary.setText(recruitDetail.getSalary());


                                    // Counts the filled message slots; each label below goes into
                                    // the next free slot. For example, with drive age "3" and
                                    // welfare containing both 包吃 and 包住, the slots become "3年",
                                    // 包吃, 包住, 长期, leaving a count of 4.
                                    int curMesIndex = 0;
                                    String driveAge = recruitDetail.getDriveAge();
                                    if (!TextUtils.isEmpty(driveAge)) {
                                        String leftAge = driveAge;
                                        // Long values are cut to their first five characters, e.g.
                                        // "123456" is shown as "12345年".
                                        if (driveAge.length() > 5) {
                                            leftAge = driveAge.substring(0, 5);
                                        }
                                        tvMessage1.setText(leftAge + "年");
                                        curMesIndex += 1;
                                    }

                                    String welfare = recruitDetail.getWelfare();
                                    if (!TextUtils.isEmpty(welfare)) {
                                        if (welfare.contains("包吃")) {
                                            // A null slot means all four are taken; the label is
                                            // skipped and the count does not advance.
                                            TextView textView = getMessageTextView(curMesIndex);
                                            if (textView != null) {
                                                textView.setText("包吃");
                                                curMesIndex += 1;
                                            }
                                        }

                                        if (welfare.contains("包住")) {
                                            TextView textView = getMessageTextView(curMesIndex);
                                            if (textView != null) {
                                                textView.setText("包住");
                                                curMesIndex += 1;
                                            }
                                        }
                                    }

                                    // At most three labels come before this one, so 长期 always
                                    // finds a slot and the count always ends between 1 and 4.
                                    TextView textView = getMessageTextView(curMesIndex);
                                    if (textView != null) {
                                        textView.setText("长期");
                                        curMesIndex += 1;
                                    }

                                    // tvMessage1 is never hidden because at least one label is
                                    // always written. For example, an empty drive age with welfare
                                    // containing only 包住 gives a count of 2: slots 1–2 are shown
                                    // and 3–4 are hidden.
                                    switch (curMesIndex) {
                                        case 1: {
                                            tvMessage2.setVisibility(View.GONE);
                                            tvMessage3.setVisibility(View.GONE);
                                            tvMessage4.setVisibility(View.GONE);
                                        }
                                        break;
                                        case 2: {
                                            tvMessage2.setVisibility(View.VISIBLE);
                                            tvMessage3.setVisibility(View.GONE);
                                            tvMessage4.setVisibility(View.GONE);
                                        }
                                        break;
                                        case 3: {
                                            tvMessage2.setVisibility(View.VISIBLE);
                                            tvMessage3.setVisibility(View.VISIBLE);
                                            tvMessage4.setVisibility(View.GONE);
                                        }
                                        break;
                                        case 4: {
                                            tvMessage2.setVisibility(View.VISIBLE);
                                            tvMessage3.setVisibility(View.VISIBLE);
                                            tvMessage4.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                        default:
                                            break;
                                    }

                                    tvCompanyname.setText(recruitDetail.getEnterpriseName());
                                    tvLocation.setText(recruitDetail.getWorkPlace());

                                    // Driver and device type always appear; breaking hammer and
                                    // operation mode lines are added only when non-empty, and the
                                    // bonus line is appended last only if present.
                                    String jobDescription = String.format("司机类型：%s\n设备类型：%s\n", recruitDetail.getDriverType(), recruitDetail.getDeviceType());
                                    String breakingHammer = recruitDetail.getBreakingHammer();
                                    if (!TextUtils.isEmpty(breakingHammer)) {
                                        jobDescription += String.format("破碎锤　：%s\n", breakingHammer);
                                    }

                                    String operationMode = recruitDetail.getOperationMode();
                                    if (!TextUtils.isEmpty(operationMode)) {
                                        jobDescription += String.format("操作方式：%s\n", operationMode);
                                    }
                                    // No trailing newline after the experience line, so the
                                    // optional bonus line supplies its own leading newline.
                                    jobDescription += String.format("驾龄要求：%s年\n招聘人数：%d人\n工程类型：%s\n上班时间：%s\n经验要求：%s",
                                            recruitDetail.getDriveAge(), recruitDetail.getPeopleNum(), recruitDetail.getProjectType(),
                                            recruitDetail.getWorkTime(), recruitDetail.getWorkExperience());

                                    String bonusStr = recruitDetail.getBonus();
                                    if (!TextUtils.isEmpty(bonusStr)) {
                                        jobDescription += String.format("\n加分技能：%s", bonusStr);
                                    }
                                    tvJobdescriptionDetail.setText(jobDescription);

                                    // Salary, settlement way and welfare are formatted as
                                    // returned; the validity line is fixed text.
                                    tvSalaryDetail.setText(String.format("薪　　资：%s\n结算方式：%s\n其他福利：%s\n有效日期：长期有效", recruitDetail.getSalary(),
                                            recruitDetail.getSettlementWay(), recruitDetail.getWelfare()));

                                    // logo
                                    String logoUrl = recruitDetail.getEnterpriseLogo();
                                    // Glide loads the logo asynchronously into the avatar view,
                                    // using the activity as its lifecycle owner; an empty URL
                                    // leaves the placeholder as is.
                                    if (!TextUtils.isEmpty(logoUrl)) {
                                        Glide.with(RecruitDetailActivity.this)
                                                .load(logoUrl)
                                                .into(ivHead);
                                    }
                                    tvCompanyname.setText(recruitDetail.getEnterpriseName());

                                    // work image
                                    String workImage1 = recruitDetail.getWorkImage1();
                                    // Up to three non-empty image URLs are appended in order 1, 2,
                                    // 3; empty ones are skipped rather than leaving gaps.
                                    if (!TextUtils.isEmpty(workImage1)) {
                                        dataList.add(workImage1);
                                    }

                                    String workImage2 = recruitDetail.getWorkImage2();
                                    if (!TextUtils.isEmpty(workImage2)) {
                                        dataList.add(workImage2);
                                    }

                                    String workImage3 = recruitDetail.getWorkImage3();
                                    if (!TextUtils.isEmpty(workImage3)) {
                                        dataList.add(workImage3);
                                    }

                                    // With no images the whole image section is hidden, but the
                                    // adapter is still notified below.
                                    if (dataList.size() == 0) {
                                        clItem4.setVisibility(View.GONE);
                                    }
                                    // Required because the adapter holds the same list that was
                                    // just appended to.
                                    dataAdapter.notifyDataSetChanged();
                                }
                            }

                            // Runs whether or not the result or its data was null, so the loading
                            // indicator is always hidden after a reply.
                            hideLoading();
                        }

                        @Override
                        public void onFailure(int i, String errorInfo) {
                            // On failure the screen keeps its empty state and recruitDetail stays
                            // null, so the guarded buttons keep doing nothing.
                            hideLoading();
                            ToastUtil.show(errorInfo);
                        }
                    });
        }
    }
}

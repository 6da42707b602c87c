/*
 * Lets the user pick a delivery point on an AMap map, shows the nearest delivery driver for it,
 * places a delivery order and follows that order's status until it ends. onCreate sets up the map
 * and reverse geocoder, takes the app's current position and address as the starting point, then
 * requests the user's open order and the fence polygons. Map clicks are accepted only while no
 * order is held. A point outside every fence polygon becomes the new delivery point, gets an
 * address from reverse geocoding and starts a nearest-driver lookup. Creating an order, or loading
 * one with status 10, 20 or 21, starts a 30-second poll that re-reads the order until it reports
 * no order or the screen is destroyed.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DriverInfo;
import com.luck.xiaomengoil.netdata.EnclosureInfo;
import com.luck.xiaomengoil.netdata.PayOrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own map-click and geocode listener. The views below are bound by ButterKnife.bind
 * in onCreate, so none of them may be touched before that call.
 */
public class OilDeliveryActivity extends BaseActivity implements AMap.OnMapClickListener,
        GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.cl_driverinfo)
    ConstraintLayout clDriverinfo;
    @BindView(R.id.cl_orderinfo)
    ConstraintLayout clOrderinfo;
    @BindView(R.id.cl_tip)
    ConstraintLayout clTip;
    @BindView(R.id.iv_calldriver)
    ImageView ivCalldriver;
    @BindView(R.id.iv_callphone)
    ImageView ivCallphone;
    @BindView(R.id.iv_cancelorder)
    ImageView ivCancelorder;
    @BindView(R.id.iv_driverhead)
    AvatarImageView ivDriverhead;
    @BindView(R.id.iv_driverlocation)
    ImageView ivDriverlocation;
    @BindView(R.id.iv_payorder)
    ImageView ivPayorder;
    /**
     * Needs each lifecycle call forwarded to it: create, resume, pause, save and destroy.
     */
    @BindView(R.id.mv_main)
    MapView mvMain;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_calldriver)
    TextView tvCalldriver;
    @BindView(R.id.tv_cancelorder)
    TextView tvCancelorder;
    @BindView(R.id.tv_contactdrive)
    TextView tvContactdrive;
    @BindView(R.id.tv_driverdistance)
    TextView tvDriverdistance;
    @BindView(R.id.tv_driverlocation)
    TextView tvDriverlocation;
    @BindView(R.id.tv_drivermessage)
    TextView tvDrivermessage;
    @BindView(R.id.tv_drivername)
    TextView tvDrivername;
    @BindView(R.id.tv_orderaddress)
    TextView tvOrderaddress;
    @BindView(R.id.tv_orderdrivername)
    TextView tvOrderdrivername;
    @BindView(R.id.tv_orderinfo)
    TextView tvOrderinfo;
    @BindView(R.id.tv_payorder)
    TextView tvPayorder;
    @BindView(R.id.v_contactdrive)
    View vContactdrive;
    @BindView(R.id.v_driverinfo_line)
    View vDriverinfoLine;
    @BindView(R.id.v_tip)
    View vTip;

    // 地图参数
    private AMap aMap = null;
    // 逆地址编码服务参数
    private GeocodeSearch geocoderSearch = null;
    // 电子围栏参数
    private List<Polygon> polygonList = new ArrayList<>();
    // 地图选点覆盖物
    private Marker marker = null;

    // 交互参数
    private int actionState = 1;
    /**
     * The order currently held, or null when there is none. While it is non-null, map clicks are
     * ignored and polling may continue.
     */
    private PayOrderInfo disOrderInfo = null;
    /**
     * The nearest driver for the delivery point. It is set by getDistributionDriver and cleared
     * once createOrder copies it into the order.
     */
    private DriverInfo driverInfo = null;
    /**
     * The delivery point starts at the app's last known position and is replaced by each accepted
     * map click.
     */
    private double latitude = 0.00;
    private double longitude = 0.00;
    private String fullAddress = null;
    /**
     * Created lazily by checkOrderState and cleared in onDestroy.
     */
    private Handler handler = null;
    private Runnable runnable = null;

    // 电子围栏
    private List<EnclosureInfo> enclosureInfoList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oildelivery);
        // Binds the annotated views and click handlers; all code after this line uses those
        // fields.
        ButterKnife.bind(this);

        View titleBar = initToolbar(toolbar, 0);
        TextView titleHome = titleBar.findViewById(R.id.title);
        titleHome.setText("一键配送");

        // The right-hand title area may be absent from the title layout, hence the null check.
        // When it is present, it is shown and its click goes through doCommonAction.
        LinearLayout lay = titleBar.findViewById(R.id.right_lay_two);
        if (lay != null) {
            lay.setVisibility(View.VISIBLE);
            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignored while a child screen is open (actionState 0). The return value
                    // becomes the new state, so whether the button locks depends on what
                    // doCommonAction returns.
                    if (actionState == 1) {
                        actionState = MainActivity.doCommonAction(1, OilDeliveryActivity.this, null, 1016, null);
                    }
                }
            });
        }

        // The tip panel starts hidden; tv_tipaction in onClick hides it again.
        vTip.setVisibility(View.GONE);
        clTip.setVisibility(View.GONE);

        // MapView.onCreate must run before getMap so that the map exists; savedInstanceState lets
        // the map restore its own state.
        mvMain.onCreate(savedInstanceState);
        aMap = mvMain.getMap();
        aMap.setMapLanguage("zh_cn");
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // 构建定位Style
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // 默认显示精度圈、定位图标
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置地图控件
        final UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoPosition(2);
        // Zoom 15 matches the zoom that updateCamera uses, so picking a point keeps the same
        // scale.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        // 显示当前位置
        aMap.setMyLocationEnabled(true);
        // 设置点击
        aMap.setOnMapClickListener(this);
        // 逆地址编码初始化
        geocoderSearch = new GeocodeSearch(this);
        // Reverse-geocode answers arrive in onRegeocodeSearched.
        geocoderSearch.setOnGeocodeSearchListener(this);

        // 初始化当前位置信息
        latitude = MainApplication.getCurrentLatitude();
        longitude = MainApplication.getCurrentLongitude();
        fullAddress = MainApplication.getCurrentAddress();
        // 初始化控件状态
        updateDriverInfo();
        // 获取当前用户订单
        getUserOrder(false);

        // 获取电子围栏信息
        getEnclosure(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle method forwards to the MapView, which keeps rendering and location
        // updates in step with the activity.
        mvMain.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvMain.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvMain.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvMain.onDestroy();

        // Removes a pending 30-second poll so it cannot fire after the screen is gone.
        // checkOrderState checks isDestroyed, so the cleared fields are not recreated.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);

            runnable = null;
            handler = null;
        }
    }

    // 选择地址
    @Override
    public void onMapClick(LatLng point) {
        // A point can be picked only while no order is held; with an order the click does nothing.
        if (disOrderInfo == null) {
            // isFastClick throttles repeated taps, and a throttled tap is only logged.
            if (CommonUtils.isFastClick()) {
                LogUtils.e("点击太快了");
                return;
            }

            // 判断选点是否落在电子围栏内
            boolean inPolygon = false;
            // inPolygon ends true if any polygon contains the point. Example: with two fences and
            // the point inside the second, the first test gives false, the second gives true and
            // the loop breaks.
            if (polygonList != null) {
                for (Polygon polygon : polygonList) {
                    inPolygon = polygon.contains(point);
                    if (inPolygon) {
                        break;
                    }
                }
            }

            // 落在电子围栏区域外
            if (!inPolygon) {
                // 移除原来的覆盖物
                if (marker != null) {
                    marker.remove();
                }
                // 创建新的覆盖物
                BitmapDescriptor bitmap = BitmapDescriptorFactory.defaultMarker(30.0F);
                MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).position(point).draggable(true);
                // 添加标记
                marker = aMap.addMarker(markerOptions);
                // 获取位置信息
                latitude = point.latitude;
                longitude = point.longitude;
                // 逆地址编码
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                // 100 is the search radius argument of RegeocodeQuery. The answer comes later in
                // onRegeocodeSearched, so tvDriverlocation keeps the old address until then.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(query);

                // 更新相机位置
                updateCamera(point);
                // 获取配送司机
                getDistributionDriver(true);
            } else {
                ToastUtil.show("此区域无法配送");
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int status) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int status) {
        // Only a status of 1000 with a formatted address updates the stored address. Any other
        // answer keeps the previous fullAddress, which createOrder would then send.
        if (status == 1000 && result != null && result.getRegeocodeAddress() != null &&
                result.getRegeocodeAddress().getFormatAddress() != null) {
            fullAddress = result.getRegeocodeAddress().getFormatAddress();
            tvDriverlocation.setText(fullAddress);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results act here; cancelled child screens fall through to the reset below.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // 1003 comes from CancelOrderReasonActivity. A missing reason sends no cancel
                // request.
                case 1003:
                    if (data != null) {
                        String reason = data.getStringExtra("CancelOrderReason");
                        if (reason != null) {
                            cancelOrder(reason);
                        }
                    }
                    break;
                // Reloads the order with the loading dialog, so the panels reflect changes made in
                // the detail screen (started with 1004).
                case 1001:
                case 1004:
                    getUserOrder(false);
                    break;
            }
        }
        // Runs for every request and result code. It re-enables the buttons that set actionState
        // to 0 when they launched a child screen.
        actionState = 1;
    }

    @OnClick({R.id.v_movetomylocation, R.id.tv_calldriver, R.id.tv_action, R.id.v_orderinfo,
            R.id.tv_cancelorder, R.id.tv_contactdrive, R.id.tv_payorder, R.id.tv_showmessage,
            R.id.tv_tipaction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_movetomylocation:
                // Moves to the stored latitude and longitude, which after a map click is the
                // picked point rather than a fresh device position.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                break;
            case R.id.tv_calldriver:
                // 拨打配送司机的电话
                if (driverInfo != null) {
                    MainActivity.doCallPhone(this, driverInfo.getDriverPhone());
                }
                break;
            case R.id.tv_action:
                // 下单
                // 二次确认
                new MaterialDialog.Builder(this)
                        .title("是否确认下单")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                createOrder();
                            }
                        })
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.v_orderinfo:
            case R.id.tv_payorder:
                // Both views open the detail screen with the current order; its result (1004)
                // reloads the order in onActivityResult.
                if (actionState == 1) {
                    // 订单详情
                    Intent detailIntent = new Intent(this, OilDeliveryOrderDetailActivity.class);
                    detailIntent.putExtra("OrderInfo", disOrderInfo);
                    startActivityForResult(detailIntent, 1004);
                    actionState = 0;
                }
                break;
            case R.id.tv_cancelorder:
                // The chosen reason returns under request 1003 and is passed to cancelOrder.
                if (actionState == 1) {
                    // 取消原因
                    Intent intent = new Intent(this, CancelOrderReasonActivity.class);
                    startActivityForResult(intent, 1003);
                    actionState = 0;
                }
                break;
            case R.id.tv_contactdrive:
                if (disOrderInfo != null) {
                    // 联系司机
                    MainActivity.doCallPhone(this, disOrderInfo.getDriverPhone());
                } else {
                    LogUtils.d("  no info !!!! ");
                }
                break;
            case R.id.tv_showmessage:
                // Opens the agreement page in WebViewActivity. onActivityResult handles request
                // 1002 only by resetting actionState.
                if (actionState == 1) {
                    Intent learnIntent = new Intent(this, WebViewActivity.class);
                    learnIntent.putExtra("ContentTitle", "示例加油协议");
                    learnIntent.putExtra("ContentUrl", "http://www.oilapp.example/protocol/oil_protocol.html");
                    startActivityForResult(learnIntent, 1002);

                    actionState = 0;
                }
                break;
            case R.id.tv_tipaction:
                vTip.setVisibility(View.GONE);
                clTip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Turns each fetched enclosure into a map polygon and appends it to polygonList, which
     * onMapClick tests points against. Fences with a null or empty coordinate list are skipped.
     * Coordinates are joined in list order, so they must trace the outline. The list is appended
     * to and never cleared here, so each call adds more polygons.
     */
    private void addGeoFence() {
        if (enclosureInfoList != null) {
            for (int i = 0; i < enclosureInfoList.size(); i++) {
                List<EnclosureInfo.CoordinatesBean> coordinatesList = enclosureInfoList.get(i).getCoordinates();

                if (coordinatesList != null && coordinatesList.size() > 0) {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    for (EnclosureInfo.CoordinatesBean coordinatesBean : coordinatesList) {
                        polygonOptions.add(new LatLng(coordinatesBean.getLatitude(), coordinatesBean.getLongitude()));
                    }

                    // Alpha 50 out of 255 gives a faint, nearly black outline and fill that leave
                    // the map readable.
                    Polygon polygon = aMap.addPolygon(polygonOptions.strokeWidth(4)
                            .strokeColor(Color.argb(50, 1, 1, 1))
                            .fillColor(Color.argb(50, 1, 1, 1)));

                    polygonList.add(polygon);
                }
            }
        }
    }

    /**
     * 更新相机位置
     */
    private void updateCamera(LatLng latlng) {
        // CameraPosition takes the target, zoom 15, tilt 0 and bearing 0: the view is centred,
        // flat and north-up at the same zoom as onCreate.
        CameraUpdate cameraUpdateFactory = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latlng, 15, 0, 0));
        aMap.moveCamera(cameraUpdateFactory);
    }

    /**
     * 更新配送司机信息-根据是否有配送司机控制控件
     */
    private void updateDriverInfo() {
        // There are two layouts. With a driver, the head image, name, distance, call button,
        // location and order button are shown. Without one they are hidden, and removing the order
        // button means no order can be started.
        if (driverInfo != null) {
            tvDrivermessage.setText("已为您安排距离最近的司机");

            String headimgurl = driverInfo.getPictureHead();
            // An empty head URL loads nothing and leaves the view's current image.
            if (!TextUtils.isEmpty(headimgurl)) {
                Glide.with(this).load(headimgurl).into(ivDriverhead);
            }
            ivDriverhead.setVisibility(View.VISIBLE);
            tvDrivername.setText(driverInfo.getDriverName());
            tvDrivername.setVisibility(View.VISIBLE);
            tvDriverdistance.setText("距您" + driverInfo.getDistanceStr());
            tvDriverdistance.setVisibility(View.VISIBLE);

            ivCalldriver.setVisibility(View.VISIBLE);
            tvCalldriver.setVisibility(View.VISIBLE);
            vDriverinfoLine.setVisibility(View.VISIBLE);
            ivDriverlocation.setVisibility(View.VISIBLE);
            tvDriverlocation.setVisibility(View.VISIBLE);
            tvAction.setVisibility(View.VISIBLE);
        } else {
            tvDrivermessage.setText("当前区域没有配送车辆");

            ivDriverhead.setVisibility(View.GONE);
            tvDrivername.setVisibility(View.GONE);
            tvDriverdistance.setVisibility(View.GONE);

            ivCalldriver.setVisibility(View.GONE);
            tvCalldriver.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the divider's space in the layout.
            vDriverinfoLine.setVisibility(View.INVISIBLE);
            ivDriverlocation.setVisibility(View.GONE);
            tvDriverlocation.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
        }

        // 配送定位地址
        tvDriverlocation.setText(fullAddress);
    }

    /**
     * 根据订单状态来更新控件
     */
    private void updateOrderState(int state) {
        // 30 and 31 mean no order: the order panel is hidden and the driver panel is rebuilt. Any
        // other code shows the order panel, and 10, 20 and 21 then choose which actions appear.
        // Other codes leave those buttons as an earlier call set them.
        switch (state) {
            // 无订单
            case 30:
            case 31:
                clOrderinfo.setVisibility(View.GONE);

                updateDriverInfo();
                clDriverinfo.setVisibility(View.VISIBLE);
                break;
            // 有订单
            default:
                // INVISIBLE keeps the driver panel's space while the order panel is shown.
                clDriverinfo.setVisibility(View.INVISIBLE);

                clOrderinfo.setVisibility(View.VISIBLE);
                tvOrderaddress.setText(fullAddress);
                // 配送司机名称
                tvOrderdrivername.setText(disOrderInfo != null ? disOrderInfo.getDriverName() : "");
                // Status 10 offers contact and cancel, 20 offers contact only, and 21 offers
                // payment only.
                switch (state) {
                    case 10:
                        tvOrderinfo.setText("下单成功");

                        tvContactdrive.setVisibility(View.VISIBLE);
                        ivCallphone.setVisibility(View.VISIBLE);
                        vContactdrive.setVisibility(View.VISIBLE);
                        tvCancelorder.setVisibility(View.VISIBLE);
                        ivCancelorder.setVisibility(View.VISIBLE);
                        tvPayorder.setVisibility(View.GONE);
                        ivPayorder.setVisibility(View.GONE);
                        break;
                    case 20:
                        tvOrderinfo.setText("司机配送中");

                        tvContactdrive.setVisibility(View.VISIBLE);
                        ivCallphone.setVisibility(View.VISIBLE);
                        vContactdrive.setVisibility(View.GONE);
                        tvCancelorder.setVisibility(View.GONE);
                        ivCancelorder.setVisibility(View.GONE);
                        tvPayorder.setVisibility(View.GONE);
                        ivPayorder.setVisibility(View.GONE);
                        break;
                    case 21:
                        tvOrderinfo.setText("待支付");

                        tvContactdrive.setVisibility(View.GONE);
                        ivCallphone.setVisibility(View.GONE);
                        vContactdrive.setVisibility(View.GONE);
                        tvCancelorder.setVisibility(View.GONE);
                        ivCancelorder.setVisibility(View.GONE);
                        tvPayorder.setVisibility(View.VISIBLE);
                        ivPayorder.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    /**
     * 获取用户当前未完成的订单，quiet 为 true 时不显示加载框（轮询时使用）
     */
    private void getUserOrder(final boolean quiet) {
        // Quiet requests come from the poll: they skip the loading dialog and, on failure,
        // schedule another poll instead of showing an error.
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        if (!quiet) {
            showLoading();
        }
        NetClient.getAsyn("disOrder/selectIncomplete",
                headers, null, new NetClient.ResultCallback<BaseResult<PayOrderInfo, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<PayOrderInfo, String, String> response) {
                        // A poll answered after the screen closed starts nothing more.
                        if (isDestroyed()) {
                            return;
                        }
                        if (response != null) {
                            disOrderInfo = response.getData();
                        } else {
                            disOrderInfo = null;
                        }

                        // 存在有效订单
                        if (disOrderInfo != null && disOrderInfo.getOrderId() != 0) {
                            int status = disOrderInfo.getStatus();
                            // 状态8按无订单处理
                            if (status == 8) {
                                status = 30;
                            }

                            updateOrderState(status);

                            // 没有订单
                            if (status == 30 || status == 31) {
                                // Cleared after updateOrderState has used it. From here on, map
                                // clicks are accepted again.
                                disOrderInfo = null;

                                getDistributionDriver(false);
                            } else {
                                // 有订单，判断是否要监视状态-->
                                switch (status) {
                                    case 10:
                                        checkOrderState();
                                        break;
                                    case 20:
                                    case 21:
                                        checkOrderState();
                                        break;
                                }
                            }

                            if (!quiet) {
                                hideLoading();
                            }
                        } else {
                            // 无订单
                            updateOrderState(30);
                            // 获取配送司机
                            getDistributionDriver(false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!quiet) {
                            hideLoading();
                            ToastUtil.show(msg);
                        } else {
                            // A failed poll keeps polling, since checkOrderState proceeds only
                            // while an order is still held.
                            checkOrderState();
                        }
                    }
                });
    }

    /**
     * 获取距离自己最近的配送司机-展示距离最近的一个司机
     */
    private void getDistributionDriver(boolean isOnClick) {
        // Looks up the driver for the current delivery point. "" + double writes the number in
        // Java's default form; for example, 39.9 becomes "39.9".
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("longitude", "" + longitude);
        params.put("latitude", "" + latitude);
        if (isOnClick) {
            showLoading();
        }
        NetClient.getAsyn("driver/getDistributionDriver",
                headers, params, new NetClient.ResultCallback<BaseResult<DriverInfo, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<DriverInfo, String, String> response) {
                        // A null response or null data leaves driverInfo null. updateDriverInfo
                        // then shows no vehicle, and createOrder will do nothing.
                        if (response != null) {
                            driverInfo = response.getData();
                        } else {
                            driverInfo = null;
                        }
                        updateDriverInfo();

                        // Runs even when isOnClick was false; getUserOrder and cancelOrder rely on
                        // this to close their dialog.
                        hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * 下单-创建订单，更新订单信息，更新控件
     */
    private void createOrder() {
        // Runs only with a driver chosen; the driver and car ids and the delivery point are sent
        // to the server.
        if (driverInfo != null) {
            Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> params = new HashMap<>();
            params.put("driverId", "" + driverInfo.getDriverId());
            params.put("carId", "" + driverInfo.getCarId());
            params.put("longitude", "" + longitude);
            params.put("latitude", "" + latitude);
            // The address is captured before the request, so the order records the address that
            // was sent even if a geocode answer changes fullAddress meanwhile. Concatenation turns
            // a null address into the text "null".
            final String address = fullAddress;
            params.put("fullAddress", "" + address);
            showLoading();
            NetClient.postAsyn("disOrder/saveOrder",
                    headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                        @Override
                        public void onSuccess(int code, BaseResult<Object, String, String> response) {
                            if (response != null) {
                                Object obj = response.getData();

                                // The server's data is read as an untyped map. Only its id is
                                // used; every other field of the new order comes from local
                                // values.
                                if (obj != null && obj instanceof Map) {
                                    Map<String, Object> rspMap = (Map<String, Object>) obj;
                                    disOrderInfo = new PayOrderInfo();

                                    Object id = rspMap.get("id");

                                    // The id's numeric type depends on how the response was
                                    // parsed; for example, a Double 1234.0 becomes 1234. Any other
                                    // type leaves the order id at its default.
                                    if (id instanceof Double) {
                                        disOrderInfo.setOrderId(((Double) id).longValue());
                                    } else if (id instanceof Integer) {
                                        disOrderInfo.setOrderId(((Integer) id).longValue());
                                    } else if (id instanceof Long) {
                                        disOrderInfo.setOrderId((Long) id);
                                    }

                                    disOrderInfo.setCarId(driverInfo.getCarId());
                                    disOrderInfo.setDriverId(driverInfo.getDriverId());
                                    disOrderInfo.setDriverName(driverInfo.getDriverName());
                                    disOrderInfo.setDriverPhone(driverInfo.getDriverPhone());
                                    disOrderInfo.setFullAddress(address);
                                    disOrderInfo.setDriverPictureHead(driverInfo.getPictureHead());

                                    // The local status starts at 10 without a server read; the
                                    // first poll 30 seconds later replaces the order with the
                                    // server's copy.
                                    disOrderInfo.setStatus(10);
                                    // 清空司机缓存
                                    driverInfo = null;
                                    // 订单创建后，更新订单信息
                                    updateOrderState(10);
                                    tvOrderdrivername.setText(disOrderInfo.getDriverName());

                                    // 轮询订单状态
                                    checkOrderState();
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            hideLoading();
                            ToastUtil.show(msg);
                        }
                    });
        }
    }

    /**
     * 取消订单，成功后回到无订单状态
     */
    private void cancelOrder(String reason) {
        // Needs a held order. It sends the order id with status 9 and the reason as the remark.
        if (disOrderInfo != null) {
            Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> params = new HashMap<>();
            params.put("id", "" + disOrderInfo.getOrderId());
            params.put("status", "9");
            if (reason != null) {
                params.put("remark", reason);
            }
            showLoading();
            NetClient.postAsyn("disOrder/updateOrderStatus",
                    headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                        @Override
                        public void onSuccess(int code, BaseResult<Object, String, String> response) {
                            // The returned data is not used; any successful answer moves the
                            // screen to the no-order state.
                            if (response != null) {
                                response.getData();
                            }
                            disOrderInfo = null;
                            // 更新为无订单状态，获取配送司机更新配送信息
                            updateOrderState(30);
                            // This lookup's callback closes the loading dialog shown above.
                            getDistributionDriver(false);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            hideLoading();
                            ToastUtil.show(msg);
                        }
                    });
        }
    }

    /**
     * 有订单时，30秒后重新查询订单状态
     */
    private void checkOrderState() {
        // Each call posts the runnable once. The chain continues only because getUserOrder calls
        // back here for statuses 10, 20 and 21, or after a failed quiet poll. The isDestroyed
        // check stops a late response from scheduling after onDestroy has removed the callbacks.
        if (disOrderInfo != null && !isDestroyed()) {
            if (handler == null) {
                handler = new Handler();
            }
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        getUserOrder(true);
                    }
                };
            }
            // Waits 30000 ms, that is 30 seconds, before the next quiet getUserOrder.
            handler.postDelayed(runnable, 30000);
        }
    }

    /**
     * Fetches the fence polygons near the delivery point. onCreate passes false, so no dialog is
     * shown, though hideLoading still runs.
     */
    private void getEnclosure(boolean isOnClick) {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("longitude", "" + longitude);
        params.put("latitude", "" + latitude);
        if (isOnClick) {
            showLoading();
        }
        NetClient.getAsyn("cityEnclosure/getEnclosure",
                headers, params, new NetClient.ResultCallback<BaseResult<List<EnclosureInfo>, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<List<EnclosureInfo>, String, String> response) {
                        // A null response leaves polygonList unchanged, so map clicks stay
                        // unrestricted.
                        if (response != null) {
                            enclosureInfoList = response.getData();
                            addGeoFence();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        ToastUtil.show(msg);
                    }
                });
    }
}

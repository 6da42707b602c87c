/*
 * Runs the home screen: a map of nearby fuel stations grouped into clusters, a panel of regional
 * fuel prices, a bottom bar of three tabs, and buttons that open other screens for a result.
 * onCreate sets up the MapView and its AMap, decides whether to show the profile prompt, fetches
 * basic user data and asks for the fine location permission. The first good location fix that
 * reaches onLocationChanged starts the price request and the station request; their responses fill
 * the price views and rebuild the ClusterOverlay. Every launch point shares actionState: a screen
 * starts only when it is 1, it drops to 0 on launch, and onActivityResult sets it back to 1.
 * Static helpers at the end open the customer screen, place a phone call, or start navigation in
 * an installed map app.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.amap.AMapUtil;
import com.luck.xiaomengoil.amap.cluster.Cluster;
import com.luck.xiaomengoil.amap.cluster.ClusterClickListener;
import com.luck.xiaomengoil.amap.cluster.ClusterItem;
import com.luck.xiaomengoil.amap.cluster.ClusterOverlay;
import com.luck.xiaomengoil.amap.cluster.ClusterRender;
import com.luck.xiaomengoil.amap.cluster.RegionItem;
import com.luck.xiaomengoil.fragment.OtherFragment;
import com.luck.xiaomengoil.fragment.PersonalFragment;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.OilRegionInfo;
import com.luck.xiaomengoil.netdata.OilStationList;
import com.luck.xiaomengoil.netdata.UserBasicInfo;
import com.luck.xiaomengoil.netdata.UserInfo;
import com.luck.xiaomengoil.utils.GPSUtils;
import com.luck.xiaomengoil.widget.TextSwitchView;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implemented interfaces make this activity the map's location source, the receiver of
 * location fixes, the marker click handler, the info window adapter, and the renderer and click
 * listener of every ClusterOverlay it builds.
 */
public class MainActivity extends BaseActivity implements LocationSource, AMapLocationListener,AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter, ClusterRender, ClusterClickListener{
    /**
     * ButterKnife fills these view fields in onCreate after setContentView, so they are null
     * before ButterKnife.bind runs.
     */
    @BindView(R.id.mv_main)
    MapView mvMain;
    @BindView(R.id.tv_marketprice)
    TextView tvMarketprice;
    @BindView(R.id.tv_todayprice)
    TextView tvTodayprice;
    @BindView(R.id.tv_todayprice_switch)
    TextSwitchView tvTodaypriceSwitch;
    /**
     * Profile prompt; onCreate shows it, and it is hidden by its close icon or after request 1003
     * returns RESULT_OK.
     */
    @BindView(R.id.cl_completeuserinfo)
    ConstraintLayout clCompleteuserinfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * vTip and clTip are always shown and hidden together: shown when a non-enterprise user taps
     * the delivery button, hidden by tv_tipaction.
     */
    @BindView(R.id.v_tip)
    View vTip;
    @BindView(R.id.cl_tip)
    ConstraintLayout clTip;
    /**
     * Container for the tab fragments; changeFragment makes it visible only while tab 1 or 2 is
     * selected.
     */
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;
    /**
     * Each tab has a normal icon and label plus a "main" image; updateTab shows either the pair or
     * the main image, never both.
     */
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.iv_tab1main)
    ImageView ivTab1main;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.iv_tab2main)
    ImageView ivTab2main;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.iv_tab3main)
    ImageView ivTab3main;

    /**
     * Taken from mvMain once in onCreate; every later map call, including each new ClusterOverlay,
     * uses this reference.
     */
    private AMap aMap = null;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards fixes to it only while
     * it is non-null.
     */
    private LocationSource.OnLocationChangedListener mListener = null;  // 回调对象

    /**
     * Starts true and is cleared by the first successful fix, so prices and stations are loaded
     * once per activity instance, not on every fix.
     */
    private boolean getOilPrice = true;
    /**
     * Last region price data, overwritten by each price response, even with null.
     */
    private OilRegionInfo oilRegionInfo = null;
    /**
     * 1 means a screen may be launched for a result, 0 means one is pending; this stops a double
     * tap from stacking two screens.
     */
    private int actionState = 1;
    /**
     * Read from the "logintype" extra; when true, onCreate runs the update check.
     */
    private boolean tokenLogin = false;
    /**
     * 0 is the map home with no fragment, 1 the OtherFragment tab, 2 the PersonalFragment tab.
     */
    private int currentTabIndex = 0;
    /**
     * Both fragments are created on first selection and reused afterwards, because returning home
     * only removes them from the container.
     */
    private OtherFragment otherFragment = null;
    private PersonalFragment personalFragment = null;

    // 聚合
    private int clusterRadius = 100;
    /**
     * One circle shared by every cluster of more than one station, built once in onCreate.
     */
    private Drawable  clusterDrawable = null;
    /**
     * Replaced wholesale on each station list response; onDestroy releases the current one.
     */
    private ClusterOverlay clusterOverlay = null;

    public static final int ACTIVITY_RESULT_1000_ACTION = 1000;
    public static final int ACTIVITY_RESULT_1001_ACTION = 1001;
    public static final int ACTIVITY_RESULT_1002_ACTION = 1002;
    public static final int ACTIVITY_RESULT_1003_ACTION = 1003;
    public static final int ACTIVITY_RESULT_1004_ACTION = 1004;
    public static final int ACTIVITY_RESULT_1005_ACTION = 1005;
    public static final int ACTIVITY_RESULT_1006_ACTION = 1006;
    public static final int ACTIVITY_RESULT_1008_ACTION = 1008;
    public static final int ACTIVITY_RESULT_1009_ACTION = 1009;
    public static final int ACTIVITY_RESULT_1010_ACTION = 1010;
    public static final int ACTIVITY_RESULT_1011_ACTION = 1011;
    public static final int ACTIVITY_RESULT_1012_ACTION = 1012;
    public static final int ACTIVITY_RESULT_1013_ACTION = 1013;
    public static final int ACTIVITY_RESULT_1014_ACTION = 1014;
    public static final int ACTIVITY_RESULT_1015_ACTION = 1015;
    public static final int ACTIVITY_RESULT_1016_ACTION = 1016;
    public static final int ACTIVITY_RESULT_1017_ACTION = 1017;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, since the annotated views are looked up in that
        // layout.
        ButterKnife.bind(this);
        tokenLogin = getIntent().getBooleanExtra("logintype",false);
        View contentView = initToolbar(toolbar, R.layout.fragment_title);
        TextView textView = contentView.findViewById(R.id.tv_left);
        textView.setText("小萌加油");
        ImageView iv = contentView.findViewById(R.id.iv_right);
        // The toolbar's right icon opens the customer screen with request 1016 under the
        // actionState guard; doCommonAction returns 0 because it launches.
        if (null != iv) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (actionState == 1) {
                        actionState = doCommonAction(1, MainActivity.this, null, 1016, null);
                    }
                }
            });
        }
        // The map view must receive onCreate with the saved state before getMap is used below.
        mvMain.onCreate(savedInstanceState);// 此方法必须重写(在地图创建时调用)
        // The cluster circle is 80 dp across, converted to pixels for the current screen, filled
        // with the given colour.
        clusterDrawable = new BitmapDrawable(null, AMapUtil.drawCircle(AMapUtil.dp2px(getApplicationContext(), 80), 0xFF14B85C));
        if (null == aMap) {
            aMap = mvMain.getMap();  // 加载地图
        }
        aMap.setMapLanguage(AMap.CHINESE);// 设置语言(中文)
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 设置为普通地图
        aMap.setInfoWindowAdapter(this);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(true); // 显示位置信息
        aMap.setMyLocationStyle(myLocationStyle);

        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setScaleControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false); // 隐藏系统自带 定位按钮
        settings.setLogoPosition(2);

        // Sets the starting zoom; the centre is set separately from the application's stored
        // coordinates below.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        aMap.setLocationSource(this);// 设置定位 监听
        aMap.setMyLocationEnabled(true); // 只有先把定位图层显示出来，然后才继续其他设置才能生效
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override public void onMyLocationChange(Location location) { // 定位回调监听
            }});
        // 定位直接移动摄像头
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MainApplication.getCurrentLatitude(),MainApplication.getCurrentLongitude())));
        // The checks stop at the first missing item: pay password, name, ID card, car number.
        // Example: a user with all four and a registered position but no login password gets the
        // prompt; the same user without a registered position never reaches the login password
        // check and is not prompted.
        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
        if(loginResult!=null){
            UserInfo user = loginResult.getUser();
            if(user!=null){
                boolean completeUserInfo = false;
                if(!user.isPayPassword()) { // 设置支付密码
                    completeUserInfo = true;
                }else if(TextUtils.isEmpty(user.getName())){  // 姓名不能为空
                    completeUserInfo = true;
                }else if(!user.isIdCard()){ // 身份证信息
                    completeUserInfo = true;
                }else if(!user.isCarNo()){  // 车辆信息
                    completeUserInfo = true;
                }else if(user.isRegisterPositionInfo()){ // 注册位置信息
                    if(!user.isLoginPassword()){  // 设置登录密码
                        completeUserInfo = true;
                    }
                }
                if(completeUserInfo){
                    clCompleteuserinfo.setVisibility(View.VISIBLE);
                }else {
                    // 用户没有位置信息
                    if(!user.isRegisterPositionInfo()) {
                        // Here the profile counts as complete but no position is registered, so
                        // the current longitude and latitude are posted to user/perfectInfo.
                        MainApplication mainApplication = MainApplication.getMainApplication();
                        Map<String, String> headers = mainApplication.getCommonHeaders();
                        Map<String, String> map = new HashMap<>();
                        map.put("longitude",""+MainApplication.getCurrentLongitude());
                        map.put("latitude",""+MainApplication.getCurrentLatitude());
                        NetClient.postAsyn("user/perfectInfo", headers, map,
                                new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                                    @Override
                                    public void onSuccess(int statusCode, BaseResult<Object, String, String> result) {
                                        if (null != result) {
                                            result.getData();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, String msg) {

                                    }
                                });
                    }
                }
            }
        }
        // Clears the static company fields of CompanyCertificationActivity each time this screen
        // is created.
        CompanyCertificationActivity.companyID = null;
        CompanyCertificationActivity.employeeCode = null;
        // The update check runs only when the activity was opened with logintype true.
        if(tokenLogin){
            supportBack();
        }
        // Asynchronous: the enterprise flag read by the delivery button is refreshed only when
        // this response arrives.
        getUserInfo();
        // Permission state lives in the "xm_sp" preferences: isAccessLocationDenied is -1 before
        // any request, 0 after a grant and 1 after a denial.
        final SharedPreferences sharedPreferences = getSharedPreferences("xm_sp", Context.MODE_PRIVATE);
        boolean isPermissionDenied = sharedPreferences.getBoolean("isPermissionDenied", false);
        int isAccessLocationDenied = sharedPreferences.getInt("isAccessLocationDenied", -1);
        // 未确认授予定位权限时申请
        if (isPermissionDenied || 0 != isAccessLocationDenied) {
            XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION").request(new OnPermissionCallback() {
                @Override public void onGranted(List<String> permissions, boolean all) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("isPermissionDenied", false);
                    editor.putInt("isAccessLocationDenied", 0);
                    editor.commit();
                    // Starts the application's location updates once the permission is granted.
                    MainApplication.getMainApplication().startLocation();
                }

                @Override public void onDenied(List<String> permissions, boolean never) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("isAccessLocationDenied", 1);
                    editor.commit();
                    LogUtils.f(" 主界面 没有权限  ");
                    ToastUtil.show("您拒绝了权限申请");
                }
            });
        }
    }

    /**
     * Starts an XUpdate check against a fixed update descriptor with background download allowed;
     * in this class it is called only from onCreate when tokenLogin is true.
     */
    private void supportBack(){
        LogUtils.d(" -----------------------------------------Trace  ");
        XUpdate.newBuild(this)
                    .updateUrl("https://updates.example/apk/appupdate.json")
                    .supportBackgroundUpdate(true)
                    .update();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is forwarded to mvMain so the map view follows the activity's state.
        mvMain.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mvMain.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state, which mvMain.onCreate receives again when the activity
        // is recreated.
        mvMain.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The overlay is released before the map itself is destroyed.
        if (null!= clusterOverlay) {
            clusterOverlay.onDestroy();
        }
        mvMain.onDestroy();
        LogUtils.e("  MainActivity destroy ");
        // Stops the price switcher's rotation timer.
        tvTodaypriceSwitch.stopTextTime();
    }

    /**
     * 重写 OnKey
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back sends the user to the launcher instead of finishing, so this activity stays alive
        // in the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.v("    按下了back键   onKeyDown()   ");

            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 注册定位回调监听
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // AMap calls this after setMyLocationEnabled(true); it routes the application's location
        // updates to this activity.
        mListener = listener;
        MainApplication.getMainApplication().setLocationListener(this,false);
    }

    /**
     * 取消定位回调监听
     */
    @Override
    public void deactivate() {
        // Stops the routing and drops the map listener, so later fixes are ignored by
        // onLocationChanged.
        mListener = null;
        MainApplication.getMainApplication().setLocationListener(null,true);
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A fix is handled only while the map listener is set; error code 0 marks a successful
        // fix.
        if (null != mListener && null != amapLocation) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                // Both requests read the application's current coordinates, so they wait for the
                // first good fix instead of running at startup.
                if(getOilPrice){
                    getOilPrice = false;
                    getOilPrice();
                    getOilStationList(1,false,false);
                }
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                // A failed fix is only logged; the location dot is not updated.
                String errText =
                        "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                LogUtils.e("定位AmapErr", errText);
            }
        }
    }

    @Override public boolean onMarkerClick(com.amap.api.maps.model.Marker marker) {
        // Only logs the title; returning false leaves the click to the map's default handling.
        LogUtils.d("  title  " + marker.getTitle());
        return false;
    }

    /**
     * 标记跳动动画
     */
    public void jumpPoint(final com.amap.api.maps.model.Marker marker) {
        // The start point is the marker's screen position raised 100 pixels and converted back to
        // map coordinates, so the marker drops onto its real position from above.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        markerPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(markerPoint);
        final long duration = 1500;

        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // The elapsed fraction of 1500 ms is shaped by BounceInterpolator: at elapsed 0, t
                // is 0 and the marker sits at startLatLng; as t nears 1 it reaches markerLatlng.
                float t = interpolator.getInterpolation((float) elapsed / duration);
                // Linear blend of the two points; t = 0.5 puts the marker halfway between the
                // raised start and its real position.
                double lng = t * markerLatlng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                // Reposts about every 16 ms, roughly once per frame, until the shaped value
                // reaches 1.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    @Override
    public View getInfoWindow(com.amap.api.maps.model.Marker marker) {
        // Only a marker with a non-empty title gets a window, an inflated layout_markerwindow
        // showing the title; an untitled marker gets null.
        View infoWindow = null;
        String markerTitle = marker.getTitle();
        if (!TextUtils.isEmpty(markerTitle)) {
            infoWindow = getLayoutInflater().inflate(R.layout.layout_markerwindow, null);
            if (null != infoWindow) {
                TextView tv = infoWindow.findViewById(R.id.tv_info);
                if (null != tv) {
                    tv.setText(markerTitle);
                }
            }
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(com.amap.api.maps.model.Marker marker) {
        return null;
    }

    /**
     * Returns Object because it hands back either a Drawable or a BitmapDescriptor: the shared
     * circle for more than one item, the single item's own descriptor (its inflated name label)
     * for one item, and the default marker image otherwise.
     */
    @Override public Object getDrawAble(int clusterNum, Cluster cluster) {
        if (clusterNum > 1) {
            return clusterDrawable;
        } else {
            List<ClusterItem> clusterItems = cluster.getClusterItems();
            if(null!= clusterItems&&clusterItems.size()>0){
                BitmapDescriptor bitmap = clusterItems.get(0).getBitmapDescriptor();
                if(null!= bitmap){
                    return bitmap;
                }
            }
        }
        // Reached only when a single-item cluster has no items or its item has no descriptor.
        Drawable drawable = getApplication().getResources().getDrawable(R.mipmap.icon_map_marker);
        return drawable; // 默认图片
    }

    /**
     * Only a cluster of exactly one station opens the detail screen, with the station id passed as
     * a string under "OilStationID" and request 1006; tapping a group does nothing here.
     */
    @Override public void onClick(com.amap.api.maps.model.Marker marker, List<ClusterItem> clusterItems) {
        if(null!= clusterItems&&clusterItems.size()==1){
            Object object = clusterItems.get(0).getData();
            if(object instanceof OilStationList.RecordsBean){
                if(actionState==1) {
                    Intent intent = new Intent(this, OilStationDetailActivity.class);
                    intent.putExtra("OilStationID", "" + ((OilStationList.RecordsBean) object).getId());
                    startActivityForResult(intent, 1006);
                    actionState = 0;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only request 1003 reacts to it, hiding the profile prompt once
        // that screen reports success.
        if(-1==resultCode){
            switch (requestCode){
                case 1003:  // 完善信息
                    clCompleteuserinfo.setVisibility(View.GONE);
                    break;
            }
        }
        // Reset for every request and result code, cancellations included, which reopens all
        // launch points.
        actionState = 1;
    }

    @OnClick({R.id.cl_oilstation, R.id.cl_oildelivery, R.id.v_movetomylocation, R.id.v_tab1, R.id.v_tab2,
            R.id.v_tab3, R.id.fl_fragment, R.id.cl_completeuserinfo, R.id.iv_completeclose, R.id.tv_confirm,
            R.id.v_tip, R.id.tv_tipaction, R.id.v_recording, R.id.v_search_oilstation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_tab1: // 首页
            {
                // Returning home removes the fragment that is showing and hides the container;
                // tapping home while already home changes nothing.
                int oldTabIndex = currentTabIndex;
                switch (oldTabIndex){
                    case 0:
                        break;
                    case 1:
                        changeFragment(otherFragment,false);
                        currentTabIndex = 0;
                        break;
                    case 2:
                        changeFragment(personalFragment,false);
                        currentTabIndex = 0;
                        break;
                }
                if(oldTabIndex!=currentTabIndex){
                    updateTab(oldTabIndex);
                }
            }
                break;
            case R.id.v_tab2: // 其他
            {
                int idx = currentTabIndex;
                // Reselecting the current tab is ignored; otherwise the container content is
                // replaced, so going straight from tab 3 to tab 2 swaps fragments without passing
                // through home.
                if(idx!=1){
                    if (otherFragment == null) {
                        otherFragment = new OtherFragment();
                    }
                    changeFragment(otherFragment, true);
                    currentTabIndex = 1;
                    updateTab(idx);
                }
            }
                break;
            case R.id.v_tab3: // 个人
            {
                int idx = currentTabIndex;
                if(idx!=2){
                    if (personalFragment == null) {
                        personalFragment = new PersonalFragment();
                    }
                    changeFragment(personalFragment, true);
                    currentTabIndex = 2;
                    updateTab(idx);
                }
            }
                break;
            case R.id.v_movetomylocation: // 移动到 我的位置
                // Recenters on the application's stored coordinates and keeps the current zoom.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MainApplication.getCurrentLatitude(),MainApplication.getCurrentLongitude())));
                break;
            case R.id.cl_oildelivery: // 助力工程(按钮)
            {
                LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
                // Users count as non-enterprise unless a cached user says otherwise; those users
                // get the tip overlay instead of the delivery screen.
                boolean b = true;
                if (loginResult != null) {
                    UserInfo user = loginResult.getUser();
                    if (user != null && user.isEnterpriseUser()) {
                        b = false;
                    }
                }
                if (b) {
                    vTip.setVisibility(View.VISIBLE);
                    clTip.setVisibility(View.VISIBLE);
                } else {
                    if(actionState==1) {
                        Intent oilintent = new Intent(MainActivity.this, OilDeliveryActivity.class);
                        startActivityForResult(oilintent, 1001);
                        actionState = 0;
                    }
                }
            }
                break;
            case R.id.cl_oilstation: // 加油站(按钮)
                // As with every launch point here, the request code (1000 for stations) comes back
                // to onActivityResult, which reopens the guard.
                if(actionState==1){
                    Intent intent = new Intent(MainActivity.this, OilStationActivity.class);
                    startActivityForResult(intent,1000);
                    actionState = 0;
                }
                break;
            case R.id.iv_completeclose: // 完善信息_关闭
                clCompleteuserinfo.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:   // 完善信息
                if(actionState==1) {
                    Intent carintent = new Intent(MainActivity.this, CompleteUserInfoActivity.class);
                    startActivityForResult(carintent, 1003);
                    actionState = 0;
                }
                break;
            case R.id.tv_tipaction:
                vTip.setVisibility(View.GONE);
                clTip.setVisibility(View.GONE);
                break;
            case R.id.v_search_oilstation:  // 搜索
                if(actionState==1) {
                    Intent searchintent = new Intent(MainActivity.this, SearchOilStationActivity.class);
                    startActivityForResult(searchintent, 1004);
                    actionState = 0;
                }
                break;
            case R.id.v_recording: // 智能转写
                if(actionState==1) {
                    Intent recordingintent = new Intent(MainActivity.this, SpeechActivity.class);
                    startActivityForResult(recordingintent, 1005);
                    actionState = 0;
                }
                break;
        }

    }

    /**
     * With create true the container content is replaced and the container shown after the commit;
     * with false the container is hidden first and the fragment removed. A null fragment does
     * nothing. commitAllowingStateLoss lets the switch go through even after state has been saved.
     */
    private void changeFragment(Fragment fragment,boolean create){
        if(fragment!=null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (create) {
                fragmentTransaction.replace(R.id.fl_fragment, fragment);
            }else {
                flFragment.setVisibility(View.GONE);
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
            if (create) {
                flFragment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run after currentTabIndex holds the new tab: it first gives the old tab back its icon
     * and label, then shows the new tab's main image. Example: moving from 2 to 0, tab 3 regains
     * its icon and label and tab 1 shows its main image.
     */
    private void updateTab(int oldTabIndex){
        switch (oldTabIndex){
            case 0:
                ivTab1.setVisibility(View.VISIBLE);
                tvTab1.setVisibility(View.VISIBLE);
                ivTab1main.setVisibility(View.GONE);
                break;
            case 1:
                ivTab2.setVisibility(View.VISIBLE);
                tvTab2.setVisibility(View.VISIBLE);
                ivTab2main.setVisibility(View.GONE);
                break;
            case 2:
                ivTab3.setVisibility(View.VISIBLE);
                tvTab3.setVisibility(View.VISIBLE);
                ivTab3main.setVisibility(View.GONE);
                break;
        }
        switch (currentTabIndex){
            case 0:
                ivTab1.setVisibility(View.GONE);
                tvTab1.setVisibility(View.GONE);
                ivTab1main.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivTab2.setVisibility(View.GONE);
                tvTab2.setVisibility(View.GONE);
                ivTab2main.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivTab3.setVisibility(View.GONE);
                tvTab3.setVisibility(View.GONE);
                ivTab3main.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * 获取 每日油价
     */
    private void getOilPrice(){
        // Requests region prices for the current coordinates; on failure nothing happens and the
        // views keep their previous text.
        MainApplication mainApplication = MainApplication.getMainApplication();
        Map<String, String> headers = mainApplication.getCommonHeaders();
        Map<String, String> map = new HashMap<>();
        map.put("longitude",""+MainApplication.getCurrentLongitude());
        map.put("latitude",""+MainApplication.getCurrentLatitude());
        NetClient.getAsyn("region/getByLocation", headers, map,
                new NetClient.ResultCallback<BaseResult<OilRegionInfo, String, String>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResult<OilRegionInfo, String, String> result) {
                        if (null != result) {
                            oilRegionInfo = result.getData();
                            if (null != oilRegionInfo) {
                                // Each price is formatted to two decimals, passed through
                                // CommonUtils.removeDotZero, and given the per-litre unit.
                                tvMarketprice.setText("0#柴油：" +  CommonUtils.removeDotZero(String.format("%.02f", oilRegionInfo
                                        .getPrice0()))+ "元/升");
                                String price92 = "92#汽油：" + CommonUtils.removeDotZero(String.format("%.02f", oilRegionInfo.getPrice92())) + "元/升";
                                String price95 = "95#汽油：" + CommonUtils.removeDotZero(String.format("%.02f", oilRegionInfo.getPrice95())) + "元/升";
                                // The static view gets the longer of the two strings, a tie going
                                // to the 95 string; the switcher rotates both, holding each for
                                // 3000 ms.
                                if (price92.length() > price95.length()) {
                                    tvTodayprice.setText(price92);
                                } else {
                                    tvTodayprice.setText(price95);
                                }
                                String []resources = new String[]{price92,price95};
                                tvTodaypriceSwitch.setResources(resources);
                                tvTodaypriceSwitch.setTextStillTime(3000);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {

                    }
                });
    }

    /**
     * 加油站列表
     */
    private void getOilStationList(int page,boolean isRefresh,final boolean actionCheckBox){
        // Requests one page of up to 100 stations around the current coordinates; the page number
        // comes from the caller.
        MainApplication mainApplication = MainApplication.getMainApplication();
        Map<String, String> headers = mainApplication.getCommonHeaders();
        Map<String, String> map = new HashMap<>();
        map.put("longitude",""+MainApplication.getCurrentLongitude());
        map.put("latitude",""+MainApplication.getCurrentLatitude());
        map.put("currentPage",""+page);
        map.put("pageSize","100");
        map.put("orderBy","1000");  // 综合最优
        NetClient.postAsyn("fillingStation/selectByPage", headers, map,
                new NetClient.ResultCallback<BaseResult<OilStationList, String, String>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResult<OilStationList, String, String> result) {
                        List<OilStationList.RecordsBean> records = null;
                        if (null != result) {
                            OilStationList oilStationList = result.getData();
                            if(null!=oilStationList){
                                records = oilStationList.getRecords();
                            }
                        }
                        if (null != records) {
                            LogUtils.d("  address size: " + records.size());
                            LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.this);
                            // The old overlay is destroyed before the new one is built, so each
                            // response replaces the markers of the previous one.
                            if(null!= clusterOverlay){
                                clusterOverlay.onDestroy();
                                clusterOverlay = null;
                            }
                            List<ClusterItem> clusterItems = new ArrayList<>();
                            for(OilStationList.RecordsBean bean:records){
                                // Each record gets its own inflated marker view showing its name,
                                // turned into the BitmapDescriptor that getDrawAble returns for a
                                // single-station cluster; the bean is kept as item data for the
                                // cluster click handler.
                                View view = layoutInflater.inflate(R.layout.layout_mapmarker,null);
                                TextView title = view.findViewById(R.id.tv_title);
                                title.setText(bean.getName());
                                LatLng latlng = new LatLng(bean.getLatitude(),bean.getLongitude(),false);
                                clusterItems.add(new RegionItem(latlng, bean.getName(), bean, BitmapDescriptorFactory.fromView(view)));
                            }
                            // The 100 dp radius becomes pixels here, and this activity is set as
                            // both renderer and click listener.
                            clusterOverlay = new ClusterOverlay(aMap, clusterItems,
                                    AMapUtil.dp2px(getApplicationContext(), clusterRadius),
                                    getApplicationContext());
                            clusterOverlay.setClusterRenderer(MainActivity.this);
                            clusterOverlay.setOnClusterClickListener(MainActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        LogUtils.e("   statusCode: " + statusCode + "  message: " + msg);
                    }
                });
    }
    /**
     * 获取 用户基本信息
     */
    private void getUserInfo(){
        // Copies phone and role flags into the cached UserInfo held by the application; nothing
        // changes when no login result or user is cached, or when the request fails.
        MainApplication mainApplication = MainApplication.getMainApplication();
        Map<String, String> headers = mainApplication.getCommonHeaders();
        NetClient.getAsyn("user/getUserBasicInfo", headers, null,
                new NetClient.ResultCallback<BaseResult<UserBasicInfo, String, String>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResult<UserBasicInfo, String, String> result) {
                        if (null != result) {
                            UserBasicInfo userBasicInfo = result.getData();
                            if(null!=userBasicInfo){
                                LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
                                if(loginResult!=null){
                                    UserInfo user = loginResult.getUser();
                                    if(null != user){
                                        user.setPhone(userBasicInfo.getPhone());
                                        user.setEnterpriseUser(userBasicInfo.getIsEnterpriseUser());
                                        user.setDriver(userBasicInfo.getIsDriver());
                                        user.setStationer(userBasicInfo.getIsStationer());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                    }
                });
    }
    /**
     * 公共事件 打开客服页面
     */
    public static int doCommonAction(int checkBoxAction,Activity activity,Fragment fragment,int requestCode,Object msg){
        // Only actions 1 and 11 launch the customer screen and return 0; any other value launches
        // nothing and returns 1, which callers store in their actionState. Action 11 also sets
        // ActivityType 1 and, when msg is a String, PhoneNumber.
        int actionState = 1;
        if(checkBoxAction==1||checkBoxAction==11){
            actionState = 0;
            Intent intent = new Intent(activity,CustomerActivity.class);
            if(checkBoxAction==11){
                intent.putExtra("ActivityType",1); // 拨打
                if(msg instanceof String){
                    intent.putExtra("PhoneNumber",(String)msg);
                }
            }
            // When a fragment is given it launches the screen, so the result goes to that
            // fragment's onActivityResult instead of the activity's.
            if(fragment!=null){
                fragment.startActivityForResult(intent,requestCode);
            }else {
                activity.startActivityForResult(intent,requestCode);
            }
        }
        return actionState;
    }
    /**
     * 公共事件 打电话
     */
    public static void doCallPhone(final Activity activity, final String phoneNumber){
        // Asks for CALL_PHONE on each call; on grant it dials phoneNumber directly with
        // ACTION_CALL and a tel: URI, then closes the caller if it is a CustomerActivity; on
        // denial it only shows a toast.
        XXPermissions.with(activity).permission("android.permission.CALL_PHONE").request(new OnPermissionCallback() {
            @Override public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phoneNumber));
                activity.startActivity(intent);
                if(activity instanceof CustomerActivity){
                    activity.finish();
                }
            }

            @Override public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.show("您拒绝了权限申请");
            }
        });
    }
    /**
     * 公共事件 导航地址
     */
    public static void openNavigation(final Activity activity, double lat,double lng,String title,String msg){
        // Position is passed as {lat, lng}; each guide helper is tried only when the one before
        // returned -1, and the toast appears only when all three return -1.
        double []position = new double[]{lat,lng};
        int state = GPSUtils.gaodeGuide(activity,position,false,title,msg);
        if (state == -1) {
            state = GPSUtils.baiduGuide(activity,position,false,title,msg);
        }
        if (state == -1) {
            state = GPSUtils.tencentGuide(activity,position,false,title,msg);
        }
        if(state == -1){
            ToastUtil.show("您尚未安装高德/百度/腾讯地图",2000);
        }
    }
}

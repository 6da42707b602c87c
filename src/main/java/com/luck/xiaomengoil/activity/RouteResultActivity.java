package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.QueryOilStationAdapter;
import com.luck.xiaomengoil.amap.overlay.DrivingRouteOverlay;
import com.luck.xiaomengoil.amap.overlay.DrivingRoutePlanOverlay;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.OilStationList;
import com.luck.xiaomengoil.netdata.StationFilterInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the map's marker-click listener and as the geocode and route-search
 * listener; the drive-route callbacks and the marker click carry the behaviour.
 */
public class RouteResultActivity extends BaseActivity implements
        AMap.OnMarkerClickListener,
        AMap.OnMapClickListener,
        GeocodeSearch.OnGeocodeSearchListener,
        RouteSearch.OnRouteSearchListener,
        RouteSearch.OnRoutePlanSearchListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mv_main)
    MapView mvMain;
    @BindView(R.id.cl_stationinfo)
    ConstraintLayout clStationinfo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cl_stationlist)
    ConstraintLayout clStationlist;
    @BindView(R.id.cl_stationfilter)
    ConstraintLayout clStationfilter;
    @BindView(R.id.cl_routepreference)
    ConstraintLayout clRoutepreference;

    @BindView(R.id.v_search_start)
    View vSearchStart;
    @BindView(R.id.et_search_start)
    EditText etSearchStart;

    @BindView(R.id.et_approach)
    EditText etApproach;
    @BindView(R.id.iv_deleteapproach)
    ImageView ivDeleteapproach;

    @BindView(R.id.v_search_approach)
    View vSearchApproach;
    @BindView(R.id.v_line_approach)
    View vLineApproach;

    @BindView(R.id.v_search_end)
    View vSearchEnd;
    @BindView(R.id.et_search_end)
    EditText etSearchEnd;

    @BindView(R.id.iv_stationicon)
    AvatarImageView ivStationicon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_highspeed)
    TextView tvHighspeed;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_stationprice)
    TextView tvStationprice;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @BindView(R.id.cl_golocation)
    ConstraintLayout clGolocation;
    @BindView(R.id.iv_stationicon_golocation)
    ImageView ivStationiconGolocation;
    @BindView(R.id.tv_stationname_golocation)
    TextView tvStationnameGolocation;
    @BindView(R.id.tv_message_golocation)
    TextView tvMessageGolocation;

    @BindView(R.id.iv_route_avoidcongestion)
    ImageView ivRouteAvoidcongestion;
    @BindView(R.id.tv_route_avoidcongestion)
    TextView tvRouteAvoidcongestion;
    @BindView(R.id.iv_route_avoidcharges)
    ImageView ivRouteAvoidcharges;
    @BindView(R.id.tv_route_avoidcharges)
    TextView tvRouteAvoidcharges;
    @BindView(R.id.iv_route_avoidhighspeed)
    ImageView ivRouteAvoidhighspeed;
    @BindView(R.id.tv_route_avoidhighspeed)
    TextView tvRouteAvoidhighspeed;
    @BindView(R.id.iv_route_highspeedpriority)
    ImageView ivRouteHighspeedpriority;
    @BindView(R.id.tv_route_highspeedpriority)
    TextView tvRouteHighspeedpriority;

    @BindView(R.id.v_route1)
    View vRoute1;
    @BindView(R.id.tv_route1)
    TextView tvRoute1;
    @BindView(R.id.tv_route1_distance)
    TextView tvRoute1Distance;
    @BindView(R.id.v_route2)
    View vRoute2;
    @BindView(R.id.tv_route2)
    TextView tvRoute2;
    @BindView(R.id.tv_route2_distance)
    TextView tvRoute2Distance;
    @BindView(R.id.v_route3)
    View vRoute3;
    @BindView(R.id.tv_route3)
    TextView tvRoute3;
    @BindView(R.id.tv_route3_distance)
    TextView tvRoute3Distance;

    @BindView(R.id.v_routepreference)
    View vRoutepreference;
    @BindView(R.id.iv_routefavorite)
    ImageView ivRoutefavorite;
    @BindView(R.id.tv_routefavorite)
    TextView tvRoutefavorite;

    @BindView(R.id.tv_route_filter)
    TextView tvRouteFilter;

    @BindView(R.id.ll_oil1)
    LinearLayout llOil1;
    @BindView(R.id.ll_oil2)
    LinearLayout llOil2;
    @BindView(R.id.ll_oil3)
    LinearLayout llOil3;
    @BindView(R.id.ll_oil4)
    LinearLayout llOil4;
    @BindView(R.id.ll_station)
    LinearLayout llStation;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Map taken from mvMain in onCreate; every route overlay and station marker is drawn on it.
     */
    private AMap aMap = null;
    private GeocodeSearch geocoderSearch = null;
    /**
     * Station marker the user last tapped; set in onMarkerClick, cleared by iv_close, and read to
     * place a waypoint (tv_setwaypoint) or to centre the nearby-station query in getDataList.
     */
    private Marker marker = null;
    /**
     * 1 when a child screen may be opened, 0 while one started for a result is open;
     * onActivityResult sets it back to 1 for any request code, so a double tap cannot launch two
     * detail screens.
     */
    private int actionState = 1;
    /**
     * Station shown in the go-to-location card (clGolocation) and handed to navigation by
     * tv_gostation; filled either from the list adapter's type-1 click or from tv_gotostation.
     */
    private OilStationList.RecordsBean goLocationDataInfo = null;

    /**
     * Route ends and waypoint as coordinates; a search needs both start and end non-null, and
     * tv_exchangestartend swaps the two.
     */
    private LatLonPoint startAddressPoint = null;
    private LatLonPoint endAddressPoint = null;
    private LatLonPoint wayPointAddressPoint = null;
    /**
     * ARGB line colors for unselected and selected paths, always paired with the matching texture
     * in changeRoute and onDriveRouteSearched.
     */
    private static final int pathNormalColor = 0xFF9EDEC6;
    private static final int pathSelectColor = 0xFF0CBA5B;
    /**
     * Waypoints given to each search and overlay; the shown code puts zero or one point in it, and
     * getAddCollectParam reads only the first.
     */
    List<LatLonPoint> wayPoints = new ArrayList<>();
    /**
     * Slot (0-2) of the highlighted path; changeRoute compares against it, and it is sent to
     * RouteDetailActivity and read back from its result.
     */
    private int currentRouteIndex = 0;
    private RouteSearch mRouteSearch = null;
    /**
     * Latest successful drive result; null until the first search succeeds, and while null
     * getRouteStationList sends no request.
     */
    private DriveRouteResult mDriveRouteResult = null;
    private DriveRoutePlanResult mDriveRoutePlanResult = null;
    /**
     * Overlays for the three path slots, null for slots the latest result did not fill;
     * changeRoute swaps them for recolored copies through setRouteOverlay.
     */
    private DrivingRouteOverlay route1Overlay = null;
    private DrivingRouteOverlay route2Overlay = null;
    private DrivingRouteOverlay route3Overlay = null;

    /**
     * Strategy code passed to each drive query; onCreate starts it at 10 and showRoutepreference
     * recomputes it from the committed flags.
     */
    private int currentMode = 0;

    /**
     * Committed route preferences as 0 or 1; the chips in the preference panel hold the pending
     * choice until v_routepreference copies them here.
     */
    private int avoidCongestion = 0;
    private int avoidCharges = 0;
    private int avoidHighSpeed = 0;
    private int highSpeedPriority = 0;

    /**
     * Fuel chip currently selected across the diesel, gas and gasoline groups, used by
     * changeFilterSelect to keep fuel type single-choice.
     */
    private View selectedOilTypeView = null;

    /**
     * Filter entries built by initFilterView, each pairing a chip view with its name and a
     * committed isSelected flag; the view's own selected state is the pending choice shown in the
     * open panel.
     */
    private ArrayList<StationFilterInfo> oil1FilterArray = new ArrayList<>();
    private ArrayList<StationFilterInfo> oil2FilterArray = new ArrayList<>();
    private ArrayList<StationFilterInfo> oil3FilterArray = new ArrayList<>();
    private ArrayList<StationFilterInfo> oil4FilterArray = new ArrayList<>();
    private ArrayList<StationFilterInfo> oilStationFilterArray = new ArrayList<>();
    private ArrayList<StationFilterInfo> oilStationBrandFilterArray = new ArrayList<>();

    /**
     * Last page of nearby stations that returned records; it only moves when a page is non-empty.
     */
    private int pageIndex = 0;
    private List<OilStationList.RecordsBean> dataList = new ArrayList<>();
    /**
     * Rows of the nearby-station list shared with dataAdapter; it is changed in place and the
     * adapter notified afterwards.
     */
    private QueryOilStationAdapter dataAdapter = null;

    /**
     * Station whose info card (clStationinfo) is open, set by a marker tap; v_stationdetail and
     * tv_gotostation act on it.
     */
    private OilStationList.RecordsBean stationInfo = null;

    /**
     * Parallel lists: marker i was created for station i in the same response, which lets
     * onMarkerClick turn a tapped marker into its record by index.
     */
    private List<Marker> routeStationMarkerList = new ArrayList<>();
    private List<OilStationList.RecordsBean> routeStationList = new ArrayList<>();

    /**
     * Id of the saved favorite for this route, or null when it is not saved; it decides whether
     * tv_routefavorite adds or deletes and how updateCollectState draws the button.
     */
    private String collectID = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchresult);
        ButterKnife.bind(this);

        View toolbarView = this.initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("查询结果");

        // The address fields are read-only here; taps land on the overlay views v_search_*, which
        // send the user back to edit the addresses.
        etSearchStart.setEnabled(false);
        vSearchStart.setVisibility(View.VISIBLE);

        etApproach.setEnabled(false);

        etSearchEnd.setEnabled(false);
        vSearchEnd.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        etSearchStart.setText(intent.getStringExtra("startAddressStr"));
        etSearchEnd.setText(intent.getStringExtra("endAddressStr"));

        ivSearch.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);

        // Starts with the approach row hidden and cleared, then shows it again only when the
        // caller passed a waypoint address.
        changeApproach(true);
        String waypointAddressStr = intent.getStringExtra("wayPointAddressStr");
        if (!TextUtils.isEmpty(waypointAddressStr)) {
            etApproach.setText(waypointAddressStr);
            etApproach.setVisibility(View.VISIBLE);
            vSearchApproach.setVisibility(View.VISIBLE);
            vLineApproach.setVisibility(View.VISIBLE);
        }

        // MapView needs onCreate forwarded before getMap is used; the lifecycle overrides below
        // forward the rest of the lifecycle.
        mvMain.onCreate(savedInstanceState);
        aMap = mvMain.getMap();
        aMap.setMapLanguage(AMap.CHINESE);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setScaleControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setLogoPosition(2);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setMyLocationEnabled(true);
        aMap.setOnMarkerClickListener(this);

        // Points arrive as Parcelable LatLonPoint extras; a missing extra leaves its field null.
        startAddressPoint = intent.getParcelableExtra("startAddressPoint");
        endAddressPoint = intent.getParcelableExtra("endAddressPoint");
        wayPointAddressPoint = intent.getParcelableExtra("wayPointAddressPoint");

        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        mRouteSearch.setOnRoutePlanSearchListener(this);

        // 10 is the code showRoutepreference picks when no preference is set, so the first search
        // matches a cleared preference.
        currentMode = 10;
        // A search only starts when both ends are known; its answer arrives later in
        // onDriveRouteSearched, after initFilterView below has built the filter lists that the
        // station query reads.
        if (startAddressPoint != null &&
                endAddressPoint != null) {
            if (wayPointAddressPoint != null) {
                wayPoints.add(wayPointAddressPoint);
            }
            this.searchRouteResult(1,
                    this.currentMode,
                    startAddressPoint,
                    endAddressPoint,
                    wayPoints);
        }

        initFilterView();

        dataAdapter = new QueryOilStationAdapter(this,
                dataList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);
        // Type 1 is the row's go-to action: it fills the go-to-location card with the logo and a
        // name cut to its first 10 characters plus "...", e.g. a 12-character name keeps 10. Any
        // other type opens the station detail screen with request code 1000, only while
        // actionState is 1.
        dataAdapter.setOnItemClickListener(new QueryOilStationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int idx, OilStationList.RecordsBean info, int type) {
                if (type == 1) {
                    String icon = info.getPictureLogo();
                    if (!TextUtils.isEmpty(icon)) {
                        Glide.with(RouteResultActivity.this).load(icon).into(ivStationiconGolocation);
                    }
                    String stationName = info.getName();
                    if (stationName != null && stationName.length() > 10) {
                        stationName = stationName.substring(0, 10) + "...";
                    }
                    tvStationnameGolocation.setText(stationName);

                    goLocationDataInfo = info;

                    clGolocation.setVisibility(View.VISIBLE);
                } else if (actionState == 1) {
                    Intent intent = new Intent(RouteResultActivity.this,
                            OilStationDetailActivity.class);
                    intent.putExtra("OilStationID", "" + info.getId());
                    startActivityForResult(intent, 1000);

                    actionState = 0;
                }
            }
        });

        // A RecordID extra means this route is already a saved favorite, so the button starts in
        // the saved state.
        collectID = intent.getStringExtra("RecordID");
        if (collectID != null) {
            updateCollectState();
        }
    }

    /**
     * Each lifecycle call is forwarded to mvMain, which the map view needs in order to render,
     * pause, save and release with the activity.
     */
    protected void onResume() {
        super.onResume();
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
    }

    /**
     * Finds the tapped marker's station by comparing positions within 0.00001 degrees on both axes
     * and taking the station at the same list index. Markers with no match, such as my-location,
     * leave the card as it was. Returning true marks the click as handled by this listener.
     */
    @Override
    public boolean onMarkerClick(Marker markerClick) {
        OilStationList.RecordsBean targetStation = null;

        if (routeStationList.size() > 0) {
            int index = 0;
            for (Marker marker : routeStationMarkerList){
                double diffLon = Math.abs(markerClick.getPosition().longitude - marker.getPosition().longitude);
                double diffLat = Math.abs(markerClick.getPosition().latitude - marker.getPosition().latitude);
                if (diffLon < 0.00001 && diffLat < 0.00001) {
                    targetStation = routeStationList.get(index);
                    break;
                }
                index++;
            }
        }

        if (targetStation != null) {
            showStationInfo(targetStation);

            stationInfo = targetStation;
            // Remembers the marker so tv_setwaypoint and getDataList can use its position and
            // title later.
            marker = markerClick;
        }

        return true;
    }

    /**
     * Dispatches every bound click by view id. CommonUtils.isFasterClick is checked first per id,
     * so rapid repeat taps are dropped. Most cases end with return; only cl_stationfilter and
     * tv_reset break out to the filter reset or restore code after the switch.
     */
    @OnClick({R.id.v_search_start, R.id.v_search_approach, R.id.v_search_end, R.id.tv_addapproach,
            R.id.tv_exchangestartend, R.id.v_movetomylocation, R.id.tv_route_preference, R.id.tv_route_filter,
            R.id.v_route1, R.id.v_route2, R.id.v_route3, R.id.tv_routedetail, R.id.tv_routefavorite,
            R.id.tv_routepreference_close, R.id.tv_route_avoidcongestion, R.id.tv_route_avoidcharges,
            R.id.tv_route_avoidhighspeed, R.id.tv_route_highspeedpriority, R.id.v_routepreference,
            R.id.cl_stationfilter, R.id.ll_stationfilter, R.id.v_bg_routepreference, R.id.tv_reset,
            R.id.tv_confirm, R.id.cl_stationinfo, R.id.iv_close, R.id.v_stationdetail, R.id.tv_gotostation,
            R.id.tv_setwaypoint, R.id.tv_nearbystation, R.id.cl_stationlist, R.id.tv_tip, R.id.tv_gostation,
            R.id.iv_close_golocation, R.id.cl_golocation})
    public void onClick(View view) {
        int id = view.getId();
        if (CommonUtils.isFasterClick(id)) {
            LogUtils.e("点击太快了");
            return;
        }

        switch (id) {
            case R.id.cl_stationfilter:
            case R.id.tv_reset:
                break;
            // Clickable panel backgrounds consume the tap so it does not reach the views beneath;
            // nothing else happens.
            case R.id.cl_stationinfo:
            case R.id.cl_stationlist:
                return;
            case R.id.tv_gostation:
                // Navigation uses the station in the go-to-location card; with no station there
                // the tap does nothing.
                if (goLocationDataInfo != null) {
                    MainActivity.openNavigation(this,
                            goLocationDataInfo.getLatitude(),
                            goLocationDataInfo.getLongitude(),
                            null,
                            goLocationDataInfo.getName());
                }
                return;
            case R.id.tv_gotostation:
                // Copies the info-card station into the go-to-location card, with the same
                // 10-character name cut as the list adapter's go-to action.
                if (stationInfo != null) {
                    String icon = stationInfo.getPictureLogo();
                    if (!TextUtils.isEmpty(icon)) {
                        Glide.with(this).load(icon).into(ivStationiconGolocation);
                    }
                    String stationName = stationInfo.getName();
                    if (stationName != null && stationName.length() > 10) {
                        stationName = stationName.substring(0, 10) + "...";
                    }
                    tvStationnameGolocation.setText(stationName);

                    goLocationDataInfo = stationInfo;

                    clGolocation.setVisibility(View.VISIBLE);
                }
                return;
            // Preference chips only toggle the pending selection; changeRoutepreference also
            // clears chips that conflict. Nothing is searched until v_routepreference commits.
            case R.id.tv_route_avoidcharges:
                changeRoutepreference(1, !tvRouteAvoidcharges.isSelected());
                return;
            case R.id.tv_route_avoidcongestion:
                changeRoutepreference(0, !tvRouteAvoidcongestion.isSelected());
                return;
            case R.id.tv_route_avoidhighspeed:
                changeRoutepreference(2, !tvRouteAvoidhighspeed.isSelected());
                return;
            case R.id.tv_route_filter:
                clStationfilter.setVisibility(View.VISIBLE);
                return;
            case R.id.tv_route_highspeedpriority:
                changeRoutepreference(3, !tvRouteHighspeedpriority.isSelected());
                return;
            // Opens the preference panel after resetting its chips to the committed flags.
            case R.id.tv_route_preference:
                showRoutepreference(false, false);
                return;
            case R.id.tv_routedetail:
                // Hands this activity to RouteDetailActivity through a static field; the slot
                // chosen there comes back in onActivityResult under request 1001.
                if (actionState == 1) {
                    Intent intent = new Intent(this, RouteDetailActivity.class);
                    intent.putExtra("CurrentRouteIndex", currentRouteIndex);
                    RouteDetailActivity.gRouteResultActivity = this;
                    startActivityForResult(intent, 1001);

                    actionState = 0;
                }
                return;
            case R.id.tv_routefavorite:
                // collectID decides the direction: null adds a favorite, otherwise the saved one
                // is deleted.
                if (collectID == null) {
                    addCollect();
                } else {
                    deleteCollect();
                }
                return;
            // Slots map to path indices 0, 1 and 2; tapping the highlighted slot is a no-op inside
            // changeRoute.
            case R.id.v_route1:
                changeRoute(0);
                return;
            case R.id.v_route2:
                changeRoute(1);
                return;
            case R.id.v_route3:
                changeRoute(2);
                return;
            case R.id.iv_close:
                // Closing the info card also forgets the tapped marker, so later waypoint and
                // nearby queries behave as if no station was tapped.
                if (marker != null) {
                    marker.hideInfoWindow();
                    marker = null;
                }
                stationInfo = null;
                clStationinfo.setVisibility(View.GONE);
                return;
            case R.id.iv_close_golocation:
                goLocationDataInfo = null;
                clGolocation.setVisibility(View.GONE);
                return;
            // Editing an address returns to the caller instead of searching here: the launching
            // intent is reused and filled with the current addresses plus SearchEditTextType (1
            // start, 2 end, 3 waypoint, 1003 add waypoint), then RESULT_OK is set and the screen
            // finishes.
            case R.id.tv_addapproach:
            case R.id.v_search_approach:
            case R.id.v_search_end:
            case R.id.v_search_start: {
                int editTextType = 1;
                if (id == R.id.tv_addapproach) {
                    editTextType = 1003;
                } else if (id == R.id.v_search_approach) {
                    editTextType = 3;
                } else if (id == R.id.v_search_end) {
                    editTextType = 2;
                }
                Intent intent = getIntent();
                intent.putExtra("SearchEditTextType", editTextType);
                intent.putExtra("startAddressStr", etSearchStart.getText().toString());
                intent.putExtra("startAddressPoint", startAddressPoint);
                intent.putExtra("endAddressStr", etSearchEnd.getText().toString());
                intent.putExtra("endAddressPoint", endAddressPoint);
                // Waypoint extras are written only while the approach row is visible.
                if (etApproach.getVisibility() == View.VISIBLE) {
                    intent.putExtra("wayPointAddressStr", etApproach.getText().toString());
                    intent.putExtra("wayPointAddressPoint", wayPointAddressPoint);
                }
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // Confirm copies each chip's pending selected state into its committed isSelected and
            // sets the filter label from the selected fuel: diesel names get 柴油 appended, gasoline
            // names 汽油, gas names stay as they are, e.g. 92# becomes 92#汽油. With no fuel selected
            // the label keeps its previous text. The station query is then rerun from page 1.
            case R.id.tv_confirm:
                selectedOilTypeView = null;
                for (StationFilterInfo info : oil1FilterArray){
                    View filterView = info.itemView;
                    if (filterView != null) {
                        info.isSelected = filterView.isSelected();
                        if (filterView.isSelected()) {
                            selectedOilTypeView = filterView;
                            tvRouteFilter.setText("" + info.filterName + "柴油");
                        }
                    }
                }
                for (StationFilterInfo info : oil2FilterArray){
                    View filterView = info.itemView;
                    if (filterView != null) {
                        info.isSelected = filterView.isSelected();
                        if (filterView.isSelected()) {
                            selectedOilTypeView = filterView;
                            tvRouteFilter.setText("" + info.filterName);
                        }
                    }
                }
                for (StationFilterInfo info : oil3FilterArray){
                    View filterView = info.itemView;
                    if (filterView != null) {
                        info.isSelected = filterView.isSelected();
                        if (filterView.isSelected()) {
                            selectedOilTypeView = filterView;
                            tvRouteFilter.setText("" + info.filterName + "汽油");
                        }
                    }
                }
                for (StationFilterInfo info : oil4FilterArray){
                    View filterView = info.itemView;
                    if (filterView != null) {
                        info.isSelected = filterView.isSelected();
                    }
                }
                for (StationFilterInfo info : oilStationFilterArray){
                    View filterView = info.itemView;
                    if (filterView != null) {
                        info.isSelected = filterView.isSelected();
                    }
                }
                for (StationFilterInfo info : oilStationBrandFilterArray){
                    View filterView = info.itemView;
                    if (filterView != null) {
                        info.isSelected = filterView.isSelected();
                    }
                }
                clStationfilter.setVisibility(View.GONE);

                this.getRouteStationList(mDriveRouteResult,
                        1,
                        true,
                        true);
                return;
            // Swaps both labels and both points, then searches again with the current strategy; an
            // empty waypoint list is passed as null.
            case R.id.tv_exchangestartend: {
                String endAddressStr = etSearchEnd.getText().toString().trim();
                etSearchEnd.setText(etSearchStart.getText().toString().trim());
                etSearchStart.setText(endAddressStr);
                LatLonPoint tempPoint = endAddressPoint;
                endAddressPoint = startAddressPoint;
                startAddressPoint = tempPoint;
                this.searchRouteResult(1,
                        this.currentMode,
                        startAddressPoint,
                        endAddressPoint,
                        wayPoints.size() > 0 ? wayPoints : null);
                return;
            }
            // Loads the first page of nearby stations only while the list is empty; after that
            // reopening just shows the rows already loaded.
            case R.id.tv_nearbystation:
                if (dataList.size() == 0) {
                    getDataList(1, false, true);
                }
                clStationlist.setVisibility(View.VISIBLE);
                return;
            // Hides the panel without committing; the pending chip states are dropped because the
            // next tv_route_preference resets them from the committed flags.
            case R.id.tv_routepreference_close:
                showRoutepreference(true, false);
                return;
            // Replaces any waypoint with the tapped marker's position and title. With no marker
            // the list stays empty and the route is searched again without a waypoint.
            case R.id.tv_setwaypoint:
                wayPoints.clear();
                if (marker != null) {
                    wayPointAddressPoint = new LatLonPoint(marker.getPosition().latitude,
                            marker.getPosition().longitude);
                    wayPoints.add(wayPointAddressPoint);
                    etApproach.setText(marker.getTitle());
                    etApproach.setVisibility(View.VISIBLE);
                    vSearchApproach.setVisibility(View.VISIBLE);
                    vLineApproach.setVisibility(View.VISIBLE);
                }
                this.searchRouteResult(1,
                        this.currentMode,
                        startAddressPoint,
                        endAddressPoint,
                        wayPoints.size() > 0 ? wayPoints : null);
                return;
            case R.id.tv_tip:
                clStationlist.setVisibility(View.GONE);
                return;
            // Centres on the position MainApplication last stored, keeping the current zoom.
            case R.id.v_movetomylocation:
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MainApplication.getCurrentLatitude(),
                        MainApplication.getCurrentLongitude())));
                return;
            // Commits the chips into the preference fields, recomputes the strategy, searches
            // again and hides the panel.
            case R.id.v_routepreference:
                showRoutepreference(true, true);
                return;
            case R.id.v_stationdetail:
                // Opens the detail of the info-card station with request code 1000, gated by
                // actionState.
                if (stationInfo != null && actionState == 1) {
                    Intent intent = new Intent(this, OilStationDetailActivity.class);
                    intent.putExtra("OilStationID", "" + stationInfo.getId());
                    startActivityForResult(intent, 1000);

                    actionState = 0;
                }
                return;
            default:
                return;
        }

        // tv_reset clears every filter; tapping the panel background restores the confirmed filters
        selectedOilTypeView = null;
        // isReset is true only for tv_reset. Reset clears each committed flag and unselects the
        // chips that are selected (changeFilterSelect toggles, so only those are passed). Restore
        // sets each chip to the opposite of its committed flag and then toggles it, ending equal
        // to isSelected with border and check mark redrawn, e.g. committed true → set false →
        // toggled to true.
        boolean isReset = id != R.id.cl_stationfilter;
        if (isReset) {
            for (StationFilterInfo info : oil1FilterArray){
                info.isSelected = false;
                View filterView = info.itemView;
                if (filterView != null && filterView.isSelected()) {
                    this.changeFilterSelect(filterView, false);
                }
            }
            for (StationFilterInfo info : oil2FilterArray){
                info.isSelected = false;
                View filterView = info.itemView;
                if (filterView != null && filterView.isSelected()) {
                    this.changeFilterSelect(filterView, false);
                }
            }
            for (StationFilterInfo info : oil3FilterArray){
                info.isSelected = false;
                View filterView = info.itemView;
                if (filterView != null && filterView.isSelected()) {
                    this.changeFilterSelect(filterView, false);
                }
            }
            for (StationFilterInfo info : oil4FilterArray){
                info.isSelected = false;
                View filterView = info.itemView;
                if (filterView != null && filterView.isSelected()) {
                    this.changeFilterSelect(filterView, false);
                }
            }
            for (StationFilterInfo info : oilStationFilterArray){
                info.isSelected = false;
                View filterView = info.itemView;
                if (filterView != null && filterView.isSelected()) {
                    this.changeFilterSelect(filterView, false);
                }
            }
            for (StationFilterInfo info : oilStationBrandFilterArray){
                info.isSelected = false;
                View filterView = info.itemView;
                if (filterView != null && filterView.isSelected()) {
                    this.changeFilterSelect(filterView, false);
                }
            }
        } else {
            for (StationFilterInfo info : oil1FilterArray){
                View filterView = info.itemView;
                if (filterView != null) {
                    filterView.setSelected(!info.isSelected);
                    this.changeFilterSelect(filterView, false);
                    // selectedOilTypeView is rebuilt from whichever fuel chip ends up selected,
                    // since the non-user toggles above do not set it.
                    if (filterView.isSelected()) {
                        selectedOilTypeView = filterView;
                    }
                }
            }
            for (StationFilterInfo info : oil2FilterArray){
                View filterView = info.itemView;
                if (filterView != null) {
                    filterView.setSelected(!info.isSelected);
                    this.changeFilterSelect(filterView, false);
                    if (filterView.isSelected()) {
                        selectedOilTypeView = filterView;
                    }
                }
            }
            for (StationFilterInfo info : oil3FilterArray){
                View filterView = info.itemView;
                if (filterView != null) {
                    filterView.setSelected(!info.isSelected);
                    this.changeFilterSelect(filterView, false);
                    if (filterView.isSelected()) {
                        selectedOilTypeView = filterView;
                    }
                }
            }
            for (StationFilterInfo info : oil4FilterArray){
                View filterView = info.itemView;
                if (filterView != null) {
                    filterView.setSelected(!info.isSelected);
                    this.changeFilterSelect(filterView, false);
                }
            }
            for (StationFilterInfo info : oilStationFilterArray){
                View filterView = info.itemView;
                if (filterView != null) {
                    filterView.setSelected(!info.isSelected);
                    this.changeFilterSelect(filterView, false);
                }
            }
            for (StationFilterInfo info : oilStationBrandFilterArray){
                View filterView = info.itemView;
                if (filterView != null) {
                    filterView.setSelected(!info.isSelected);
                    this.changeFilterSelect(filterView, false);
                }
            }
        }

        clStationfilter.setVisibility(View.GONE);

        // Only a reset changes the committed filter, so only it restores the label to 筛选 and
        // reloads the stations; a restore leaves the current markers.
        if (isReset) {
            tvRouteFilter.setText("筛选");

            this.getRouteStationList(mDriveRouteResult,
                    1,
                    true,
                    true);
        }
    }

    /**
     * Returns the latest successful drive result, or null before the first success.
     */
    public DriveRouteResult getDriveRouteResult() {
        return this.mDriveRouteResult;
    }

    public String getCollectID() {
        return this.collectID;
    }

    /**
     * Sets the favorite id and redraws the favorite button to match; null shows the unsaved state.
     */
    public void setCollectID(String collectID) {
        this.collectID = collectID;
        this.updateCollectState();
    }

    /**
     * Builds the collect/add body with type 1. linePlace joins start, optional waypoint and end
     * text with ';', and coordinate joins matching 'longitude,latitude' pairs, e.g. start A at
     * (120.1, 30.2) and end B at (121.5, 31.2) give 'A;B' and '120.1,30.2;121.5,31.2'. Only the
     * first waypoint is used, and both end points must be non-null.
     */
    public Map<String, String> getAddCollectParam() {
        String name = etSearchStart.getText().toString().trim();
        String coordinate = "" + startAddressPoint.getLongitude() + "," + startAddressPoint.getLatitude();
        if (wayPoints.size() > 0) {
            name += ";" + etApproach.getText().toString().trim();
            LatLonPoint latLon = wayPoints.get(0);
            coordinate += ";" + latLon.getLongitude() + "," + latLon.getLatitude();
        }
        name += ";" + etSearchEnd.getText().toString().trim();
        coordinate += ";" + endAddressPoint.getLongitude() + "," + endAddressPoint.getLatitude();
        
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("linePlace", name);
        params.put("coordinate", coordinate);
        return params;
    }

    /**
     * Adds the committed filters to a station query; a null map is ignored. oilNo is the first
     * selected fuel, looked for in diesel, then gas, then gasoline order, and is omitted when none
     * is selected.
     */
    public void getStationFilterParam(Map<String, String> params) {
        if (params != null) {
            String oilNo = null;
            for (StationFilterInfo info : oil1FilterArray){
                if (info.isSelected) {
                    oilNo = info.filterName;
                    break;
                }
            }
            if (oilNo == null) {
                for (StationFilterInfo info : oil2FilterArray){
                    if (info.isSelected) {
                        oilNo = info.filterName;
                        break;
                    }
                }
            }
            if (oilNo == null) {
                for (StationFilterInfo info : oil3FilterArray){
                    if (info.isSelected) {
                        oilNo = info.filterName;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(oilNo)) {
                params.put("oilNo", oilNo);
            }

            // idx becomes the 1-based position of the one selected station type and drops back to
            // -1 when a second one is selected, so selecting both or neither omits
            // locationProperties; e.g. only 线下油站 (index 1) sends '2'.
            int idx = -1;
            int count = 0;
            for (int index = 0; index < oilStationFilterArray.size(); ++index){
                StationFilterInfo info = oilStationFilterArray.get(index);
                if (info.isSelected) {
                    if (idx == -1) {
                        idx = index + 1;
                    } else {
                        idx = -1;
                    }
                }
            }
            if (idx != -1) {
                params.put("locationProperties", "" + idx);
            }

            // Brands go out as a comma-separated list, e.g. 中石化 and 壳牌 give '中石化,壳牌'; selecting
            // none or all of them omits the brand parameter.
            count = 0;
            String brand = "";
            for (StationFilterInfo info : oilStationBrandFilterArray){
                if (info.isSelected) {
                    count++;
                    if (count != 1) {
                        brand += ",";
                    }
                    brand += info.filterName;
                }
            }
            if (count != oilStationBrandFilterArray.size() &&
                    !TextUtils.isEmpty(brand)) {
                params.put("brand", brand);
            }
        }
    }

    /**
     * Fills and opens the station info card. locationProperties 1 is labeled 高速油站 and any other
     * value 线下油站. The app price (getPriceMinXm) is the large price; the station price and the
     * per-litre cut are shown only when the two differ by 0.00001 or more.
     */
    private void showStationInfo(OilStationList.RecordsBean activeStationInfo) {
        String icon = activeStationInfo.getPictureLogo();
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(this).load(icon).into(ivStationicon);
        }
        tvName.setText(activeStationInfo.getName());
        tvAddress.setText(activeStationInfo.getAddress());
        tvDistance.setText(activeStationInfo.getDistanceStr());
        if (activeStationInfo.getLocationProperties() == 1) {
            tvHighspeed.setText("高速油站");
        } else {
            tvHighspeed.setText("线下油站");
        }

        double minStationPrice = activeStationInfo.getPriceMinXm();
        double minPrice = activeStationInfo.getPriceMinStation();
        String priceStr = String.format("%.02f", minStationPrice);
        priceStr = CommonUtils.removeDotZero(priceStr);
        String[] priceTexts = new String[] {"¥", priceStr,"元/升"};
        // createSpannableString styles the three parts; when it returns null the plain
        // concatenation is shown instead.
        SpannableStringBuilder builder = CommonUtils.createSpannableString(priceTexts,
                null,
                new int[] {0x11, 0x00, 0x0E});
        if (builder != null) {
            tvPrice.setText(builder);
        } else {
            tvPrice.setText(priceTexts[0] + priceTexts[1] + priceTexts[2]);
        }

        // diff is station price minus app price, e.g. 7.20 − 6.80 formats as '0.40' before
        // removeDotZero; a negative diff keeps its sign in the text.
        double diff = minPrice - minStationPrice;
        if (Math.abs(diff) < 0.00001) {
            tvStationprice.setVisibility(View.GONE);
            tvDiscount.setVisibility(View.GONE);
        } else {
            tvStationprice.setVisibility(View.VISIBLE);
            priceStr = String.format("%.02f", minPrice);
            priceStr = CommonUtils.removeDotZero(priceStr);
            priceStr = "油站价¥" + priceStr + "元/升";
            tvStationprice.setText(priceStr);

            tvDiscount.setVisibility(View.VISIBLE);
            priceStr = String.format("%.02f", diff);
            priceStr = CommonUtils.removeDotZero(priceStr);
            priceStr = String.format("满0升 降¥%s元/升", priceStr);
            tvDiscount.setText(priceStr);
        }

        clStationinfo.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles a filter chip and redraws it: border drawable by selection, and in the chip's parent
     * row the check image iv_item1, iv_item2 or iv_item3 chosen by index 0-2 is shown or hidden.
     * Any other index changes only the border.
     */
    private void changeSelectView(View selectedView, int index) {
        boolean selected = !selectedView.isSelected();
        selectedView.setSelected(selected);
        if (selected) {
            selectedView.setBackgroundResource(R.drawable.bg_route_border_select);
        } else {
            selectedView.setBackgroundResource(R.drawable.bg_route_border);
        }
        ImageView selectedImage = null;
        View itemView = (View)selectedView.getParent();
        switch (index) {
            case 0:
                selectedImage = itemView.findViewById(R.id.iv_item1);
                break;
            case 1:
                selectedImage = itemView.findViewById(R.id.iv_item2);
                break;
            case 2:
                selectedImage = itemView.findViewById(R.id.iv_item3);
                break;
        }
        if (selectedImage != null) {
            if (selected) {
                selectedImage.setVisibility(View.VISIBLE);
            } else {
                selectedImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles one filter chip. The tag encodes the group: 0-3 diesel, 500-501 gas, 1000-1006
     * gasoline, 2500-2501 station type, 3000-3004 brand; subtracting the group base and taking the
     * remainder by 3 gives the chip's column, e.g. tag 1004 → 4 → column 1. A view without a tag
     * is ignored.
     */
    private void changeFilterSelect(View filterItem, boolean userSelect) {
        int idx = -1;
        Object tag = filterItem.getTag();
        if (tag != null) {
            idx = (Integer)tag;
        } else {
            return;
        }
        // Only the three fuel groups are single-choice among themselves; station-type and brand
        // chips can be combined freely.
        boolean firstInOilType = true;
        if (idx >= 3000){
            idx -= 3000;
            firstInOilType = false;
        } else if (idx >= 2500){
            idx -= 2500;
            firstInOilType = false;
        } else if (idx >= 2000){
            idx -= 2000;
            firstInOilType = false;
        } else if (idx >= 1000) {
            idx -= 1000;
        } else if (idx >= 500) {
            idx -= 500;
        }
        int index = idx % 3;

        // On a user tap of a fuel chip, a different selected fuel chip is first toggled off
        // through a non-user call, which does not touch selectedOilTypeView itself.
        if (firstInOilType && userSelect) {
            if (selectedOilTypeView != filterItem &&
                    selectedOilTypeView != null) {
                this.changeFilterSelect(selectedOilTypeView, false);
                selectedOilTypeView = null;
            }
        }

        this.changeSelectView(filterItem, index);

        // selectedOilTypeView then follows the tapped chip: set when it ends selected, cleared
        // when it was the chip just unselected. Non-user calls leave it for the caller to rebuild.
        if (firstInOilType && userSelect) {
            if (filterItem.isSelected()) {
                selectedOilTypeView = filterItem;
            } else if (selectedOilTypeView == filterItem){
                selectedOilTypeView = null;
            }
        }
    }

    /**
     * Builds the filter panel once from inflated three-column rows: each chip gets its display
     * text, a numeric tag read by changeFilterSelect and the shared listener, and a
     * StationFilterInfo with the same name is added to its group. Unused cells are set INVISIBLE,
     * which keeps their space in the row. Rows after the first in a group show their divider line.
     */
    private void initFilterView() {
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFilterSelect(v, true);
            }
        };

        tvRouteFilter.setText("筛选");

        View view = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (view != null) {
            llOil1.addView(view);
            {
                TextView tv_item = view.findViewById(R.id.tv_item1);
                if (tv_item != null) {
                    tv_item.setText("0#");
                    tv_item.setTag(0);
                    tv_item.setOnClickListener(itemClickListener);
                }
                // The entry is added even when the row lacks the view, leaving itemView null; the
                // loops over these lists skip null views.
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "0#";
                this.oil1FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item2);
                if (tv_item != null) {
                    tv_item.setText("-10#");
                    tv_item.setTag(1);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "-10#";
                this.oil1FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item3);
                if (tv_item != null) {
                    tv_item.setText("-20#");
                    tv_item.setTag(2);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "-20#";
                this.oil1FilterArray.add(info);
            }
        }

        view = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (view != null) {
            llOil1.addView(view);
            {
                View line = view.findViewById(R.id.v_line);
                if (line != null) {
                    line.setVisibility(View.VISIBLE);
                }
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item1);
                if (tv_item != null) {
                    tv_item.setText("-35#");
                    tv_item.setTag(3);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "-35#";
                this.oil1FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item2);
                if (tv_item != null) {
                    tv_item.setVisibility(View.INVISIBLE);
                }
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item3);
                if (tv_item != null) {
                    tv_item.setVisibility(View.INVISIBLE);
                }
            }
        }

        view = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (view != null) {
            llOil2.addView(view);
            {
                TextView tv_item = view.findViewById(R.id.tv_item1);
                if (tv_item != null) {
                    tv_item.setText("LNG");
                    tv_item.setTag(500);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "LNG";
                this.oil2FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item2);
                if (tv_item != null) {
                    tv_item.setText("CNG压缩天然气");
                    tv_item.setTag(501);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "CNG压缩天然气";
                this.oil2FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item3);
                if (tv_item != null) {
                    tv_item.setVisibility(View.INVISIBLE);
                }
            }
        }

        view = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (view != null) {
            llOil3.addView(view);
            {
                TextView tv_item = view.findViewById(R.id.tv_item1);
                if (tv_item != null) {
                    tv_item.setText("92#");
                    tv_item.setTag(1000);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "92#";
                this.oil3FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item2);
                if (tv_item != null) {
                    tv_item.setText("93#");
                    tv_item.setTag(1001);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "93#";
                this.oil3FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item3);
                if (tv_item != null) {
                    tv_item.setText("95#");
                    tv_item.setTag(1002);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "95#";
                this.oil3FilterArray.add(info);
            }
        }

        view = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (view != null) {
            llOil3.addView(view);
            {
                View line = view.findViewById(R.id.v_line);
                if (line != null) {
                    line.setVisibility(View.VISIBLE);
                }
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item1);
                if (tv_item != null) {
                    tv_item.setText("97#");
                    tv_item.setTag(1003);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "97#";
                this.oil3FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item2);
                if (tv_item != null) {
                    tv_item.setText("98#");
                    tv_item.setTag(1004);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "98#";
                this.oil3FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item3);
                if (tv_item != null) {
                    tv_item.setText("E92#");
                    tv_item.setTag(1005);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "E92#";
                this.oil3FilterArray.add(info);
            }
        }

        view = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (view != null) {
            llOil3.addView(view);
            {
                View line = view.findViewById(R.id.v_line);
                if (line != null) {
                    line.setVisibility(View.VISIBLE);
                }
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item1);
                if (tv_item != null) {
                    tv_item.setText("E95#");
                    tv_item.setTag(1006);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "E95#";
                this.oil3FilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item2);
                if (tv_item != null) {
                    tv_item.setVisibility(View.INVISIBLE);
                }
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item3);
                if (tv_item != null) {
                    tv_item.setVisibility(View.INVISIBLE);
                }
            }
        }

        view = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (view != null) {
            llStation.addView(view);
            {
                TextView tv_item = view.findViewById(R.id.tv_item1);
                if (tv_item != null) {
                    tv_item.setText("高速油站");
                    tv_item.setTag(2500);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "高速油站";
                this.oilStationFilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item2);
                if (tv_item != null) {
                    tv_item.setText("线下油站");
                    tv_item.setTag(2501);
                    tv_item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = tv_item;
                info.filterName = "线下油站";
                this.oilStationFilterArray.add(info);
            }
            {
                TextView tv_item = view.findViewById(R.id.tv_item3);
                if (tv_item != null) {
                    tv_item.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Brand rows use a separate layout whose clickable cell is v_item*; icon and text are set
        // here only where they differ, so the first row's first two cells keep the layout's own
        // icon and text.
        view = View.inflate(this, R.layout.layout_stationfilter_itembrand, null);
        if (view != null) {
            llBrand.addView(view);
            {
                View item = view.findViewById(R.id.v_item1);
                if (item != null) {
                    item.setTag(3000);
                    item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = item;
                info.filterName = "中石化";
                this.oilStationBrandFilterArray.add(info);
            }
            {
                View item = view.findViewById(R.id.v_item2);
                if (item != null) {
                    item.setTag(3001);
                    item.setOnClickListener(itemClickListener);
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = item;
                info.filterName = "中石油";
                this.oilStationBrandFilterArray.add(info);
            }
            {
                View item = view.findViewById(R.id.v_item3);
                if (item != null) {
                    item.setTag(3002);
                    item.setOnClickListener(itemClickListener);
                }
                {
                    ImageView image = view.findViewById(R.id.iv_brand3);
                    if (image != null) {
                        image.setImageResource(R.mipmap.icon_shell);
                    }
                }
                {
                    TextView tv_item = view.findViewById(R.id.tv_item3);
                    if (tv_item != null) {
                        tv_item.setText("壳牌");
                    }
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = item;
                info.filterName = "壳牌";
                this.oilStationBrandFilterArray.add(info);
            }
        }

        view = View.inflate(this, R.layout.layout_stationfilter_itembrand, null);
        if (view != null) {
            llBrand.addView(view);
            {
                View line = view.findViewById(R.id.v_line);
                if (line != null) {
                    line.setVisibility(View.VISIBLE);
                }
            }
            {
                View item = view.findViewById(R.id.v_item1);
                if (item != null) {
                    item.setTag(3003);
                    item.setOnClickListener(itemClickListener);
                }
                {
                    ImageView image = view.findViewById(R.id.iv_brand1);
                    if (image != null) {
                        image.setImageResource(R.mipmap.icon_cnooc);
                    }
                }
                {
                    TextView tv_item = view.findViewById(R.id.tv_item1);
                    if (tv_item != null) {
                        tv_item.setText("中海油");
                    }
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = item;
                info.filterName = "中海油";
                this.oilStationBrandFilterArray.add(info);
            }
            {
                View item = view.findViewById(R.id.v_item2);
                if (item != null) {
                    item.setTag(3004);
                    item.setOnClickListener(itemClickListener);
                }
                {
                    ImageView image = view.findViewById(R.id.iv_brand2);
                    if (image != null) {
                        image.setImageResource(R.mipmap.icon_otherstation);
                    }
                }
                {
                    TextView tv_item = view.findViewById(R.id.tv_item2);
                    if (tv_item != null) {
                        tv_item.setText("其他油站");
                    }
                }
                StationFilterInfo info = new StationFilterInfo();
                info.itemView = item;
                info.filterName = "其他油站";
                this.oilStationBrandFilterArray.add(info);
            }
            {
                View item = view.findViewById(R.id.v_item3);
                if (item != null) {
                    item.setVisibility(View.INVISIBLE);
                }
                {
                    ImageView image = view.findViewById(R.id.iv_brand3);
                    if (image != null) {
                        image.setVisibility(View.INVISIBLE);
                    }
                }
                {
                    TextView tv_item = view.findViewById(R.id.tv_item3);
                    if (tv_item != null) {
                        tv_item.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * true clears the waypoint text and hides the whole approach row including the delete icon;
     * false shows it all.
     */
    private void changeApproach(boolean none) {
        if (none) {
            etApproach.setText("");
            ivDeleteapproach.setVisibility(View.GONE);
            etApproach.setVisibility(View.GONE);
            vSearchApproach.setVisibility(View.GONE);
            vLineApproach.setVisibility(View.GONE);
        } else {
            ivDeleteapproach.setVisibility(View.VISIBLE);
            etApproach.setVisibility(View.VISIBLE);
            vSearchApproach.setVisibility(View.VISIBLE);
            vLineApproach.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the highlight from the current slot to slot index. Each overlay is recolored by
     * building a copy with the new color and texture, drawing it, removing the old one and storing
     * the copy through setRouteOverlay; the newly selected path is also zoomed to. Slots without
     * an overlay only change their button colors, and selecting the current slot returns at once.
     */
    private void changeRoute(int index) {
        if (currentRouteIndex == index) {
            return;
        }

        View currentRouteView = null;
        TextView routeTextView = null;
        TextView distanceTextView = null;
        DrivingRouteOverlay routeOverlay = null;
        switch (currentRouteIndex) {
            case 0 :
                currentRouteView = vRoute1;
                routeTextView = tvRoute1;
                distanceTextView = tvRoute1Distance;
                routeOverlay = route1Overlay;
                break;
            case 1 :
                currentRouteView = vRoute2;
                routeTextView = tvRoute2;
                distanceTextView = tvRoute2Distance;
                routeOverlay = route2Overlay;
                break;
            case 2 :
                currentRouteView = vRoute3;
                routeTextView = tvRoute3;
                distanceTextView = tvRoute3Distance;
                routeOverlay = route3Overlay;
                break;
        }
        if (currentRouteView != null) {
            currentRouteView.setBackgroundResource(R.drawable.bg_route_normal);
        }
        if (routeTextView != null) {
            routeTextView.setTextColor(0xFF333333);
        }
        if (distanceTextView != null) {
            distanceTextView.setTextColor(0xFF333333);
        }
        if (routeOverlay != null) {
            DrivingRouteOverlay newRouteOverlay = new DrivingRouteOverlay(routeOverlay,
                    pathNormalColor,
                    R.drawable.amap_custtexture_normal);
            newRouteOverlay.setNodeIconVisibility(false);
            newRouteOverlay.setIsColorfulline(true);
            newRouteOverlay.removeFromMap();
            newRouteOverlay.addToMap();

            routeOverlay.removeFromMap();
            setRouteOverlay(currentRouteIndex, newRouteOverlay);
        }

        // The index must change between the two halves so the second switch resolves the newly
        // selected slot.
        currentRouteIndex = index;

        View selectedRouteView = null;
        routeTextView = null;
        distanceTextView = null;
        routeOverlay = null;
        switch (currentRouteIndex) {
            case 0 :
                selectedRouteView = vRoute1;
                routeTextView = tvRoute1;
                distanceTextView = tvRoute1Distance;
                routeOverlay = route1Overlay;
                break;
            case 1 :
                selectedRouteView = vRoute2;
                routeTextView = tvRoute2;
                distanceTextView = tvRoute2Distance;
                routeOverlay = route2Overlay;
                break;
            case 2 :
                selectedRouteView = vRoute3;
                routeTextView = tvRoute3;
                distanceTextView = tvRoute3Distance;
                routeOverlay = route3Overlay;
                break;
        }
        if (selectedRouteView != null) {
            selectedRouteView.setBackgroundResource(R.drawable.bg_route_select);
        }
        if (routeTextView != null) {
            routeTextView.setTextColor(0xFFEEAA00);
        }
        if (distanceTextView != null) {
            distanceTextView.setTextColor(0xFFEEAA00);
        }
        if (routeOverlay != null) {
            DrivingRouteOverlay newRouteOverlay = new DrivingRouteOverlay(routeOverlay,
                    pathSelectColor,
                    R.drawable.amap_custtexture);
            newRouteOverlay.setNodeIconVisibility(false);
            newRouteOverlay.setIsColorfulline(true);
            newRouteOverlay.removeFromMap();
            newRouteOverlay.addToMap();
            newRouteOverlay.zoomToSpan();

            routeOverlay.removeFromMap();
            setRouteOverlay(currentRouteIndex, newRouteOverlay);
        }
    }

    /**
     * Stores an overlay in slot 0-2; any other index is ignored.
     */
    private void setRouteOverlay(int index, DrivingRouteOverlay overlay) {
        switch (index) {
            case 0 :
                route1Overlay = overlay;
                break;
            case 1 :
                route2Overlay = overlay;
                break;
            case 2 :
                route3Overlay = overlay;
                break;
        }
    }

    /**
     * From RouteDetailActivity (1001) with RESULT_OK, a returned CurrentRouteIndex switches the
     * highlighted path; -1 or a missing extra keeps it. Every return, for any request, re-enables
     * opening child screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode &&
                requestCode == 1001 &&
                data != null) {
            int tempRouteIndex = data.getIntExtra("CurrentRouteIndex", -1);
            if (tempRouteIndex != -1) {
                this.changeRoute(tempRouteIndex);
            }
        }

        actionState = 1;
    }

    /**
     * show true hides the panel and false opens it; update true commits the chips first. Opening
     * resets the chips from the committed fields, so uncommitted changes are lost.
     */
    private void showRoutepreference(boolean show,
                                     boolean update) {
        if (update) {
            int tempAvoidCongestion = tvRouteAvoidcongestion.isSelected() ? 1 : 0;
            int tempAvoidCharges = tvRouteAvoidcharges.isSelected() ? 1 : 0;
            int tempAvoidHighSpeed = tvRouteAvoidhighspeed.isSelected() ? 1 : 0;
            int tempHighSpeedPriority = tvRouteHighspeedpriority.isSelected() ? 1 : 0;
            avoidCongestion = tempAvoidCongestion;
            avoidCharges = tempAvoidCharges;
            avoidHighSpeed = tempAvoidHighSpeed;
            highSpeedPriority = tempHighSpeedPriority;
            
            // The code comes from the committed flags; high-speed priority is checked first and
            // then only avoid-congestion matters, which fits changeRoutepreference clearing
            // avoid-charges and avoid-highway when priority is chosen. E.g. avoid congestion plus
            // avoid charges → 17; nothing selected → 10.
            if (startAddressPoint != null && endAddressPoint != null) {
                // AMap driving strategy codes
                int mode;
                
                if (tempHighSpeedPriority == 1) {
                    if (tempAvoidCongestion == 1) {
                        mode = 20;
                    } else {
                        mode = 19;
                    }
                } else if (tempAvoidHighSpeed == 1) {
                    if (tempAvoidCongestion == 1 &&
                            tempAvoidCharges == 1) {
                        mode = 18;
                    } else if (tempAvoidCongestion == 1) {
                        mode = 15;
                    } else if (tempAvoidCharges == 1) {
                        mode = 16;
                    } else {
                        mode = 13;
                    }
                } else {
                    if (tempAvoidCongestion == 1 &&
                        tempAvoidCharges == 1) {
                        mode = 17;
                    } else if (tempAvoidCongestion == 1) {
                        mode = 12;
                    } else if (tempAvoidCharges == 1) {
                        mode = 14;
                    } else {
                        mode = 10;
                    }
                }
                this.currentMode = mode;
                this.searchRouteResult(1,
                        this.currentMode,
                        startAddressPoint,
                        endAddressPoint,
                        wayPoints.size() > 0 ? wayPoints : null);
            }
        }
        if (show) {
            vRoutepreference.setVisibility(View.GONE);
            clRoutepreference.setVisibility(View.GONE);
        } else {
            changeRoutepreference(0, avoidCongestion == 1);
            changeRoutepreference(1, avoidCharges == 1);
            changeRoutepreference(2, avoidHighSpeed == 1);
            changeRoutepreference(3, highSpeedPriority == 1);

            vRoutepreference.setVisibility(View.VISIBLE);
            clRoutepreference.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets one chip (0 avoid congestion, 1 avoid charges, 2 avoid highway, 3 highway priority)
     * with matching color and background. Selecting 1 or 2 unselects 3, and selecting 3 unselects
     * 1 and 2, so highway priority never shows together with either of those chips.
     */
    private void changeRoutepreference(int index, boolean selected) {
        switch (index) {
            case 0:
                tvRouteAvoidcongestion.setSelected(selected);
                tvRouteAvoidcongestion.setTextColor(selected ? 0xFFEEAA00 : 0xFF333333);
                tvRouteAvoidcongestion.setBackgroundResource(selected ?
                        R.drawable.bg_routepreference_select :
                        R.drawable.bg_routepreference_normal);
                break;
            case 1:
                tvRouteAvoidcharges.setSelected(selected);
                tvRouteAvoidcharges.setTextColor(selected ? 0xFFEEAA00 : 0xFF333333);
                tvRouteAvoidcharges.setBackgroundResource(selected ?
                        R.drawable.bg_routepreference_select :
                        R.drawable.bg_routepreference_normal);
                if (selected) {
                    if (tvRouteHighspeedpriority.isSelected()) {
                        tvRouteHighspeedpriority.setSelected(false);
                        tvRouteHighspeedpriority.setTextColor(0xFF333333);
                        tvRouteHighspeedpriority.setBackgroundResource(R.drawable.bg_routepreference_normal);
                    }
                }
                break;
            case 2:
                tvRouteAvoidhighspeed.setSelected(selected);
                tvRouteAvoidhighspeed.setTextColor(selected ? 0xFFEEAA00 : 0xFF333333);
                tvRouteAvoidhighspeed.setBackgroundResource(selected ?
                        R.drawable.bg_routepreference_select :
                        R.drawable.bg_routepreference_normal);
                if (selected) {
                    if (tvRouteHighspeedpriority.isSelected()) {
                        tvRouteHighspeedpriority.setSelected(false);
                        tvRouteHighspeedpriority.setTextColor(0xFF333333);
                        tvRouteHighspeedpriority.setBackgroundResource(R.drawable.bg_routepreference_normal);
                    }
                }
                break;
            case 3:
                tvRouteHighspeedpriority.setSelected(selected);
                tvRouteHighspeedpriority.setTextColor(selected ? 0xFFEEAA00 : 0xFF333333);
                tvRouteHighspeedpriority.setBackgroundResource(selected ?
                        R.drawable.bg_routepreference_select :
                        R.drawable.bg_routepreference_normal);
                if (selected) {
                    if (tvRouteAvoidcharges.isSelected()) {
                        tvRouteAvoidcharges.setSelected(false);
                        tvRouteAvoidcharges.setTextColor(0xFF333333);
                        tvRouteAvoidcharges.setBackgroundResource(R.drawable.bg_routepreference_normal);
                    }
                    if (tvRouteAvoidhighspeed.isSelected()) {
                        tvRouteAvoidhighspeed.setSelected(false);
                        tvRouteAvoidhighspeed.setTextColor(0xFF333333);
                        tvRouteAvoidhighspeed.setBackgroundResource(R.drawable.bg_routepreference_normal);
                    }
                }
                break;
        }
    }

    /**
     * Starts an asynchronous drive-route query for routeType 1 with the given strategy and
     * waypoints (null for none) and shows the loading indicator, which onDriveRouteSearched hides.
     * Other routeType values do nothing.
     */
    private void searchRouteResult(int routeType,
                                   int mode,
                                   LatLonPoint startPoint,
                                   LatLonPoint endPoint,
                                   List<LatLonPoint> wayPointList) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (routeType == 1){//驾车
            showLoading();
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                    mode,
                    wayPointList,
                    null,
                    "");
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    private void updateCamera(LatLng latLng) {
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0));
        aMap.moveCamera(mCameraUpdate);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null) {
                result.getRegeocodeAddress().getFormatAddress();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    /**
     * On code 1000 with at least one path: stores the result, removes the old overlays, resets the
     * highlight to slot 0, draws up to three paths, sets each slot's distance, hides unused slots
     * and reloads the stations along the routes. Other codes or empty results only hide the
     * loading indicator, leaving the previous routes drawn.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        hideLoading();
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    if (route1Overlay != null) {
                        route1Overlay.removeFromMap();
                        route1Overlay = null;
                    }
                    if (route2Overlay != null) {
                        route2Overlay.removeFromMap();
                        route2Overlay = null;
                    }
                    if (route3Overlay != null) {
                        route3Overlay.removeFromMap();
                        route3Overlay = null;
                    }

                    // Path 0 is drawn selected, so slot 0 becomes the highlighted slot.
                    changeRoute(0);

                    int count = result.getPaths().size();
                    if (count > 3) {
                        count = 3;
                    }

                    // Paths are drawn from last to first, so path 0, drawn in pathSelectColor and
                    // zoomed to, is added last.
                    for (int index = count - 1; index >= 0; --index) {
                        DrivePath path = result.getPaths().get(index);

                        int pathColor = pathNormalColor;
                        int pathTexture = R.drawable.amap_custtexture_normal;
                        if (index == 0) {
                            pathColor = pathSelectColor;
                            pathTexture = R.drawable.amap_custtexture;
                        }

                        DrivingRouteOverlay routeOverlay = new DrivingRouteOverlay(
                                this,
                                aMap,
                                path,
                                result.getStartPos(),
                                result.getTargetPos(),
                                wayPoints,
                                pathColor,
                                pathTexture);
                        routeOverlay.setNodeIconVisibility(false);
                        routeOverlay.setIsColorfulline(true);
                        routeOverlay.removeFromMap();
                        routeOverlay.addToMap();
                        
                        // getDistanceStr formats the path length, e.g. 2500 → '2.50KM'.
                        String distance = getDistanceStr(path.getDistance());
                        switch(index) {
                            case 0 :
                                tvRoute1Distance.setText(distance);
                                route1Overlay = routeOverlay;
                                routeOverlay.zoomToSpan();
                                break;
                            case 1 :
                                tvRoute2Distance.setText(distance);
                                route2Overlay = routeOverlay;
                                break;
                            case 2 :
                                tvRoute3Distance.setText(distance);
                                route3Overlay = routeOverlay;
                                break;
                        }
                    }

                    // Slots beyond the path count become INVISIBLE, e.g. two paths hide only slot
                    // 3; slot 1 stays as it is.
                    if (count < 2) {
                        vRoute2.setVisibility(View.INVISIBLE);
                        tvRoute2.setVisibility(View.INVISIBLE);
                        tvRoute2Distance.setVisibility(View.INVISIBLE);
                        vRoute3.setVisibility(View.INVISIBLE);
                        tvRoute3.setVisibility(View.INVISIBLE);
                        tvRoute3Distance.setVisibility(View.INVISIBLE);
                    } else if (count < 3){
                        vRoute2.setVisibility(View.VISIBLE);
                        tvRoute2.setVisibility(View.VISIBLE);
                        tvRoute2Distance.setVisibility(View.VISIBLE);
                        vRoute3.setVisibility(View.INVISIBLE);
                        tvRoute3.setVisibility(View.INVISIBLE);
                        tvRoute3Distance.setVisibility(View.INVISIBLE);
                    } else {
                        vRoute2.setVisibility(View.VISIBLE);
                        tvRoute2.setVisibility(View.VISIBLE);
                        tvRoute2Distance.setVisibility(View.VISIBLE);
                        vRoute3.setVisibility(View.VISIBLE);
                        tvRoute3.setVisibility(View.VISIBLE);
                        tvRoute3Distance.setVisibility(View.VISIBLE);
                    }

                    this.getRouteStationList(mDriveRouteResult,
                            1,
                            true,
                            true);
                }
            }
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {

    }

    /**
     * Clears every overlay and marker from the map with aMap.clear(), including route lines and
     * station markers, then on code 1000 with paths stores the plan result, draws it through
     * DrivingRoutePlanOverlay and zooms to it.
     */
    @Override
    public void onDriveRoutePlanSearched(DriveRoutePlanResult result, int rCode) {
        hideLoading();
        aMap.clear();
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRoutePlanResult = result;
                    DrivingRoutePlanOverlay drivingRouteOverlay = new DrivingRoutePlanOverlay(
                            this,
                            aMap,
                            mDriveRoutePlanResult,
                            0);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                }
            }
        }
    }

    /**
     * Draws the favorite button from collectID: unsaved icon and 收藏线路 when null, saved icon and
     * 取消收藏 otherwise.
     */
    private void updateCollectState() {
        if (collectID == null) {
            ivRoutefavorite.setImageResource(R.mipmap.icon_route_favorite);
            tvRoutefavorite.setText("收藏线路");
            tvRoutefavorite.setTextColor(0xFF666666);
        } else {
            ivRoutefavorite.setImageResource(R.mipmap.icon_route_favorite_added);
            tvRoutefavorite.setText("取消收藏");
            tvRoutefavorite.setTextColor(0xFFF8B62B);
        }
    }

    /**
     * Posts a paged nearby-station query, 20 per page, centred on the tapped station marker when
     * there is one, else on the last stored device position. isReset empties the list at once; a
     * page-1 response replaces the list and later pages append. Errors are toasted only when the
     * loading indicator was shown.
     */
    private void getDataList(int page, boolean isReset, boolean isShowLoading) {
        if (isReset) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }

        String url = "fillingStation/selectByPage";
        Map<String, String> header = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();

        if (marker != null) {
            params.put("longitude", "" + marker.getPosition().longitude);
            params.put("latitude", "" + marker.getPosition().latitude);
        } else {
            params.put("longitude", "" + MainApplication.getCurrentLongitude());
            params.put("latitude", "" + MainApplication.getCurrentLatitude());
        }
        params.put("currentPage", "" + page);
        params.put("pageSize", "20");
        params.put("orderBy", "1000");

        if (isShowLoading) {
            showLoading();
        }
        NetClient.postAsyn(url,
                header,
                params,
                new NetClient.ResultCallback<BaseResult<OilStationList, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<OilStationList, String, String> response) {
                        if (page == 1) {
                            dataList.clear();
                        }
                        OilStationList result = null;
                        List<OilStationList.RecordsBean> tempDataList = null;
                        if (response != null) {
                            result = response.getData();
                            if (result != null) {
                                tempDataList = result.getRecords();
                            }
                        }

                        if (tempDataList != null&&
                                tempDataList.size() > 0) {
                            dataList.addAll(tempDataList);
                            pageIndex = page;
                        }
                        dataAdapter.notifyDataSetChanged();

                        if (isShowLoading) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (isShowLoading) {
                            hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
    }

    /**
     * Queries stations along the current routes: up to three paths are sampled into one list by
     * getRoutePathPoints and sent as 'paths', 'longitude,latitude' pairs joined with ';', together
     * with the current position and the committed filters. Nothing is sent when routeResult is
     * null.
     */
    private void getRouteStationList(DriveRouteResult routeResult,
                                     int page,
                                     boolean isReset,
                                     boolean isShowLoading) {
        List<LatLonPoint> routePathPoints = new ArrayList<>();
        if (routeResult != null) {
            int count = routeResult.getPaths().size();
            if (count > 3) {
                count = 3;
            }

            for (int index = 0; index < count; ++index) {
                RouteResultActivity.getRoutePathPoints(routeResult.getPaths().get(index), routePathPoints);
            }

            String url = "fillingStation/selectLineStation";
            Map<String, String> header = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> params = new HashMap<>();

            // isReset empties the station list before the request and a page-1 response clears it
            // again, keeping the station list aligned with the rebuilt marker list for
            // onMarkerClick.
            if (isReset) {
                routeStationList.clear();
            }

            String routePaths = "";
            if (routePathPoints.size() > 0) {
                int index = 0;
                for (LatLonPoint latLon : routePathPoints) {
                    if (index != 0) {
                        routePaths += ";";
                    }
                    index++;

                    routePaths += String.format("%f,%f", latLon.getLongitude(), latLon.getLatitude());
                }
            }
            params.put("paths", routePaths);
            params.put("longitude", "" + MainApplication.getCurrentLongitude());
            params.put("latitude", "" + MainApplication.getCurrentLatitude());
            params.put("orderType", "1000");

            this.getStationFilterParam(params);

            if (isShowLoading) {
                showLoading();
            }
            NetClient.postAsyn(url,
                    header,
                    params,
                    new NetClient.ResultCallback<BaseResult<List<OilStationList.RecordsBean>, String, String>>() {
                        @Override
                        public void onSuccess(int code, BaseResult<List<OilStationList.RecordsBean>, String, String> response) {
                            if (page == 1) {
                                routeStationList.clear();
                            }
                            List<OilStationList.RecordsBean> tempDataList = null;
                            if (response != null) {
                                tempDataList = response.getData();
                            }

                            // Old markers are destroyed on every successful response, even an
                            // empty one, so only the latest stations remain. This loop variable
                            // hides the marker field, which keeps its value.
                            for (Marker marker : routeStationMarkerList){
                                marker.destroy();
                            }
                            routeStationMarkerList.clear();

                            if (tempDataList != null&&
                                    tempDataList.size() > 0) {
                                routeStationList.addAll(tempDataList);

                                for (OilStationList.RecordsBean info : tempDataList) {
                                    // A station within 0.00001 degrees of a waypoint gets the
                                    // waypoint icon instead of the standard marker.
                                    int markerIcon = R.mipmap.icon_map_marker;
                                    if (wayPoints.size() > 0) {
                                        for (LatLonPoint latLon : wayPoints) {
                                            double diffLon = Math.abs(latLon.getLongitude() - info.getLongitude());
                                            double diffLat = Math.abs(latLon.getLatitude() - info.getLatitude());
                                            if (diffLon < 0.00001 && diffLat < 0.00001) {
                                                markerIcon = R.mipmap.icon_waypoint;
                                                break;
                                            }
                                        }
                                    }
                                    MarkerOptions markerOptions = new MarkerOptions()
                                            .icon(BitmapDescriptorFactory.fromResource(markerIcon))
                                            .position(new LatLng(info.getLatitude(), info.getLongitude()))
                                            .title(info.getName())
                                            .draggable(false);
                                    Marker marker = aMap.addMarker(markerOptions);
                                    routeStationMarkerList.add(marker);
                                }
                            }

                            if (isShowLoading) {
                                hideLoading();
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            if (isShowLoading) {
                                hideLoading();
                                ToastUtil.show(message);
                            }
                        }
                    });
        }
    }

    /**
     * Saves this route as a favorite using getAddCollectParam. The new id in data may arrive as
     * Double, Long or Integer and is stored as its whole-number string, e.g. 57.0 → '57'; any
     * other type or no data keeps collectID as it was, while the success toast still shows.
     */
    private void addCollect() {
        String url = "collect/add";
        Map<String, String> header = MainApplication.getMainApplication().getCommonHeaders();

        Map<String, String> params = getAddCollectParam();

        showLoading();

        NetClient.postAsyn(url,
                header,
                params,
                new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<Object, String, String> response) {
                        if (response != null) {
                            Object id = response.getData();
                            if (id != null) {
                                if (id instanceof Double) {
                                    collectID = "" + ((Double) id).longValue();
                                } else if (id instanceof Long) {
                                    collectID = "" + ((Long) id).longValue();
                                } else if (id instanceof Integer) {
                                    collectID = "" + ((Integer) id).longValue();
                                }
                                if (collectID != null) {
                                    updateCollectState();
                                }
                            }
                        }
                        ToastUtil.show("收藏成功");

                        hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        hideLoading();

                        ToastUtil.show(message);
                    }
                });
    }

    /**
     * Deletes the saved favorite with a GET to collect/deleteById/ plus the id; any success
     * response clears collectID and redraws the button, while a failure keeps it and toasts the
     * message.
     */
    private void deleteCollect() {
        String url = "collect/deleteById/" + collectID;
        Map<String, String> header = MainApplication.getMainApplication().getCommonHeaders();

        showLoading();
        NetClient.getAsyn(url,
                header,
                null,
                new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<Object, String, String> response) {
                        hideLoading();
                        ToastUtil.show("取消收藏成功");
                        collectID = null;
                        updateCollectState();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        hideLoading();
                        ToastUtil.show(message);
                    }
                });
    }

    /**
     * Formats a distance in metres: above 1000 as kilometres with two decimals, e.g. 2500 →
     * '2.50KM'; otherwise as metres with two decimals, e.g. 350 → '350.00M'. Zero is shown as
     * '10.00M'.
     */
    public static String getDistanceStr(float distance) {
        if (distance > 10000) {
            return String.format("%.02fKM", distance / 1000.0);
        } else if (distance > 1000){
            return String.format("%.02fKM", distance / 1000.0);
        } else if (distance > 100) {
            return String.format("%.02fM", distance / 50.0 * 50.0);
        } else {
            double meters = distance / 10.0 * 10.0;
            if (meters == 0) {
                meters = 10;
            }
            return String.format("%.02fM", meters);
        }
    }

    /**
     * Samples a drive path into resultPoints, appending rather than replacing, so several paths
     * can share one list. A step up to 2000 m adds its first polyline point; up to 10000 m it adds
     * floor(distance/2000) points; longer steps floor(distance/10000) points, taken every
     * count/chunkCount indices from the start. Null arguments or missing steps add nothing.
     */
    public static void getRoutePathPoints(DrivePath routePath, List<LatLonPoint> resultPoints) {
        if (routePath != null &&
                resultPoints != null) {
            List<DriveStep> steps = routePath.getSteps();
            if (steps != null) {
                for (DriveStep step : steps) {
                    List<LatLonPoint> latLons = step.getPolyline();
                    int count = latLons.size();
                    int chunkCount = 1;
                    int chunkSize = 0;
                    float oneDistance = 2000;
                    float distance = step.getDistance();
                    if (distance <= oneDistance) {
                        chunkCount = 1;
                        chunkSize = 0;
                    } else {
                        // E.g. 7000 m over 30 points gives chunkCount 3 and chunkSize 10, so
                        // indices 0, 10 and 20; 25000 m over 4 points gives chunkCount 2 and
                        // chunkSize 2, so indices 0 and 2.
                        if (distance <= oneDistance * 5) {
                            chunkCount = (int) (distance / oneDistance);
                            chunkSize = count / chunkCount;
                        } else {
                            oneDistance = oneDistance * 5;
                            chunkCount = (int) (distance / oneDistance);
                            chunkSize = count / chunkCount;
                        }
                    }

                    if (chunkCount > 1) {
                        // When a step has fewer points than chunks, count/chunkCount is 0 and is
                        // raised to 1, so consecutive points are taken until the polyline ends,
                        // e.g. 9000 m over 3 points yields indices 0, 1 and 2.
                        if (chunkSize == 0) {
                            chunkSize = 1;
                        }
                        int totalCount = 0;
                        int index = 0;
                        for (; index < count; ) {
                            totalCount++;
                            resultPoints.add(latLons.get(index));
                            index += chunkSize;
                            if (totalCount >= chunkCount) {
                                break;
                            }
                        }
                        if (totalCount < chunkCount) {
                            for (; index < count; ) {
                                totalCount++;
                                resultPoints.add(latLons.get(index));
                                if (totalCount >= chunkCount) {
                                    break;
                                }
                                index++;
                            }
                        }
                    } else {
                        // Short steps use their first point, so each step's polyline must hold at
                        // least one point.
                        resultPoints.add(latLons.get(0));
                    }
                }
            }
        }
    }
}

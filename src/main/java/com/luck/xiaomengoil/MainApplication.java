/*
 * Application singleton that sets up the shared helpers at start: ToastUtil, screen info, and
 * NetClient with base_url and the host_map array. It also restores the saved login and owns the
 * location chain. startLocation creates AMap's client with this class as listener.
 * onLocationChanged stores each good fix in static fields, starts a reverse geocode when the
 * position has moved, and forwards the fix to the single registered listener. onRegeocodeSearched
 * then fills in address, city and province. Static getters expose the position and the payment
 * helpers.
 */
package com.luck.xiaomengoil;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.activity.LoginActivity;
import com.luck.xiaomengoil.alipay.AliPay;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;
import com.luck.xiaomengoil.wxapi.WechatPay;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: keeps the signed-in user, the current position (from AMap's location client,
 * with the address from reverse geocoding) and the payment helpers.
 */
public class MainApplication extends Application implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Preference file and key that hold the login as Gson JSON.
     */
    private static final String SP_NAME = "xm_sp";
    private static final String SP_LOGIN_RESULT = "LoginResult";
    /**
     * A fix that moved less than this (in degrees, about 100 m) from the last geocoded one keeps
     * the address already known.
     */
    private static final double GEOCODE_MOVE = 0.001;

    /**
     * Set in onCreate; static access returns null until then.
     */
    private static MainApplication mainApplication = null;

    /**
     * Static, so other classes can read them without the Application instance. They stay 0 or null
     * until the first good fix and the first address.
     */
    private static double currentLatitude = 0;
    private static double currentLongitude = 0;
    private static String currentAddress = null;
    private static String currentCity = null;
    private static String currentProvince = null;

    private static WechatPay wechatPay = null;
    private static AliPay aliPay = null;

    private LoginResult loginResult = null;
    private SharedPreferences sharedPreferences = null;

    private AMapLocationClient locationClient = null;
    private AMapLocationListener locationListener = null;
    /**
     * The latest good fix, handed to a newly set listener.
     */
    private AMapLocation lastLocation = null;
    private GeocodeSearch geocodeSearch = null;
    /**
     * Position of the last reverse-geocode request, which each new fix is compared against.
     */
    private double geocodeLatitude = 0;
    private double geocodeLongitude = 0;
    /**
     * Main-thread handler that delivers the last fix after setLocationListener has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainApplication getMainApplication() {
        return mainApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainApplication = this;
        // Must come first, because it also supplies the Context that LogUtils.f and ZXingUtils
        // read.
        ToastUtil.init(this);
        ScreenInformation.getAndroiodScreenProperty(this);
        // NetClient gets the server address and the host replacements before any request is made.
        NetClient.init(getString(R.string.base_url), getHostMap());

        sharedPreferences = getSharedPreferences(SP_NAME, MODE_PRIVATE);
        String loginJson = sharedPreferences.getString(SP_LOGIN_RESULT, null);
        if (!TextUtils.isEmpty(loginJson)) {
            try {
                // A stored login that no longer parses is dropped, so the user starts signed out.
                loginResult = new Gson().fromJson(loginJson, LoginResult.class);
            } catch (Exception ex) {
                LogUtils.e(" 登录信息读取失败: " + ex.getMessage());
                loginResult = null;
            }
        }
    }

    /**
     * Items of the string-array host_map are "host|replacement".
     */
    private Map<String, String> getHostMap() {
        Map<String, String> hostMap = new HashMap<>();
        String[] items = getResources().getStringArray(R.array.host_map);
        for (String item : items) {
            // An item with no '|', or one that starts with it, is skipped. Both sides are trimmed,
            // and a later item for the same host replaces an earlier one.
            int index = item.indexOf('|');
            if (index > 0) {
                hostMap.put(item.substring(0, index).trim(), item.substring(index + 1).trim());
            }
        }
        return hostMap;
    }

    /*****************************登录信息***************************/

    public LoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * Keeps the login and saves it, so that the user starts signed in next time. null signs out.
     */
    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (loginResult != null) {
            editor.putString(SP_LOGIN_RESULT, new Gson().toJson(loginResult));
        } else {
            editor.remove(SP_LOGIN_RESULT);
        }
        // commit writes synchronously, so the change is on disk when the method returns.
        editor.commit();
    }

    /**
     * A new map each time, holding the header "token" while signed in.
     */
    public Map<String, String> getCommonHeaders() {
        Map<String, String> headers = new HashMap<>();
        // No header is added at all when signed out or when the token is empty.
        if (loginResult != null && !TextUtils.isEmpty(loginResult.getToken())) {
            headers.put("token", loginResult.getToken());
        }
        return headers;
    }

    /**
     * Signs out (type 1: logout or account cancelled) and opens the login screen in a new task.
     */
    public void jumpToLoginActivity(int type) {
        LogUtils.d(" 跳转登录页 type: " + type);
        // Clears the saved login and stops location before the login screen starts.
        setLoginResult(null);
        setLocationListener(null, true);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every screen of the old task, so Back cannot
        // return to signed-in pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /*****************************定位***************************/

    public static double getCurrentLatitude() {
        return currentLatitude;
    }

    public static double getCurrentLongitude() {
        return currentLongitude;
    }

    public static String getCurrentAddress() {
        return currentAddress;
    }

    public static String getCurrentCity() {
        return currentCity;
    }

    public static String getCurrentProvince() {
        return currentProvince;
    }

    /**
     * Starts the GPS location (Android's LocationManager feeds AMap's client in this mode). The
     * client turns each GPS (WGS-84) fix into AMap's GCJ-02 coordinates, those of the map, the
     * search and the stations.
     */
    public void startLocation() {
        // The client is created once and reused; later calls only restart it with the same
        // options.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            // A fix every 2000 ms, without interruption and without AMap's own address lookup; the
            // address comes from the reverse geocoding below instead.
            option.setInterval(2000);
            option.setOnceLocation(false);
            option.setNeedAddress(false);
            // A fix without satellite data (as Robolectric's LocationManager gives) counts as
            // mocked; it is taken all the same.
            option.setMockEnable(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    private void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * The listener gets every fix from now on. stopLocation true (the listener going away) stops
     * the location; false starts it, and the last fix is handed over at once.
     */
    public void setLocationListener(AMapLocationListener listener, boolean stopLocation) {
        // Only one listener is kept, so setting a new one replaces the previous one.
        locationListener = listener;
        if (stopLocation) {
            stopLocation();
        } else {
            startLocation();
            if (lastLocation != null && listener != null) {
                final AMapLocation location = lastLocation;
                // Posted rather than called directly, so the fix arrives after this call returns.
                // The run reads the current listener, which may have been replaced or cleared in
                // the meantime.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (locationListener != null) {
                            locationListener.onLocationChanged(location);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // Error code 0 is a good fix. Other fixes keep the previous position and address, but they
        // are still forwarded to the listener.
        if (aMapLocation.getErrorCode() == 0) {
            lastLocation = aMapLocation;
            currentLatitude = aMapLocation.getLatitude();
            currentLongitude = aMapLocation.getLongitude();
            // A GPS fix carries no address, so it is looked up when the position moved.
            if (TextUtils.isEmpty(currentAddress)
                    || Math.abs(currentLatitude - geocodeLatitude) > GEOCODE_MOVE
                    || Math.abs(currentLongitude - geocodeLongitude) > GEOCODE_MOVE) {
                // Stored before the search finishes, so nearby fixes do not start more lookups
                // while it is pending. Example: moving from latitude 30.000 to 30.0005 starts no
                // lookup, while 30.002 starts one.
                geocodeLatitude = currentLatitude;
                geocodeLongitude = currentLongitude;
                if (geocodeSearch == null) {
                    geocodeSearch = new GeocodeSearch(this);
                    geocodeSearch.setOnGeocodeSearchListener(this);
                }
                // 200 is the search radius in metres. GeocodeSearch.AMAP marks the point as AMap
                // coordinates, which the fix already is.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(currentLatitude, currentLongitude), 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            }
        } else {
            LogUtils.e("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
        if (locationListener != null) {
            locationListener.onLocationChanged(aMapLocation);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Any other rCode keeps the previous address, city and province and is only logged.
        if (rCode == 1000 && regeocodeResult != null) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            if (address != null) {
                currentAddress = address.getFormatAddress();
                currentCity = address.getCity();
                currentProvince = address.getProvince();
            }
        } else {
            LogUtils.e(" 逆地理编码失败: " + rCode);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    /*****************************支付***************************/

    public static WechatPay getWechatPay() {
        if (wechatPay == null) {
            // Created once, on first use, with the Application.
            wechatPay = new WechatPay(mainApplication);
        }
        return wechatPay;
    }

    public static AliPay getAliPay() {
        if (aliPay == null) {
            aliPay = new AliPay(mainApplication);
        }
        return aliPay;
    }

    /*****************************其它***************************/

    /**
     * Provinces with their cities from assets/province_city.json. When cityListOut is given it is
     * filled with each province's city names, in the same order.
     */
    public static List<ProvinceCityBean> getProvinceCityList(Context context, ArrayList<ArrayList<String>> cityListOut) {
        List<ProvinceCityBean> provinceList = null;
        try {
            // Gson reads the asset as a stream, so the JSON is not first loaded into a String.
            InputStream inputStream = context.getAssets().open("province_city.json");
            Reader reader = new InputStreamReader(inputStream, "UTF-8");
            provinceList = new Gson().fromJson(reader, new TypeToken<ArrayList<ProvinceCityBean>>() {
            }.getType());
            reader.close();
        } catch (Exception ex) {
            LogUtils.e(" 省市数据读取失败: " + ex.getMessage());
        }
        // A read or parse failure yields an empty list rather than null.
        if (provinceList == null) {
            provinceList = new ArrayList<>();
        }
        if (cityListOut != null) {
            // Cleared first, then filled with one name list per province, at the same index as in
            // the returned list.
            cityListOut.clear();
            for (ProvinceCityBean province : provinceList) {
                ArrayList<String> cityNames = new ArrayList<>();
                if (province.getCityList() != null) {
                    for (ProvinceCityBean.CityBean city : province.getCityList()) {
                        cityNames.add(city.getName());
                    }
                }
                cityListOut.add(cityNames);
            }
        }
        return provinceList;
    }

    /**
     * The folder for compressed images, in the cache dir.
     */
    public String getPath() {
        // The cache directory can be emptied by the system when space runs low, so the folder is
        // created again whenever it is missing.
        File dir = new File(getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is set when the installed package was built as debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ex) {
            return false;
        }
    }
}

/*
 * Checks the home screen: the location flow, the fuel-price banner and station clusters on the
 * map, the bottom tabs, a refused location permission, and navigation to a station through an
 * installed map app. homeWithFix is the shared entry point: it signs in with location granted,
 * waits until the app has registered for GPS updates, then feeds a fixed fix and waits for the
 * price banner that the fix triggers. The map tests then work on the AMap instance behind mvMain,
 * reading on-screen markers and calling MainActivity's cluster click handler directly. The
 * navigation test installs a fake map package to switch the app from its no-map toast to an
 * outgoing navigation intent.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.amap.cluster.Cluster;
import com.luck.xiaomengoil.fragment.OtherFragment;
import com.luck.xiaomengoil.netdata.OilStationList;
import com.luck.xiaomengoil.fragment.PersonalFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeMapTest extends AppTestSupport {

    /** Signs in with location granted and feeds a GPS fix near Tian'anmen through LocationManager. */
    static MainActivity homeWithFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity home = signIn("13800000001");
        LocationManager lm = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation reaches only listeners already registered, so the fix is sent only
        // after a GPS request exists.
        waitFor(() -> !shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9065);
        fix.setLongitude(116.3915);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // Idles a second of main-looper time so the location handling and its follow-up requests
        // run before the banner check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> text(home, R.id.tv_marketprice).contains("元/升"));
        return home;
    }

    @Test
    public void firstFixShowsPriceAndStationClusters() throws Exception {
        MainActivity home = homeWithFix();
        assertEquals("0#柴油：7.25元/升", text(home, R.id.tv_marketprice));
        assertEquals("95#汽油：8.01元/升", text(home, R.id.tv_todayprice));

        AMap map = home.mvMain.getMap();
        // Markers appear after clustering finishes, so the list is awaited rather than read at
        // once.
        waitFor(() -> !map.getMapScreenMarkers().isEmpty());
        // At zoom 15 only the station at Tian'anmen is on screen, as a cluster of one: it opens the detail.
        Marker single = map.getMapScreenMarkers().get(0);
        Cluster one = (Cluster) single.getObject();
        assertEquals(1, one.getClusterItems().size());
        assertEquals("中石化天安门加油站", ((OilStationList.RecordsBean) one.getClusterItems().get(0).getData()).getName());
        // Clicking a one-item cluster must start the station detail for station id 1.
        home.onClick(single, one.getClusterItems());
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(OilStationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("OilStationID"));
        // Delivers a result for request code 1006 with result code 0, as if the detail screen
        // returned, before the map is used again.
        home.onActivityResult(1006, 0, null);

        // Zoomed out, the three Beijing stations fall into one cluster; the code opens nothing for it.
        map.moveCamera(CameraUpdateFactory.zoomTo(9));
        // Clicks every cluster holding more than one station; several keeps the last such cluster.
        // If there were none, it would stay null and the size check would throw.
        Cluster several = null;
        for (Marker m : map.getMapScreenMarkers()) {
            if (((Cluster) m.getObject()).getClusterItems().size() > 1) {
                several = (Cluster) m.getObject();
                home.onClick(m, several.getClusterItems());
            }
        }
        assertEquals(3, several.getClusterItems().size());
        // No activity may start from a multi-station cluster.
        assertNull(shadowOf(home).getNextStartedActivity());

        // "My location" brings the camera back to the fix.
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(31.24, 121.5)));
        click(home, R.id.v_movetomylocation);
        // After panning far away, the button must put the camera target back on the stored current
        // latitude. The 0.01 tolerance lets the stored value differ from the fed 39.9065.
        assertEquals(MainApplication.getCurrentLatitude(), map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(39.908, MainApplication.getCurrentLatitude(), 0.01);
    }

    @Test
    public void tabsSwitchBetweenMapAndFragments() throws Exception {
        MainActivity home = signIn("13800000001");
        // The fragment container is shown for tabs two and three and hidden on tab one, where the
        // map stays in view.
        View fragments = home.findViewById(R.id.fl_fragment);
        click(home, R.id.v_tab2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragments.getVisibility());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof OtherFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_tab2main).getVisibility());
        click(home, R.id.v_tab3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof PersonalFragment);
        assertEquals(View.GONE, home.findViewById(R.id.iv_tab2main).getVisibility());
        click(home, R.id.v_tab1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragments.getVisibility());
        // Returning to tab one removes the fragment, not just hides it.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_tab1main).getVisibility());
    }

    @Test
    public void refusedLocationShowsMessage() throws Exception {
        // No permission is granted here, so signing in ends in a location permission request.
        MainActivity home = signIn("13800000001");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The refusal is delivered by hand with the recorded request code.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝了权限申请", waitForToast());
        // The refusal is remembered in the xm_sp preferences as 1; the -1 default makes a missing
        // key fail.
        assertEquals(1, home.getSharedPreferences("xm_sp", Context.MODE_PRIVATE).getInt("isAccessLocationDenied", -1));
    }

    /** The go-to card of the station list navigates through MainActivity.openNavigation. */
    @Test
    public void navigateToStationNeedsMapApp() throws Exception {
        MainActivity home = homeWithFix();
        click(home, R.id.cl_oilstation);
        OilStationActivity list = next(home, OilStationActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for a bound first row as well as a non-empty adapter, since the row's view is
        // clicked next.
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_navigation).performClick();
        // The navigation button opens a card for the tapped station instead of navigating at once.
        assertEquals(View.VISIBLE, list.findViewById(R.id.cl_golocation).getVisibility());
        assertEquals("中石化天安门加油站", text(list, R.id.tv_stationname_golocation));

        click(list, R.id.tv_gostation);
        // With none of the supported map apps installed, a toast is shown and no intent goes out.
        assertEquals("您尚未安装高德/百度/腾讯地图", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing the AMap package makes it a target, so the next tap starts a navigation
        // intent aimed at it.
        shadowOf(list.getPackageManager()).installPackage(amap);
        click(list, R.id.tv_gostation);
        Intent navi = shadowOf(list).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("androidamap://navi?"));
        // The URL carries the station's coordinates, not the fix's 39.9065/116.3915.
        assertTrue(navi.getDataString().contains("lat=39.908&lon=116.397"));
    }
}

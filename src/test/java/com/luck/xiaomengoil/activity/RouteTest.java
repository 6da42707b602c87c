/*
 * Exercises route planning reached from the home map, covering the route search screen and its
 * address tips, and the route result map with its station markers and nearby list. It also covers
 * route preferences, the favourite-route star and the route detail screen. Search and route
 * planning answer from fixed test data, so the tip texts, the 6.63KM distance and the markers are
 * known in advance. Route favourites are checked directly in the server's collect records for user
 * 1 with type 1. Results between screens are handed back by calling onActivityResult with request
 * code 1000 for the station screen and 1001 for the result screen.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RouteTest extends AppTestSupport {

    /** Types into an address field and picks the first input tip the search stand-in offers. */
    private static void pickTip(SearchRouteActivity screen, int field, String typed) throws InterruptedException {
        // The tips list only becomes visible once the search answers, so the helper waits for it
        // before tapping the first tip.
        type(screen, field, typed);
        RecyclerView tips = screen.findViewById(R.id.recycler_view_search);
        waitFor(() -> tips.getVisibility() == View.VISIBLE);
        row(tips, 0).performClick();
    }

    private static SearchRouteActivity openRouteSearch() throws Exception {
        // Starts from the home screen given by HomeMapTest.homeWithFix(), then goes through the
        // station search screen to the route search screen.
        MainActivity home = HomeMapTest.homeWithFix();
        click(home, R.id.v_search_oilstation);
        SearchOilStationActivity search = next(home, SearchOilStationActivity.class);
        click(search, R.id.tv_searchroute);
        return next(search, SearchRouteActivity.class);
    }

    /**
     * Collects user 1's collect records of type 1, which are the route favourites. Records of
     * other users and other types are skipped.
     */
    private List<Map<String, Object>> routeFavourites() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : server.data("collect")) {
            // The values are cast to Number because the server maps hold numbers whose boxed type
            // is not fixed here.
            if (((Number) c.get("userId")).longValue() == 1 && ((Number) c.get("type")).longValue() == 1) {
                out.add(c);
            }
        }
        return out;
    }

    @Test
    public void stationsAlongPlannedRoute() throws Exception {
        SearchRouteActivity screen = openRouteSearch();
        // Searching with both fields empty is refused before any planning.
        click(screen, R.id.tv_search);
        assertEquals("请输入起点", waitForToast());
        // Typed names without a chosen tip have no point yet.
        type(screen, R.id.et_search_start, "天安");
        type(screen, R.id.et_search_end, "北京西");
        // Clears the last toast so the next check can only pass on the toast this tap raises.
        ShadowToast.reset();
        click(screen, R.id.tv_search);
        assertEquals("请选择起点地址", waitForToast());

        pickTip(screen, R.id.et_search_start, "天安");
        assertEquals("天安门(北京市东城区)", text(screen, R.id.et_search_start));
        pickTip(screen, R.id.et_search_end, "北京西");
        assertEquals("北京西站(北京市丰台区)", text(screen, R.id.et_search_end));
        click(screen, R.id.tv_search);
        // The search saves the chosen end address into the history under searchRecords_2 in xm_sp
        // before the result screen is read.
        assertTrue(screen.getSharedPreferences("xm_sp", 0).getString("searchRecords_2", "").contains("北京西站(北京市丰台区)"));

        RouteResultActivity result = next(screen, RouteResultActivity.class);
        assertEquals("天安门(北京市东城区)", text(result, R.id.et_search_start));
        // The route stand-in plans one straight path; the station at Tian'anmen lies along it.
        assertEquals("6.63KM", text(result, R.id.tv_route1_distance));
        // Only one path is planned, so the second route slot stays invisible.
        assertEquals(View.INVISIBLE, result.findViewById(R.id.v_route2).getVisibility());
        Marker station = waitForMarker(result, "中石化天安门加油站");
        // The marker tap is sent straight to the activity's marker listener.
        result.onMarkerClick(station);
        assertEquals(View.VISIBLE, result.findViewById(R.id.cl_stationinfo).getVisibility());
        click(result, R.id.tv_gotostation);
        assertEquals("中石化天安门加油站", text(result, R.id.tv_stationname_golocation));

        // The nearby list asks for the stations around the tapped station.
        click(result, R.id.tv_nearbystation);
        RecyclerView nearby = result.findViewById(R.id.recycler_view);
        waitFor(() -> nearby.getAdapter().getItemCount() == 5);
        row(nearby, 0).performClick();
        // The first nearby row opens station 1, which is passed on as the string extra
        // OilStationID.
        assertEquals("1", shadowOf(result).getNextStartedActivity().getStringExtra("OilStationID"));
        // Request 1000 with RESULT_CANCELED stands for coming back from the station screen with no
        // change.
        result.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        click(result, R.id.tv_tip);

        // Preferences: avoiding tolls plans the route again, and the choice is kept.
        click(result, R.id.tv_route_preference);
        assertEquals(View.VISIBLE, result.findViewById(R.id.cl_routepreference).getVisibility());
        click(result, R.id.tv_route_avoidcharges);
        // Tapping the backdrop closes the panel and plans the route again. Waiting for the marker
        // confirms that the new plan has been drawn.
        click(result, R.id.v_routepreference);
        assertEquals(View.GONE, result.findViewById(R.id.cl_routepreference).getVisibility());
        waitForMarker(result, "中石化天安门加油站");
        click(result, R.id.tv_route_preference);
        assertTrue(result.findViewById(R.id.tv_route_avoidcharges).isSelected());
        click(result, R.id.tv_routepreference_close);

        // Favourite route: collect/add with type 1, then collect/deleteById.
        int before = routeFavourites().size();
        ShadowToast.reset();
        click(result, R.id.tv_routefavorite);
        assertEquals("收藏成功", waitForToast());
        assertEquals(before + 1, routeFavourites().size());
        // The new record is appended after the existing ones, at index before.
        Map<String, Object> saved = routeFavourites().get(before);
        assertEquals("天安门(北京市东城区);北京西站(北京市丰台区)", saved.get("linePlace"));
        // The coordinate string starts with the start point as longitude,latitude followed by ';'.
        assertTrue(String.valueOf(saved.get("coordinate")).startsWith("116.39747,39.908823;"));
        ShadowToast.reset();
        click(result, R.id.tv_routefavorite);
        assertEquals("取消收藏成功", waitForToast());
        assertEquals(before, routeFavourites().size());

        // Route detail: the same route's stations, by distance or (third tab) by price.
        click(result, R.id.tv_routedetail);
        RouteDetailActivity detail = next(result, RouteDetailActivity.class);
        RecyclerView stations = detail.findViewById(R.id.recycler_view);
        waitFor(() -> stations.getAdapter().getItemCount() == 1);
        click(detail, R.id.tv_tab3);
        // The third tab reloads the list sorted by price, and it still holds the one station on
        // the route.
        waitFor(() -> stations.getAdapter().getItemCount() == 1);
        ShadowToast.reset();
        click(detail, R.id.tv_routefavorite);
        assertEquals("收藏成功", waitForToast());
        // Favouriting from the detail screen adds a record again, because the earlier one was
        // removed above.
        assertEquals(before + 1, routeFavourites().size());
        click(detail, R.id.tv_routemap);
        assertTrue(detail.isFinishing());

        // Back on the route search, the favourite routes tab lists it; its delete removes it.
        screen.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        click(screen, R.id.tv_tab2);
        RecyclerView favs = screen.findViewById(R.id.recycler_view);
        // The list shows before + 1 favourites plus one extra row. That trailing row holds the
        // clear action, as the last test shows.
        waitFor(() -> favs.getAdapter().getItemCount() == before + 2);
        confirmRowAction(rowNamed(favs, "天安门(北京市东城区) → 北京西站(北京市丰台区)").findViewById(R.id.tv_searchrecord_delete));
        assertEquals("删除成功", waitForToast());
        assertEquals(before, routeFavourites().size());
        // After the delete, only the original favourites and the trailing row remain. With no
        // favourites left the list is empty, so the trailing row is not shown.
        waitFor(() -> favs.getAdapter().getItemCount() == (before == 0 ? 0 : before + 1));
    }

    @Test
    public void stationSetAsWaypointStaysWhenAnAddressIsEdited() throws Exception {
        SearchRouteActivity screen = openRouteSearch();
        pickTip(screen, R.id.et_search_start, "天安");
        pickTip(screen, R.id.et_search_end, "北京西");
        click(screen, R.id.tv_search);
        RouteResultActivity result = next(screen, RouteResultActivity.class);
        Marker station = waitForMarker(result, "中石化天安门加油站");
        result.onMarkerClick(station);
        // Setting the station as a waypoint and then tapping the end field returns to the search
        // screen. The result code and intent are forwarded by hand as request 1001.
        click(result, R.id.tv_setwaypoint);
        click(result, R.id.v_search_end);
        screen.onActivityResult(1001, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertEquals("中石化天安门加油站", text(screen, R.id.et_approach));
        click(screen, R.id.tv_search);
        // The next search hands the station's position on as wayPointAddressPoint, and its
        // latitude must match the marker within 1e-6.
        LatLonPoint way = next(screen, RouteResultActivity.class).getIntent().getParcelableExtra("wayPointAddressPoint");
        assertEquals(station.getPosition().latitude, way.getLatitude(), 1e-6);
    }

    @Test
    public void favouriteRouteReopensAndListClears() throws Exception {
        SearchRouteActivity screen = openRouteSearch();
        // The start field takes the focus, which shows "my position" in place of the tabs; tapping it brings them back.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_tab2).getVisibility());
        click(screen, R.id.v_myposition);
        click(screen, R.id.tv_tab2);
        RecyclerView favs = screen.findViewById(R.id.recycler_view);
        // Favourite record id 2 comes from the fixture, and opening it passes that id on as
        // RecordID.
        rowNamed(favs, "天安门 → 北京南站").performClick();
        RouteResultActivity result = next(screen, RouteResultActivity.class);
        assertEquals("2", result.getIntent().getStringExtra("RecordID"));
        waitForMarker(result, "中石化天安门加油站");
        // Opened from a favourite, the star removes it; a second tap keeps it again.
        ShadowToast.reset();
        click(result, R.id.tv_routefavorite);
        assertEquals("取消收藏成功", waitForToast());
        // After unfavouriting, no remaining route favourite may still have id 2.
        for (Map<String, Object> c : routeFavourites()) {
            assertTrue(((Number) c.get("id")).longValue() != 2);
        }
        ShadowToast.reset();
        click(result, R.id.tv_routefavorite);
        assertEquals("收藏成功", waitForToast());
        List<Map<String, Object>> kept = routeFavourites();
        // Favouriting again writes a new record at the end of the list, holding the route's names
        // joined by ';'.
        assertEquals("天安门;北京南站", kept.get(kept.size() - 1).get("linePlace"));

        screen.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        // Switching to tab 1 and back to tab 2 makes the favourites list load again.
        click(screen, R.id.tv_tab1);
        click(screen, R.id.tv_tab2);
        waitFor(() -> favs.getAdapter().getItemCount() == kept.size() + 1);
        // The row at index kept.size() is the trailing row after the favourites, and its clear
        // view removes them all.
        confirmRowAction(row(favs, kept.size()).findViewById(R.id.tv_searchrecord_clear));
        assertEquals("清空记录成功", waitForToast());
        assertTrue(routeFavourites().isEmpty());
        waitFor(() -> favs.getAdapter().getItemCount() == 0);
    }

    private static View rowNamed(RecyclerView list, String name) throws InterruptedException {
        // Waits until the list has rows. Rows without a tv_searchrecord_name view are skipped by
        // the null check, and an AssertionError is thrown if no name matches.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = row(list, i).findViewById(R.id.tv_searchrecord_name);
            if (text != null && name.equals(text.getText().toString())) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps a row's delete or clear view, then confirms the dialog it opens. */
    private static void confirmRowAction(View action) {
        action.performClick();
        // The dialog is assumed to be a MaterialDialog and to be the latest one shown.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The toast is reset before confirming, so the caller's waitForToast reads the answer to
        // this confirmation.
        ShadowToast.reset();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Idling the main looper runs the tasks that the confirm tap posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans every on-screen marker on each poll. The last marker with a matching title wins, and a
     * one-slot array carries it out of the lambda.
     */
    private static Marker waitForMarker(RouteResultActivity result, String title) throws InterruptedException {
        Marker[] found = new Marker[1];
        waitFor(() -> {
            for (Marker m : result.mvMain.getMap().getMapScreenMarkers()) {
                if (title.equals(m.getTitle())) {
                    found[0] = m;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}

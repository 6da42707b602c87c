/*
 * Lets the user pick a place: a keyword typed into the search box is looked up asynchronously
 * through the AMap input-tips service, and the resulting places are listed below a fixed
 * current-position row. Tapping a row builds a result with the place's name and coordinates and
 * finishes the activity. dataList is shared by the adapter, the tip callback and showTips, and its
 * first entry must survive every refresh. Subclasses can change the layout, title and pick
 * handling through the protected hooks.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.SearchSelectPositionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place for the route search: the current position (first row) or a place found by
 * keyword. Returns RESULT_OK with "PointName" (String) and "LatLonPoint" (LatLonPoint).
 */
public class SearchSelectPositionActivity extends BaseActivity {

    /**
     * Read by doSearch and again inside the tip callback, so a stale answer can be recognised by
     * comparing keywords.
     */
    private EditText etSearch;

    /**
     * Holds mixed types: index 0 is the current-position label and every later entry is a Tip with
     * a non-null point. The adapter reads this same list object, so it is only ever changed in
     * place.
     */
    private List<Object> dataList = new ArrayList<>();
    private SearchSelectPositionAdapter dataAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId is overridable, but the layout must still contain toolbar, et_search,
        // recycler_view, title and tv_search, because onCreate looks them up without null checks.
        setContentView(layoutId());

        Toolbar toolbar = findViewById(R.id.toolbar);
        etSearch = findViewById(R.id.et_search);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText(screenTitle());

        // The first row always stands for the current position.
        dataList.add("当前位置");
        dataAdapter = new SearchSelectPositionAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new SearchSelectPositionAdapter.OnItemClickListener() {
            @Override
            public void onClick(int type, int position, Object data) {
                // Position 0 always means the current position, whatever its data is. Other rows
                // count only if they hold a Tip; anything else is ignored.
                if (position == 0) {
                    onPicked(null);
                } else if (data instanceof Tip) {
                    onPicked((Tip) data);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new lookup without a toast. Clearing the box therefore
                // resets the list to the single current-position row.
                doSearch(false);
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit tap on search toasts the box's hint when the keyword is empty, which
                // an edit never does.
                doSearch(true);
            }
        });
    }

    protected int layoutId() {
        return R.layout.activity_searchselectposition;
    }

    /**
     * Subclasses may return their own title; it is applied once in onCreate.
     */
    protected String screenTitle() {
        return "选择位置";
    }

    /**
     * A row was picked: the place's tip, or null for the current-position row.
     */
    protected void onPicked(Tip tip) {
        // A picked tip returns its own name and point. Rows without a point never reach here,
        // because showTips filters them out.
        if (tip != null) {
            returnPosition(tip.getName(), tip.getPoint());
            return;
        }
        // The current-position row uses the application's last known address, and a fixed label
        // when that is empty or null.
        String pointName = MainApplication.getCurrentAddress();
        if (TextUtils.isEmpty(pointName)) {
            pointName = "我的位置";
        }
        // The coordinates come from the application's stored latitude and longitude, not from a
        // new location fix.
        returnPosition(pointName, new LatLonPoint(MainApplication.getCurrentLatitude(), MainApplication.getCurrentLongitude()));
    }

    /**
     * Puts the name and point under the extras "PointName" and "LatLonPoint", sets RESULT_OK and
     * closes. Callers read both extras by these exact keys.
     */
    private void returnPosition(String pointName, LatLonPoint point) {
        Intent intent = new Intent();
        intent.putExtra("PointName", pointName);
        intent.putExtra("LatLonPoint", point);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Looks the keyword up in the current city first (other cities are not excluded). An empty
     * keyword leaves only the current-position row; showTip toasts the hint for it.
     */
    private void doSearch(boolean showTip) {
        // Trimming means a keyword of only spaces counts as empty, and "a " and "a" give the same
        // query.
        final String key = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            if (showTip) {
                ToastUtil.show(etSearch.getHint().toString());
            }
            showTips(null);
            return;
        }
        // The current city is only a preference here, because setCityLimit(false) lets matches
        // from other cities through too.
        InputtipsQuery inputquery = new InputtipsQuery(key, MainApplication.getCurrentCity());
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                // An answer for an older keyword is dropped.
                if (isFinishing() || !key.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                // Only rCode 1000 refreshes the list. Any other code keeps the rows already shown
                // and toasts a failure message.
                if (rCode == 1000) {
                    showTips(tipList);
                } else {
                    ToastUtil.show("搜索失败，请稍后重试");
                }
            }
        });
        // The result arrives later through the listener above, so several requests can be in
        // flight at once while the user types.
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Keeps the first row and lists the tips that have a point.
     */
    private void showTips(List<Tip> tipList) {
        // Relies on dataList never being empty, since onCreate adds the first row before any
        // search can run. For example, five tips of which two lack a point leave four rows: the
        // first row and three tips.
        Object first = dataList.get(0);
        dataList.clear();
        dataList.add(first);
        if (tipList != null) {
            for (Tip tip : tipList) {
                if (tip != null && tip.getPoint() != null) {
                    dataList.add(tip);
                }
            }
        }
        // A full refresh, because both the row count and row contents can change at once.
        dataAdapter.notifyDataSetChanged();
    }
}

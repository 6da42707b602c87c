/*
 * Complaints and reporting screen: it inflates its layout, binds the toolbar and two text views,
 * and sets the toolbar title.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.xiaomengoil.R;

/*
 * 投诉举报
 */
public class ComplaintsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_checkupdate)
    TextView tvCheckupdate;


    /**
     * Set back to 1 each time a launched screen returns, whatever its result.
     */
    private int actionState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints);
        ButterKnife.bind(this);

        View toolbar_view = initToolbar(toolbar,0);

        TextView title = toolbar_view.findViewById(R.id.title);
        title.setText("投诉举报");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionState = 1;
    }
}

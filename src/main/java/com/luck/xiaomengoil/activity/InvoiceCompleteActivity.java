/*
 * Confirmation screen shown once invoicing is done: it sets the toolbar title and closes itself
 * through closeActivity, either from the toolbar's finish control or from the completion button.
 */
package com.luck.xiaomengoil.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.xiaomengoil.R;

public class InvoiceCompleteActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoicecomplete);
        ButterKnife.bind(this);
        View toolbarLayout=initToolbar(toolbar,0);
        TextView titleTextView= toolbarLayout.findViewById(R.id.title);
        titleTextView.setText("完成开票");
        LinearLayout finishLayout = toolbarLayout.findViewById(R.id.ll_finsh_op);
        // This control and the completion button both end in closeActivity, so the two ways out of
        // the screen behave alike.
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });


    }

    @OnClick({R.id.tv_invoice_complete })
    public void onClick(View view) {
        if (view.getId() == R.id.tv_invoice_complete) {
            closeActivity();
        }
    }
}

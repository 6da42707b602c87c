/*
 * Offers two share targets: the friend icon or text shares with type 0, and the timeline icon or
 * text with type 1. Both go through WxShareUtils.shareWeb with a fixed URL, title, description and
 * the app icon bitmap. Closing skips the exit animation.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.utils.WxShareUtils;

public class DoShareActivity extends AppCompatActivity {

    private int actionState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doshare);
        ButterKnife.bind(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionState = 1;
    }

    @OnClick({R.id.iv_share_friend, R.id.tv_share_friend, R.id.iv_share_timeline, R.id.tv_share_timeline})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_friend:
            case R.id.tv_share_friend:
                doShare(0);
                break;
            case R.id.iv_share_timeline:
            case R.id.tv_share_timeline:
                doShare(1);
                break;
        }
    }

    /**
     * 分享
     */
    private void doShare(int shareType){
        String sharedUrl = "http://www.baidu.com";
        String sharedTitle = "求职分享";
        String sharedDesc = "小萌加油";
        // The cast only works while the mipmap resource loads as a BitmapDrawable; any other
        // drawable type would throw ClassCastException here.
        Bitmap bitmapResource = ((BitmapDrawable)DoShareActivity.this.getResources().getDrawable(R.mipmap.icon_main_login)).getBitmap();

        WxShareUtils.shareWeb(DoShareActivity.this, sharedUrl, sharedTitle, sharedDesc, bitmapResource, shareType);     //0 微信好友  1 朋友圈
    }

}

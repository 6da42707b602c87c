/*
 * Shows a camera preview inside rl_camera and hands the captured bitmap back through the static
 * field bitmap before closing the screen. The preview is created on every resume and discarded on
 * every pause. A tap on tv_action first passes the on-screen frame's bounds as the capture area
 * when the "ShowType" extra is non-zero. It then registers this activity as the preview's
 * CameraCallback. setCameraData receives the resulting image.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.utils.CameraPreviews;

/**
 * 自定义相机
 */
public class CameraActivity extends BaseActivity implements CameraPreviews.CameraCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.cl_cameraborder)
    ConstraintLayout clCameraborder;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Tap guard: onClick acts only while this equals BTN_NORMAL, and both setCameraData and
     * onActivityResult put it back to BTN_NORMAL.
     */
    private int actionState = BTN_NORMAL;               //按钮状态
    private static final int BTN_NORMAL = 0x01;         //按钮状态
    /**
     * Read once in onCreate; it decides both whether the border and tip are shown and whether a
     * capture rectangle is sent on tap.
     */
    private int showType = 0;                           //相机显示类型 0是正常显示，非0是裁剪框显示
    private CameraPreviews cameraPreview = null;        //相机预览
    /**
     * Public and static so the captured image stays readable through the class after this activity
     * closes; it is overwritten on each callback, with null included.
     */
    public static Bitmap bitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);
        initToolbar(toolbar, 0);
        // Defaults to 0 when the extra is absent, which keeps the border and tip at their layout
        // visibility.
        showType = getIntent().getIntExtra("ShowType", 0);
        if (showType != 0) {
            clCameraborder.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check pairs with stopPreview: after a pause the field is null, so each resume
        // builds and attaches a fresh preview.
        if (cameraPreview == null) {
            cameraPreview = new CameraPreviews(this);
            rlCamera.addView(cameraPreview);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the preview and drops the reference so the next onResume recreates it.
        stopPreview();
    }

    private void stopPreview() {
        rlCamera.removeAllViews();
        cameraPreview = null;
    }

    @Override
    public void setCameraData(Bitmap bitmap) {
        // Stored before the null test, so a null result clears any earlier image and keeps the
        // activity open.
        CameraActivity.bitmap = bitmap;
        if (bitmap != null) {
            LogUtils.v("  Bitmap:  width--" + bitmap.getWidth() + "   height--" + bitmap.getHeight());
            //关闭当前页面
            closeActivity();
        }
        actionState = BTN_NORMAL;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionState = BTN_NORMAL;
    }

    @OnClick(R.id.tv_action)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action://按钮点击拍照
                if (actionState == BTN_NORMAL) {
                    if (showType != 0) {
                        // The border's left/top/right/bottom are relative to its parent, e.g.
                        // 40,200,680,600 gives a 640x400 rectangle in that parent's coordinates.
                        Rect rect = new Rect(clCameraborder.getLeft()
                                , clCameraborder.getTop()
                                , clCameraborder.getRight()
                                , clCameraborder.getBottom());
                        cameraPreview.setCaptureRect(rect);
                    }
                    // Registering the callback happens on every accepted tap, after any capture
                    // rectangle has been set.
                    cameraPreview.setCameraCallback(this);
                }
                break;

        }
    }

}

/*
 * Shows a live camera preview on this surface view and, on request, hands over one frame as an
 * upright bitmap. The surface callbacks drive the camera's life. surfaceCreated opens the camera
 * and starts the preview, surfaceChanged restarts it for the new size, and surfaceDestroyed
 * releases it; changeCameraType reopens the camera only while the surface exists. startPreview
 * registers this view as the preview callback, so every frame reaches onPreviewFrame. That method
 * acts only while a request is pending: it clears the request first, converts the NV21 frame
 * through toBitmap and delivers the result. displayOrientation is computed when the camera opens
 * and is shared by the preview rotation, the size choice and the frame rotation.
 */
package com.luck.xiaomengoil.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.luck.thirdlibrary.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 自定义相机预览：SurfaceView 上显示摄像头画面（android.hardware.Camera）。
 * setCameraCallback 之后，下一帧画面转成竖直方向的 Bitmap（设置了 setCaptureRect 时裁成该区域）交给回调，
 * 每次设置只回调一次。surface 销毁时释放摄像头。
 */
public class CameraPreviews extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * 拍照结果回调
     */
    public interface CameraCallback {
        void setCameraData(Bitmap bitmap);
    }

    /**
     * Null whenever no camera is open; every method that touches the camera checks this first, and
     * setCameraCallback answers null while it holds.
     */
    private Camera camera = null;
    /**
     * 0 后置摄像头，1 前置摄像头
     */
    private int cameraType = 0;
    /**
     * Index of the opened camera, or -1 when no camera was found by index; reset on every open.
     */
    private int cameraId = -1;
    /**
     * Degrees the preview is turned for display; set from the camera and screen rotation on open,
     * and kept at 90 when the camera is opened without an index.
     */
    private int displayOrientation = 90;
    private Rect captureRect = null;
    /**
     * Pending one-shot request; it is cleared before delivery, so each setCameraCallback yields at
     * most one frame.
     */
    private CameraCallback cameraCallback = null;
    /**
     * True between surfaceCreated and surfaceDestroyed; while false, changeCameraType only records
     * the type and the next surfaceCreated opens that camera.
     */
    private boolean surfaceReady = false;

    public CameraPreviews(Context context) {
        super(context);
        // Registers for the surface callbacks that open and release the camera.
        getHolder().addCallback(this);
    }

    /**
     * The area to keep, in this view's coordinates; null keeps the whole frame.
     */
    public void setCaptureRect(Rect rect) {
        this.captureRect = rect;
    }

    /**
     * The next preview frame goes to this callback (once). Without a camera the callback gets null
     * at once. Null clears a pending request.
     */
    public void setCameraCallback(CameraCallback callback) {
        this.cameraCallback = callback;
        // A request can be served only by an open camera; otherwise it is dropped and answered
        // with null at once, so the caller is not left waiting.
        if (callback != null && camera == null) {
            LogUtils.e("  相机不可用  ");
            this.cameraCallback = null;
            callback.setCameraData(null);
        }
    }

    /**
     * 切换摄像头：0 后置，1 前置
     */
    public void changeCameraType(int type) {
        // Same type with an open camera means nothing to do; with the camera closed, for example
        // after a failed open, the same type still retries.
        if (type == cameraType && camera != null) {
            return;
        }
        cameraType = type;
        // Release must come before open, because openCamera returns early while a camera is held.
        if (surfaceReady) {
            releaseCamera();
            openCamera();
            startPreview(getHolder());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Parameters are set while the preview is stopped, so the preview is stopped and started
        // again with a size fitted to the new surface.
        if (camera == null || holder.getSurface() == null) {
            return;
        }
        try {
            camera.stopPreview();
        } catch (Exception e) {
            LogUtils.e("  stopPreview: " + e.getMessage());
        }
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        // cameraType 1 maps to the front facing; any other value means back.
        int facing = cameraType == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        // Takes the first camera with the wanted facing.
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        // Without the wanted facing, the first camera is used.
        if (cameraId == -1 && count > 0) {
            cameraId = 0;
        }
        // With no cameras listed, the no-argument open is tried and the orientation falls back to
        // 90.
        try {
            if (cameraId >= 0) {
                camera = Camera.open(cameraId);
                Camera.getCameraInfo(cameraId, info);
                displayOrientation = getDisplayOrientation(info);
            } else {
                camera = Camera.open();
                displayOrientation = 90;
            }
        } catch (Exception e) {
            LogUtils.e("  打开相机失败: " + e.getMessage());
            // A failed open leaves camera null, so the preview, size and capture paths all do
            // nothing.
            camera = null;
        }
    }

    /**
     * Combines the sensor's mounting angle with the screen rotation into the angle for
     * setDisplayOrientation. For example, a back camera with orientation 90 on a screen at
     * ROTATION_0 gives (90 - 0 + 360) % 360 = 90. A front camera with orientation 270 at rotation
     * 0 gives (270 + 0) % 360 = 270, then (360 - 270) % 360 = 90.
     */
    private int getDisplayOrientation(Camera.CameraInfo info) {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // ROTATION_0 and any other value leave degrees at 0.
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {
            // Adding 360 keeps the value non-negative before the modulo.
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    /**
     * Sets the size, the NV21 format and continuous focus where supported, then attaches the
     * surface and this view as frame callback; any exception is logged and leaves the preview
     * unstarted.
     */
    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                Camera.Size size = getBestPreviewSize(parameters.getSupportedPreviewSizes());
                if (size != null) {
                    parameters.setPreviewSize(size.width, size.height);
                }
                // toBitmap reads every frame as NV21, so the format is set to match.
                parameters.setPreviewFormat(ImageFormat.NV21);
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                // All parameters are applied in one call; an exception here skips the remaining
                // steps and is caught below.
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewDisplay(holder);
            // Every frame now goes to onPreviewFrame, which ignores it unless a request is
            // pending.
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            LogUtils.e("  相机预览失败: " + e.getMessage());
        }
    }

    /**
     * The supported size whose shape is closest to this view's (the frame is turned upright first),
     * the larger one on a tie.
     */
    private Camera.Size getBestPreviewSize(List<Camera.Size> sizes) {
        // Null keeps the camera's current preview size.
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Before layout the view reports zero size, so the screen size is used instead.
        int viewWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int viewHeight = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // Preview sizes are in the sensor's orientation, so with a 90 or 270 turn the view's
        // height is matched against the frame width. For example, a 720x1280 view at 90 degrees
        // gives a target of 1280/720 ≈ 1.778, so 1920x1080 (1.778) beats 1280x960 (1.333).
        boolean rotated = displayOrientation == 90 || displayOrientation == 270;
        double targetRatio = rotated ? (double) viewHeight / viewWidth : (double) viewWidth / viewHeight;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double diff = Math.abs((double) size.width / size.height - targetRatio);
            // Differences within 0.001 count as equal, and among those the larger area wins.
            if (best == null || diff < bestDiff - 0.001
                    || (Math.abs(diff - bestDiff) <= 0.001 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                // The callback is removed first so no frame arrives for a camera being released.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            } catch (Exception e) {
                LogUtils.e("  释放相机失败: " + e.getMessage());
            }
            // Cleared even if release threw, so openCamera can open again.
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Taking a local copy and clearing the field before converting keeps the request one-shot,
        // even if conversion throws.
        CameraCallback callback = cameraCallback;
        if (callback == null) {
            return;
        }
        cameraCallback = null;
        Bitmap bitmap = null;
        try {
            // The current preview size gives the dimensions of the NV21 buffer from the camera
            // that produced it.
            Camera.Size size = cam.getParameters().getPreviewSize();
            bitmap = toBitmap(data, size.width, size.height);
        } catch (Exception e) {
            LogUtils.e("  相机数据转换失败: " + e.getMessage());
        }
        // The callback is always answered, with null when conversion failed.
        callback.setCameraData(bitmap);
    }

    /**
     * NV21 frame → upright bitmap (mirrored for the front camera), cut to the capture rect.
     */
    private Bitmap toBitmap(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        // The raw NV21 bytes are encoded as JPEG at quality 90 so that BitmapFactory can decode
        // them.
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (!yuvImage.compressToJpeg(new Rect(0, 0, width, height), 90, outputStream)) {
            return null;
        }
        byte[] jpeg = outputStream.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (frame == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        if (cameraType == 1) {
            // The front camera's frame is mirrored back to what the user sees.
            matrix.postRotate((360 - displayOrientation) % 360);
            matrix.postScale(-1, 1);
        } else {
            matrix.postRotate(displayOrientation);
        }
        Bitmap upright = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        // Without a capture rect, or before layout, the whole upright frame is returned.
        if (captureRect == null || getWidth() <= 0 || getHeight() <= 0) {
            return upright;
        }
        // The scales map view coordinates onto bitmap pixels, assuming the frame fills the view.
        // For example, a 1080x1920 bitmap in a 540x960 view gives scale 2, so rect
        // (100,200,300,400) becomes (200,400,600,800).
        float scaleX = (float) upright.getWidth() / getWidth();
        float scaleY = (float) upright.getHeight() / getHeight();
        // Clamping keeps the cut inside the bitmap and at least one pixel wide and high, even for
        // a rect outside the view or an empty one.
        int left = clamp((int) (captureRect.left * scaleX), 0, upright.getWidth() - 1);
        int top = clamp((int) (captureRect.top * scaleY), 0, upright.getHeight() - 1);
        int right = clamp((int) (captureRect.right * scaleX), left + 1, upright.getWidth());
        int bottom = clamp((int) (captureRect.bottom * scaleY), top + 1, upright.getHeight());
        return Bitmap.createBitmap(upright, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

/*
 * Renders text as a black-on-white QR code Bitmap at the requested pixel size, and writes any
 * Bitmap to a PNG or JPEG file. Without a folder, saveBitmap uses the app's external Pictures
 * folder, then files/pictures, through the Context stored by ToastUtil.init. Only when no Context
 * was stored does it use the shared public Pictures folder.
 */
package com.luck.thirdlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（zxing）和图片保存
 */
public class ZXingUtils {

    /**
     * 生成二维码图片；内容为空或尺寸不对时返回 null
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content be encoded. Error correction level M is the medium level. A
        // margin of 1 keeps a one-module quiet zone instead of a wider border.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The matrix is at least width by height, and the loops below read exactly that area.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            LogUtils.e("ZXingUtils", "createQRImage: " + e);
            return null;
        }
        // Row-major ARGB pixels: set modules become opaque black and the rest opaque white. A 300
        // by 300 image needs 90 000 ints.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 保存图片为文件（.png 结尾存 PNG，否则存 JPEG），返回文件路径；失败时返回 null。
     *
     * @param dir 保存目录，为空时用应用的图片目录
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null || fileName == null || fileName.length() == 0) {
            return null;
        }
        File folder = dir != null && dir.length() > 0 ? new File(dir) : defaultDir();
        if (folder == null || (!folder.exists() && !folder.mkdirs())) {
            return null;
        }
        File file = new File(folder, fileName);
        // The ending is compared in lower case, so "qr.PNG" is also saved as PNG.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress returns false when the image cannot be written. The quality of 100 affects
            // JPEG only; PNG is lossless and ignores it.
            if (!bitmap.compress(format, 100, out)) {
                return null;
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("ZXingUtils", "saveBitmap: " + e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * getExternalFilesDir can return null when external storage is unavailable, hence the fallback
     * to internal storage.
     */
    private static File defaultDir() {
        Context context = ToastUtil.appContext;
        if (context != null) {
            File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return pictures != null ? pictures : new File(context.getFilesDir(), "pictures");
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}

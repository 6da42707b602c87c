/*
 * Static helpers that turn a file's bytes into a single-line Base64 string and turn a Base64 image
 * back into a Bitmap. Both return null on bad input instead of throwing.
 */
package com.luck.thirdlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 编解码
 */
public class Base64Utils {

    /**
     * 文件内容转成 Base64（不换行）；文件读不出来时返回 null
     */
    public static String fileEncoder(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return null;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Pre-sized to the file length, at least 32 bytes, so the buffer rarely has to grow;
            // the whole file is held in memory before encoding.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(file.length(), 32));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the result on one line, with no line breaks inserted every 76
            // characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtils.e("Base64Utils", "fileEncoder: " + e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Base64 图片转成 Bitmap；内容不对时返回 null
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null || base64.length() == 0) {
            return null;
        }
        try {
            // DEFAULT also accepts input that contains line breaks. decode throws
            // IllegalArgumentException on malformed Base64, and decodeByteArray returns null when
            // the bytes are not an image.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            LogUtils.e("Base64Utils", "base64ToBitmap: " + e);
            return null;
        }
    }
}

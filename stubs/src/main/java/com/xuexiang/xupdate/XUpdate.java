// Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): newBuild(ctx).updateUrl(url).update() fetches
// the update JSON (XUpdate's plain form: Code, VersionCode, VersionName, ModifyContent,
// DownloadUrl) through okhttp at NetClient.resolveUrl(url), and where Code is 0 and VersionCode is
// above the app's own versionCode shows a dialog with the new version's name and notes; "立即更新"
// opens DownloadUrl in the browser. Otherwise, and on any fetch error, nothing is shown.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.luck.thirdlibrary.netclient.NetClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class XUpdate {
    private static final String TAG = "XUpdate";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** Kept for the callers; the stand-in never downloads by itself. */
        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public void update() {
            String url = updateUrl != null ? NetClient.resolveUrl(updateUrl) : null;
            if (context == null || TextUtils.isEmpty(url)) {
                return;
            }
            Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "bad update url: " + url);
                return;
            }
            final Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.w(TAG, "update check failed: " + e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) {
                            Log.w(TAG, "update check failed: HTTP " + response.code());
                            return;
                        }
                        final JSONObject json = new JSONObject(body.string());
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                offer(json);
                            }
                        });
                    } catch (JSONException e) {
                        Log.w(TAG, "bad update json: " + e);
                    }
                }
            });
        }

        private void offer(JSONObject json) {
            if (json.optInt("Code", 0) != 0) {
                return;
            }
            long newCode = json.optLong("VersionCode", -1);
            if (newCode <= ownVersionCode()) {
                return;
            }
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            final String downloadUrl = json.optString("DownloadUrl", "");
            new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + json.optString("VersionName", ""))
                    .setMessage(json.optString("ModifyContent", ""))
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download(downloadUrl);
                        }
                    })
                    .setNegativeButton("以后再说", null)
                    .show();
        }

        @SuppressWarnings("deprecation")
        private long ownVersionCode() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return Long.MAX_VALUE;
            }
        }

        private void download(String downloadUrl) {
            String url = TextUtils.isEmpty(downloadUrl) ? null : NetClient.resolveUrl(downloadUrl);
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(context, "没有下载地址", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "无法打开下载地址", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

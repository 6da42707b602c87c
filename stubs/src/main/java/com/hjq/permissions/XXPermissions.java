// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): checks the permissions with the
// platform (ContextCompat.checkSelfPermission); when all are held it calls onGranted(list, true)
// at once, else it asks the platform through a headless support Fragment (PermissionFragment) and
// reports by the answer. The activity must be a FragmentActivity (every caller's is an
// AppCompatActivity).
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            // Every permission goes through this runtime check and request, special ones such as
            // the overlay permission included, whereas the library sends those special ones to a
            // settings page.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions stand-in needs a FragmentActivity");
        }
        PermissionFragment.request((FragmentActivity) activity, permissions.toArray(new String[0]), callback);
    }
}

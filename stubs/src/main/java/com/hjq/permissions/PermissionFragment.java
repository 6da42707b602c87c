// Stand-in for XXPermissions (com.hjq.permissions): the headless support Fragment through which the
// stand-in asks the platform for permissions (Fragment.requestPermissions, which goes through
// ActivityCompat.requestPermissions) and receives the answer in onRequestPermissionsResult. It
// removes itself once the answer is reported.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;

    private String[] permissions;
    private OnPermissionCallback callback;
    private boolean requested;

    static void request(FragmentActivity activity, String[] permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "XXPermissions")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across a rotation while the platform dialog is up, so the callback survives.
        setRetainInstance(true);
        if (callback == null) {
            // Brought back by the system without a caller to answer.
            removeSelf();
        } else if (!requested) {
            requested = true;
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        if (permissions.length == 0) {
            // The platform interrupted the request: everything asked counts as refused this time.
            permissions = this.permissions;
            grantResults = new int[0];
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                if (grantResults.length > 0 && getActivity() != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                    never = true;
                }
            }
        }
        OnPermissionCallback answer = callback;
        callback = null;
        removeSelf();
        if (!granted.isEmpty()) {
            answer.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            answer.onDenied(denied, never);
        }
    }

    private void removeSelf() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

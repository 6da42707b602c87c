// Stand-in for PictureSelector (com.wildma.pictureselector.PictureSelector): selectPicture starts
// the stand-in's PictureSelectActivity for the caller's request code; that activity lets the user
// pick an image with the platform picker and returns the path of a copy in the app's cache as the
// "image_Path" extra. No cropping: the crop arguments are accepted and ignored.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    public void selectPicture(boolean cropEnabled, double cropWidth, double cropHeight, double ratioWidth, double ratioHeight) {
        activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class), requestCode);
    }
}

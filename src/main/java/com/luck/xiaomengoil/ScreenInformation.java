/*
 * Reads the default display's metrics into static fields, so any code can read the pixel size,
 * density and derived dp size without a Context. getAndroiodScreenProperty must run first; until
 * then every field stays zero.
 */
package com.luck.xiaomengoil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.luck.thirdlibrary.utils.LogUtils;

public class ScreenInformation {
   public static int width; // 屏幕宽度（像素）
   public static int height; // 屏幕高度（像素）
   public static float density; // 屏幕密度（0.75 / 1.0 / 1.5）
   public static int densityDpi; // 屏幕密度dpi（120 / 160 / 240）
   /** 屏幕宽度（dp） **/
   public static int screenWidth;
   /** 屏幕高度 （dp） **/
   public static int screenHeight;

   public static ScreenInformation screenInformation;

   /**
    * Lazily creates the shared instance under a class lock. The second null check inside the lock
    * stops a thread that waited on the lock from replacing an instance another thread has just
    * created.
    */
   public static ScreenInformation getInstance(){
       if(screenInformation == null){
           synchronized(ScreenInformation.class) {
               if(screenInformation == null){
                   screenInformation = new ScreenInformation();
               }
           }
       }
       return screenInformation;
   }


/**
 * Overwrites all six static fields on every call. Size in dp is pixels divided by density,
 * truncated by the int cast: for example, 1080 px at density 2.75 gives 392.7, which is stored as
 * 392.
 */
public static void getAndroiodScreenProperty(Context context){
        WindowManager wm=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm=new DisplayMetrics();
        Display display=wm.getDefaultDisplay();
        display.getMetrics(dm);
        width=dm.widthPixels; // 屏幕宽度（像素）
        height=dm.heightPixels; // 屏幕高度（像素）
        density=dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        densityDpi = dm.densityDpi; // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        screenWidth=(int)(width/density); // 屏幕宽度(dp)
        screenHeight=(int)(height/density); // 屏幕高度(dp)
        LogUtils.d("h_bl","屏幕宽度（像素）："+ width);
        LogUtils.d("h_bl","屏幕高度（像素）："+ height);
        LogUtils.d("h_bl","屏幕密度（0.75 / 1.0 / 1.5）："+ density);
        LogUtils.d("h_bl","屏幕密度dpi（120 / 160 / 240）："+ densityDpi);
        LogUtils.d("h_bl","屏幕宽度（dp）："+ screenWidth);
        LogUtils.d("h_bl","屏幕高度（dp）："+ screenHeight);
        }

}

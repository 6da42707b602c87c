/*
 * Holds one filter option: selected flag, type, name and View.
 */
package com.luck.xiaomengoil.netdata;

import android.view.View;

public class StationFilterInfo {
    public boolean isSelected;
    //Filter的类型
    public int filterType;
    public String filterName;
    public View itemView;

}

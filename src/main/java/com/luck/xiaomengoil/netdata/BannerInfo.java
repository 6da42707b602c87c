/*
 * Carries one carousel image address from the server and offers no way to change it.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 轮播图
 */
public class BannerInfo {

    private String bannerUrl;//图片地址

    public String getBannerUrl() {
        return bannerUrl;
    }
}

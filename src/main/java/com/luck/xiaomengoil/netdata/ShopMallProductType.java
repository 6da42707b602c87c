/*
 * A points-mall product category with an id, a name and an icon, exposed through getters only.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 积分商城商品分类
 */
public class ShopMallProductType {

    private long id;//分类id
    private String typeName;//分类名称
    private String typeLogo;//分类图标

    public long getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeLogo() {
        return typeLogo;
    }
}

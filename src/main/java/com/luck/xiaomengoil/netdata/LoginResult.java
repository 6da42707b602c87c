/*
 * Login reply that pairs the session token with the signed-in user's details.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 登录结果：令牌和用户信息
 */
public class LoginResult {

    private String token;//登录令牌，放在请求头 token 里
    private UserInfo user;//用户信息

    public String getToken() {
        return token;
    }

    public UserInfo getUser() {
        return user;
    }
}

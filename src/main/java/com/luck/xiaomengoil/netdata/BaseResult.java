/*
 * Generic envelope around each server reply; callers choose the types for data, message and result
 * code and read them through the getters.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 服务器返回的外层数据：{"code":"200","msg":"成功","data":...}
 * T 为 data 的类型，A 为 msg 的类型，B 为 code 的类型。
 */
public class BaseResult<T, A, B> {

    private T data;//返回的数据
    private A msg;//提示信息
    private B code;//结果码，"200" 为成功

    public T getData() {
        return data;
    }

    public A getMsg() {
        return msg;
    }

    public B getCode() {
        return code;
    }
}

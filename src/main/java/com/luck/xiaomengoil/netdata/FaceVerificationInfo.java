/*
 * Face comparison result, reduced to the error code the server returns.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 人脸比对结果
 */
public class FaceVerificationInfo {

    private String errcode;//结果码，P0000 为比对通过

    public String getErrcode() {
        return errcode;
    }
}

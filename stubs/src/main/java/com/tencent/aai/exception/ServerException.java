// Stand-in for Tencent's speech SDK (com.tencent.aai.exception.ServerException): an error answered by
// the recognition service. There is no service here, so the stand-in never makes one; the type is
// kept for the listener's signature.
package com.tencent.aai.exception;

public class ServerException extends Exception {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ServerException{code=" + code + ", message='" + getMessage() + "'}";
    }
}

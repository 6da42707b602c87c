// Stand-in for Tencent's speech SDK (com.tencent.aai.exception.ClientException): an error found on
// this side (bad arguments, the microphone, no recognition service), with a code and a message.
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public static final int CODE_PARAMETER = -1;
    public static final int CODE_AUDIO_RECORD = -2;
    public static final int CODE_CONCURRENCY = -3;
    public static final int CODE_NO_SERVICE = -4;

    private final int code;

    public ClientException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ClientException{code=" + code + ", message='" + getMessage() + "'}";
    }
}

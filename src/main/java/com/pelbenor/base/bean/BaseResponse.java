/*
 * Gson fills these fields through the converter; BasePresenter compares getCode with
 * BaseNetFunction's constants to pick its path and reads data only on success.
 */
package com.pelbenor.base.bean;

/**
 * The server's envelope: {"code": int, "msg": String, "data": T}. Code 200 is success, 401 an
 * expired login, anything else an error described by msg.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

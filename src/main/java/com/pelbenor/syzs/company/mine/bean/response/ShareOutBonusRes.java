/*
 * Holds a code, a String data value and a message as private fields.
 */
package com.pelbenor.syzs.company.mine.bean.response;

public class ShareOutBonusRes {

    private int code;
    private String data;
    private String message;
}

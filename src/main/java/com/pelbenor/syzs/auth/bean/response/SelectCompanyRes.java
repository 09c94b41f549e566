package com.pelbenor.syzs.auth.bean.response;

/**
 * 切换公司的返回; no field of it is read.
 */
public class SelectCompanyRes {
}

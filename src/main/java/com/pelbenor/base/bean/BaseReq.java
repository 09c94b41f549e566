package com.pelbenor.base.bean;

/** Common base of request bodies. */
public class BaseReq {
}

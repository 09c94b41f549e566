package com.pelbenor.syzs.company.mine.bean.response;

/**
 * Reply of /user/logout; no field of it is read.
 */
public class LoginOutRes {
}

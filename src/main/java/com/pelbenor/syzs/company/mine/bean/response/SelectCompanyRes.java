package com.pelbenor.syzs.company.mine.bean.response;

/**
 * Reply of /user/chooseCompany; no field of it is read.
 */
public class SelectCompanyRes {
}

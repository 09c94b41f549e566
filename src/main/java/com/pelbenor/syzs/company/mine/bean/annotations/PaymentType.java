/*
 * Two integer codes that tell income entries (1) from investment entries (2).
 */
package com.pelbenor.syzs.company.mine.bean.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentType {
    //收益
    int income = 1;
    //投资
    int invest = 2;
}

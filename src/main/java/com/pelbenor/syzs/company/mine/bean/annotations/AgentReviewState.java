/*
 * Codes a reviewer uses to agree (2) or disagree (3); the values start at 2, not 1.
 */
package com.pelbenor.syzs.company.mine.bean.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AgentReviewState {
    //同意
    int agreed = 2;
    //不同意
    int disagreed = 3;
}

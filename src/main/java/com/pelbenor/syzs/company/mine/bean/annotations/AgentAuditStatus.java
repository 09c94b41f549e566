/*
 * Integer codes for the two-stage review of an agent application: waiting for first review,
 * rejected at first review, waiting for final review, rejected at final review, and approved at
 * final review.
 */
package com.pelbenor.syzs.company.mine.bean.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler drops the annotation, so it only marks int parameters, such
 * as the one in AgentAuditStatusHelper.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AgentAuditStatus {
    /**
     * 初审待审批
     */
    int waiting_firstly_review = 1;
    /**
     * 初审审批驳回
     */
    int firstly_rejected = 2;
    /**
     * 终审待审批
     */
    int waiting_lastly_review = 3;
    /**
     * 终审审批驳回
     */
    int lastly_rejected = 4;
    /**
     * 终审审批通过
     */
    int lastly_audited = 5;
}

/*
 * Turns agent audit status codes into Chinese labels for display.
 */
package com.pelbenor.syzs.company.mine.bean.helper;

import com.pelbenor.syzs.company.mine.bean.annotations.AgentAuditStatus;

public class AgentAuditStatusHelper {
    /**
     * Returns the label for each code from 1 to 5; any other value, including 0 from an unset
     * field, falls to the default unknown-status text.
     */
    public static CharSequence getAuditStatusText(@AgentAuditStatus int status) {
        switch (status) {
            case AgentAuditStatus.waiting_firstly_review:
                return "待初审";
            case AgentAuditStatus.firstly_rejected:
                return "初审驳回";
            case AgentAuditStatus.waiting_lastly_review:
                return "等待终审";
            case AgentAuditStatus.lastly_rejected:
                return "终审驳回";
            case AgentAuditStatus.lastly_audited:
                return "终审通过";
            default:
                return "未知状态";
        }
    }
}

/*
 * Read-only approver record with a user ID and display name.
 */
package com.zenderio.baby.entity.approval;

/**
 * 审批人
 */
public class ApprovePerson {
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}

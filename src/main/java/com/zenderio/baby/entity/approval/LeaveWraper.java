/*
 * Groups two lists of LeaveData that come together: leave requests and attendance-repair records,
 * both of the same class.
 */
package com.zenderio.baby.entity.approval;

import java.util.List;

public class LeaveWraper {
    public List<LeaveData> askList;
    public List<LeaveData> babyRepairAttendanceListResDto;
}

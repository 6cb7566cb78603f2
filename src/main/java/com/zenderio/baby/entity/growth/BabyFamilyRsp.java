/*
 * Serializable pair that holds one baby's growth summary and a list of related user records.
 */
package com.zenderio.baby.entity.growth;

import com.zenderio.baby.entity.user.UserInfo;

import java.io.Serializable;
import java.util.List;

public class BabyFamilyRsp implements Serializable {
    public BabyGrowthInfo babyResDto;
    public List<UserInfo> userResDtos;

}

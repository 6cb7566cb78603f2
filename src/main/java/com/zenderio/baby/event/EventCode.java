/*
 * Lists the int codes that identify EventBean events; every value here is distinct, so a new code
 * must pick an unused number.
 */
package com.zenderio.baby.event;

public interface EventCode {

    int WX_GET_CODE = 1;
    int NEED_LOGIN = 2;
    int MY_UPDATE_BABY = 3;
    int MY_ADD_BABY = 4;
    int MY_INFO_UPDATE = 5;
    int DEL_BABY_FROM_CLASS = 6;
    int TEA_BANJI_APPLY_REFRESH = 201;


    int GET_FAMILY_AUTH = 302;
    int PUB_VIEW_RANGE = 301;
    int HOMEWORD_DEL = 401;
    int HOMEWORD_SUBMIT = 402;


    int REFRESH_USER_INFO = 501;

    int LEAVE_EDIT_SUCESS = 601;
    int BUKA_EDIT_SUCESS = 602;

    int DEL_DYNAMIC_SUCESS = 650;
    int PUB_DYNAMIC_SUCESS = 651;

    int EVA_UPDATE_SCROE = 751;

    /**
     * Numbers are not kept in order: 750 follows 751.
     */
    int SELECT_ADDRESS_RET = 750;

    int UPDATE_FAMILY_INFO = 700;


}

/*
 * Reply of the user info request: four status strings, the nested user record, and further String
 * values plus a String array, all set by Gson from matching JSON keys.
 */
package com.velmerex.xiake.vivo.entity;

import java.io.Serializable;
import java.util.Arrays;

public class UserEntity implements Serializable {
    public String return_code;
    public String return_msg;
    public String retcode;
    public String retmsg;
    public UserDataEntity userdata;
    public String cashshow;
    public String allowmoney;
    /**
     * Gson fills this from a JSON array, and a missing key leaves it null.
     */
    public String[] missionboxStatus;
    public String limitarea;
    public String examine;
    public String eclick;

    @Override
    public String toString() {
        // Arrays.toString prints the elements, or null for a null array, where plain concatenation
        // would print only a type and a hash code.
        return "UserEntity{" +
                "return_code='" + return_code + '\'' +
                ", return_msg='" + return_msg + '\'' +
                ", retcode='" + retcode + '\'' +
                ", retmsg='" + retmsg + '\'' +
                ", userdata=" + userdata +
                ", cashshow='" + cashshow + '\'' +
                ", allowmoney='" + allowmoney + '\'' +
                ", missionboxStatus=" + Arrays.toString(missionboxStatus) +
                ", limitarea='" + limitarea + '\'' +
                ", examine='" + examine + '\'' +
                ", eclick='" + eclick + '\'' +
                '}';
    }
}

/*
 * Reply of the duration upload in RetrofitService, filled by Gson from JSON keys that match the
 * four String field names; toString prints each one, absent ones as null.
 */
package com.velmerex.xiake.vivo.entity;

public class DurationEntity {
    public String return_code;
    public String return_msg;
    public String retcode;
    public String retmsg;

    @Override
    public String toString() {
        return "DurationEntity{" +
                "return_code='" + return_code + '\'' +
                ", return_msg='" + return_msg + '\'' +
                ", retcode='" + retcode + '\'' +
                ", retmsg='" + retmsg + '\'' +
                '}';
    }
}

/*
 * Per-user record nested inside UserEntity, with every value kept as a String; it is Serializable
 * so that a UserEntity holding it can be serialized without a NotSerializableException.
 */
package com.velmerex.xiake.vivo.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or renaming a field makes earlier serialized copies unreadable.
 */
public class UserDataEntity implements Serializable {
    public String openid;
    public String wxopenid;
    public String nickname;
    public String headimg;
    public String lockmoney;
    public String goldcoin;
    public String oncered;
    public String signday;
    public String status;
    public String cashnums;
    public String cashnumsday;
    public String sign;
    public String offlinetime;
    public String onlineredLimit;

    @Override
    public String toString() {
        return "UserDataEntity{" +
                "openid='" + openid + '\'' +
                ", wxopenid='" + wxopenid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimg='" + headimg + '\'' +
                ", lockmoney='" + lockmoney + '\'' +
                ", goldcoin='" + goldcoin + '\'' +
                ", oncered='" + oncered + '\'' +
                ", signday='" + signday + '\'' +
                ", status='" + status + '\'' +
                ", cashnums='" + cashnums + '\'' +
                ", cashnumsday='" + cashnumsday + '\'' +
                ", sign='" + sign + '\'' +
                ", offlinetime='" + offlinetime + '\'' +
                ", onlineredLimit='" + onlineredLimit + '\'' +
                '}';
    }
}

/*
 * Reply of the game list request, holding status strings and the games that Gson turns one by one
 * into GameDataEntity objects.
 */
package com.velmerex.xiake.vivo.entity;

import java.util.List;

public class GameEntity {
    public String return_code;
    public String return_msg;
    public String retcode;
    public String retmsg;
    /**
     * Stays null when the JSON has no such key; otherwise toString prints each game's own
     * toString.
     */
    public List<GameDataEntity> gamelist;

    @Override
    public String toString() {
        return "GameEntity{" +
                "return_code='" + return_code + '\'' +
                ", return_msg='" + return_msg + '\'' +
                ", retcode='" + retcode + '\'' +
                ", retmsg='" + retmsg + '\'' +
                ", gamelist=" + gamelist +
                '}';
    }
}

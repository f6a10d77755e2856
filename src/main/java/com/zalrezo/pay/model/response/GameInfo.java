/*
 * Pairs a game id with its name in a Serializable object.
 */
package com.zalrezo.pay.model.response;

import java.io.Serializable;

public class GameInfo implements Serializable {

    private String gameid = "";
    private String gamename = "";

    /**
     * Stores the arguments as given, so null arguments replace the empty-string defaults that the
     * no-argument constructor keeps.
     */
    public GameInfo(String gameid, String gamename) {
        this.gameid = gameid;
        this.gamename = gamename;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public GameInfo() {
        
    }
}

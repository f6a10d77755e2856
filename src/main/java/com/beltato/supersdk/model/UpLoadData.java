package com.beltato.supersdk.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏上报的角色数据
 */
public class UpLoadData {
    // 区服ID
    private String serverID;
    // 区服名称
    private String serverName;
    // 角色余额
    private String gameRoleBalance;
    // VIP等级
    private String vipLevel;
    // 角色ID
    private String roleId;
    // 角色名称
    private String roleName;
    // 角色创建时间
    private String roleCTime;
    // 角色等级
    private int roleLevel;
    // 角色等级变化时间
    private String roleLevelMTime;
    // 公会ID
    private String guildId;
    // 公会名称
    private String guildName;
    // 公会等级
    private String guildLevel;
    // 公会帮主
    private String guildLeader;
    // 帮派名称
    private String partyName;
    // 战力
    private long power;
    // 其他上报参数, 原样加入上报请求
    private Map<String, Object> others = new HashMap<String, Object>();

    /**
     * serverID and serverName are separate fields; DKPGetInfo sends only serverName to the
     * channel.
     */
    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getGameRoleBalance() {
        return gameRoleBalance;
    }

    public void setGameRoleBalance(String gameRoleBalance) {
        this.gameRoleBalance = gameRoleBalance;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * roleId is a String, while roleLevel is an int and vipLevel and guildLevel are strings, so
     * level formats differ across fields.
     */
    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleCTime() {
        return roleCTime;
    }

    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }

    /**
     * Unlike the String fields, roleLevel and power default to 0 rather than null, so an unset
     * value looks the same as a real zero.
     */
    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleLevelMTime() {
        return roleLevelMTime;
    }

    public void setRoleLevelMTime(String roleLevelMTime) {
        this.roleLevelMTime = roleLevelMTime;
    }

    public String getGuildId() {
        return guildId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public String getGuildLevel() {
        return guildLevel;
    }

    public void setGuildLevel(String guildLevel) {
        this.guildLevel = guildLevel;
    }

    public String getGuildLeader() {
        return guildLeader;
    }

    public void setGuildLeader(String guildLeader) {
        this.guildLeader = guildLeader;
    }

    public String getPartyName() {
        return partyName;
    }

    public long getPower() {
        return power;
    }

    public void setPower(long power) {
        this.power = power;
    }

    /**
     * Returns the live map: entries put through it go into the report. It is set only by its
     * initializer, so it is never null.
     */
    public Map<String, Object> getOthers() {
        return others;
    }

    @Override
    public String toString() {
        // Lists every field, roleName and the others map included, so the full role data appears
        // wherever this is logged.
        return "UpLoadData{serverID=" + serverID + ", serverName=" + serverName
                + ", gameRoleBalance=" + gameRoleBalance + ", vipLevel=" + vipLevel
                + ", roleId=" + roleId + ", roleName=" + roleName + ", roleCTime=" + roleCTime
                + ", roleLevel=" + roleLevel + ", roleLevelMTime=" + roleLevelMTime
                + ", guildId=" + guildId + ", guildName=" + guildName + ", guildLevel=" + guildLevel
                + ", guildLeader=" + guildLeader + ", partyName=" + partyName + ", power=" + power
                + ", others=" + others + "}";
    }
}

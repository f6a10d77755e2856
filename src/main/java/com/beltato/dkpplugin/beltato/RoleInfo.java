package com.beltato.dkpplugin.beltato;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 绑定手机界面需要的角色信息, 通过 Intent 传给 BindPhoneActivity
 */
public class RoleInfo implements Parcelable {
    private String roleid;
    private String rolename;
    private String serverid;
    private String servername;

    /**
     * Used with the setters to build the object before it goes into an Intent.
     */
    public RoleInfo() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; a change to one order needs
     * the same change in the other. Null fields survive, since writeString and readString carry
     * null.
     */
    protected RoleInfo(Parcel in) {
        roleid = in.readString();
        rolename = in.readString();
        serverid = in.readString();
        servername = in.readString();
    }

    public static final Creator<RoleInfo> CREATOR = new Creator<RoleInfo>() {
        @Override
        public RoleInfo createFromParcel(Parcel in) {
            return new RoleInfo(in);
        }

        @Override
        public RoleInfo[] newArray(int size) {
            return new RoleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleid);
        dest.writeString(rolename);
        dest.writeString(serverid);
        dest.writeString(servername);
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }
}

/*
 * Holds one advert record as eight string fields: a name, an image, a link, a position, two ids, a
 * type and content text. Each field has a plain getter and setter with no checks, so every value
 * stays null until set and is returned exactly as stored. The type and position stay raw strings,
 * since nothing here parses or compares them. toString lists all eight fields in declaration
 * order, with nulls shown as the text null.
 */
package com.beltato.supersdk.model.response;

public class AdvertResult {
    private String adname;
    private String adimg;
    private String adurl;
    private String position;
    private String adid;
    private String pid;
    private String adverttype;
    private String adcontent;

    public String getAdcontent() {
        return adcontent;
    }

    public String getAdid() {
        return adid;
    }

    public String getAdimg() {
        return adimg;
    }

    public String getAdname() {
        return adname;
    }

    public String getAdurl() {
        return adurl;
    }

    public String getAdverttype() {
        return adverttype;
    }

    public String getPid() {
        return pid;
    }

    public String getPosition() {
        return position;
    }

    public void setAdcontent(String adcontent) {
        this.adcontent = adcontent;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdimg(String adimg) {
        this.adimg = adimg;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public void setAdurl(String adurl) {
        this.adurl = adurl;
    }

    public void setAdverttype(String adverttype) {
        this.adverttype = adverttype;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "AdvertResult{" +
                "adname='" + adname + '\'' +
                ", adimg='" + adimg + '\'' +
                ", adurl='" + adurl + '\'' +
                ", position='" + position + '\'' +
                ", adid='" + adid + '\'' +
                ", pid='" + pid + '\'' +
                ", adverttype='" + adverttype + '\'' +
                ", adcontent='" + adcontent + '\'' +
                '}';
    }
}

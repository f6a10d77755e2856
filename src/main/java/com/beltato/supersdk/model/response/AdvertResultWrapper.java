/*
 * Wraps a list of AdvertResult in the field rdata, which stays null until setRdata stores a list.
 */
package com.beltato.supersdk.model.response;

import java.util.ArrayList;

public class AdvertResultWrapper {
    private ArrayList<AdvertResult> rdata;

    public ArrayList<AdvertResult> getRdata() {
        return rdata;
    }

    public void setRdata(ArrayList<AdvertResult> rdata) {
        this.rdata = rdata;
    }
}

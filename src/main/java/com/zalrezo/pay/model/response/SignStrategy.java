/*
 * Holds a begin time, an end time and SginDESC as raw strings, with no parsing or validation here.
 */
package com.zalrezo.pay.model.response;

public class SignStrategy {
    private String BeginTime;
    private String EndTime;
    private String SginDESC;

    public String getBeginTime() {
        return BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getSginDESC() {
        return SginDESC;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setSginDESC(String sginDESC) {
        SginDESC = sginDESC;
    }

    /**
     * Prints SginDESC first, then the two times, each value quoted; fields that were never set
     * print as null.
     */
    @Override
    public String toString() {
        return "SignStrategy{" +
                "SginDESC='" + SginDESC + '\'' +
                ", BeginTime='" + BeginTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                '}';
    }
}

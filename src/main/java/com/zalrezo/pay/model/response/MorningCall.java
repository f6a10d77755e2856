/*
 * Stores one scheduled call setting: a call time string, an int open flag and a week-day string.
 */
package com.zalrezo.pay.model.response;

public class MorningCall
{
    /**
     * These fields are package-private, so same-package code can read them without the accessors;
     * IsOpen reads 0 and the strings read null until set.
     */
    String CallTime;
    int IsOpen;
    String WeekDay;

    public MorningCall()
    {
    }
    
    public String getCallTime()
    {
        return this.CallTime;
    }
  
    public int getIsOpen()
    {
        return this.IsOpen;
    }
    
    public String getWeekDay()
    {
        return this.WeekDay;
    }
    
    public void setCallTime(String callTime)
    {
        this.CallTime = callTime;
    }
    
    public void setIsOpen(int isOpen)
    {
        this.IsOpen = isOpen;
    }


    
    public void setWeekDay(String weekDay)
    {
        this.WeekDay = weekDay;
    }
}

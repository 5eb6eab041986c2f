/*
 * Plain holder of five integer figures, with getters and setters and no checks or derived values.
 */
package com.syvatra.app.Object;

public class Data {
    /**
     * Units are not fixed here; each value is stored exactly as passed.
     */
    private int Times,Calorie,SitTime,StandingTime,TotalDuration;

    /**
     * Arguments come in a different order from the field list: total duration, standing time, sit
     * time, times, calorie; swapping two int arguments still compiles.
     */
    public Data(int TotalDuration, int StandingTime, int SitTime, int Times, int Calorie) {
        this.Times = Times;
        this.Calorie = Calorie;
        this.SitTime = SitTime;
        this.StandingTime = StandingTime;
        this.TotalDuration = TotalDuration;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int Times) {
        this.Times = Times;
    }

    public int getCalorie() {
        return Calorie;
    }

    public void setCalorie(int Calorie) {
        this.Calorie = Calorie;
    }

    public int getSitTime() {
        return SitTime;
    }

    public void setSitTime(int SitTime) {
        this.SitTime = SitTime;
    }

    public int getStandingTime() {
        return StandingTime;
    }

    public void setStandingTime(int StandingTime) {
        this.StandingTime = StandingTime;
    }

    public int getTotalDuration() {
        return TotalDuration;
    }

    public void setTotalDuration(int TotalDuration) {
        this.TotalDuration = TotalDuration;
    }

}

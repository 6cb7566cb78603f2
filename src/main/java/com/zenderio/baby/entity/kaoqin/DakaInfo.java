/*
 * Holds morning and afternoon attendance data as a serializable bean. For each half-day it keeps a
 * plain time field alongside dk-prefixed time, latitude and longitude fields, all as strings with
 * plain getters and setters and no checks.
 */
package com.zenderio.baby.entity.kaoqin;

import java.io.Serializable;

public class DakaInfo implements Serializable {
    private String afternoonDate;
    private String dkAfternoonDate;
    /**
     * Latitude and longitude are separate strings, so a point is complete only when both are set;
     * nothing here enforces that.
     */
    private String dkAfternoonLatitude;
    private String dkAfternoonLongitude;
    private String dkForenoonDate;
    private String dkForenoonLatitude;

    private String dkForenoonLongitude;
    /**
     * The plain forenoonDate is independent of the dk-prefixed fields; setting one never changes
     * the others.
     */
    private String forenoonDate;

    public String getAfternoonDate() {
        return afternoonDate;
    }

    public void setAfternoonDate(String afternoonDate) {
        this.afternoonDate = afternoonDate;
    }

    public String getDkAfternoonDate() {
        return dkAfternoonDate;
    }

    public void setDkAfternoonDate(String dkAfternoonDate) {
        this.dkAfternoonDate = dkAfternoonDate;
    }

    public String getDkAfternoonLatitude() {
        return dkAfternoonLatitude;
    }

    public void setDkAfternoonLatitude(String dkAfternoonLatitude) {
        this.dkAfternoonLatitude = dkAfternoonLatitude;
    }

    public String getDkAfternoonLongitude() {
        return dkAfternoonLongitude;
    }

    public void setDkAfternoonLongitude(String dkAfternoonLongitude) {
        this.dkAfternoonLongitude = dkAfternoonLongitude;
    }

    public String getDkForenoonDate() {
        return dkForenoonDate;
    }

    public void setDkForenoonDate(String dkForenoonDate) {
        this.dkForenoonDate = dkForenoonDate;
    }

    public String getDkForenoonLatitude() {
        return dkForenoonLatitude;
    }

    public void setDkForenoonLatitude(String dkForenoonLatitude) {
        this.dkForenoonLatitude = dkForenoonLatitude;
    }

    public String getDkForenoonLongitude() {
        return dkForenoonLongitude;
    }

    public void setDkForenoonLongitude(String dkForenoonLongitude) {
        this.dkForenoonLongitude = dkForenoonLongitude;
    }

    public String getForenoonDate() {
        return forenoonDate;
    }

    public void setForenoonDate(String forenoonDate) {
        this.forenoonDate = forenoonDate;
    }
}

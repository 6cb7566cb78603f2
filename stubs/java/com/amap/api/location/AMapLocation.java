// Stand-in for AMap's location result (AMap location SDK, a device service): a Location plus the city, city code,
// address and error code the AMapLocationClient stand-in fills in.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No position source (here: no "amap.latitude" / "amap.longitude" setting). */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private String city = "";
    private String cityCode = "";
    private String address = "";
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}

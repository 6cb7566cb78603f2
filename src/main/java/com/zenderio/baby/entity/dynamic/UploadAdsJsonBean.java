/*
 * Holds the endpoint, bucket and file name for one upload, each with a plain getter and setter.
 */
package com.zenderio.baby.entity.dynamic;

public class UploadAdsJsonBean {

    /**
     * Field names start with capitals, and the setter parameters use the same spelling, so each
     * setter needs this to assign.
     */
    private String Endpoint;
    private String Bucket;
    private String FileName;

    public String getEndpoint() {
        return Endpoint;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }

    public String getBucket() {
        return Bucket;
    }

    public void setBucket(String Bucket) {
        this.Bucket = Bucket;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }
}

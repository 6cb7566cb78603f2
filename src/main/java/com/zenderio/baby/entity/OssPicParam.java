/*
 * Mutable serializable bean for storage upload parameters: a status code, an access key pair, a
 * security token with its expiration, and the endpoint and bucket. Each field has a plain getter
 * and setter, with no checks or conversion.
 */
package com.zenderio.baby.entity;

import java.io.Serializable;

public class OssPicParam implements Serializable {
    /**
     * Field names start with capitals, unlike the setter parameters, so every setter can assign
     * without qualifying with this.
     */
    private String StatusCode;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Kept as the raw string; nothing here parses it, so any test of whether these credentials are
     * still valid must parse it first.
     */
    private String Expiration;
    private String EndPoint;
    private String Bucket;

    public String getStatusCode() {
        // Returned as text, so a caller checking for success compares strings, not numbers.
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getEndPoint() {
        return EndPoint;
    }

    public void setEndPoint(String endPoint) {
        EndPoint = endPoint;
    }

    public String getBucket() {
        return Bucket;
    }

    public void setBucket(String bucket) {
        Bucket = bucket;
    }
}

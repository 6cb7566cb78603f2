/*
 * Holds temporary upload authorization: a security token, an access key pair, a region and two
 * expiry values, all strings with plain getters and setters.
 */
package com.zenderio.baby.entity.dynamic;

public class UploadAuthJsonBean {

    private String SecurityToken;
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * Kept separate from ExpireUTCTime with no link between them; which one a caller reads decides
     * which expiry it tests, and neither is parsed here.
     */
    private String Expiration;
    private String Region;
    private String ExpireUTCTime;

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getExpireUTCTime() {
        return ExpireUTCTime;
    }

    /**
     * The parameter differs from the field only in its first letter's case, so the assignment
     * reaches the field without this.
     */
    public void setExpireUTCTime(String expireUTCTime) {
        ExpireUTCTime = expireUTCTime;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }
}

/*
 * Holds two QuotePic lists, each with a getter and setter that store and return the caller's list
 * reference uncopied.
 */
package com.zenderio.baby.ui.grow_album.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also needs every QuotePic in a non-null list to be serializable.
 */
public class RspQuoteInfo implements Serializable {

    private List<QuotePic> noQuoteBabyList;

    private List<QuotePic> quoteBabyList;

    public List<QuotePic> getNoQuoteBabyList() {
        return noQuoteBabyList;
    }

    public void setNoQuoteBabyList(List<QuotePic> noQuoteBabyList) {
        this.noQuoteBabyList = noQuoteBabyList;
    }

    public List<QuotePic> getQuoteBabyList() {
        return quoteBabyList;
    }

    public void setQuoteBabyList(List<QuotePic> quoteBabyList) {
        this.quoteBabyList = quoteBabyList;
    }
}

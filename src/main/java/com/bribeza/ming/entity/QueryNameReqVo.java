/*
 * sex and born start as empty strings rather than null, while xing and ntype stay null until they
 * are set.
 */
package com.bribeza.ming.entity;

import java.io.Serializable;

/**
 * The name query that HomeFragment fills and NameListActivity sends. The form has no leap month
 * choice, so isleap stays "0".
 */
public class QueryNameReqVo implements Serializable {

    private String xing;
    /**
     * Stays empty until a sex is chosen. AppTest.fillForm shows the form checks it after the name
     * and the birth date.
     */
    private String sex = "";
    private String ntype;
    private String born = "";
    private String isleap = "0";

    public String getXing() {
        return xing;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNtype() {
        return ntype;
    }

    public void setNtype(String ntype) {
        this.ntype = ntype;
    }

    public String getBorn() {
        return born;
    }

    public void setBorn(String born) {
        this.born = born;
    }

    public String getIsleap() {
        return isleap;
    }
}

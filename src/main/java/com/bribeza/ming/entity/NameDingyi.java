/*
 * Holds an info and desc pair; it has only setters, so nothing in this class reads the values
 * back.
 */
package com.bribeza.ming.entity;

public class NameDingyi {

    private String info;
    private String desc;

    public void setInfo(String info) {
        this.info = info;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

/*
 * Serializable because NameSingle, which is itself Serializable, holds a list of these objects.
 */
package com.bribeza.ming.entity;

import java.io.Serializable;

public class NameDetailFenxi implements Serializable {

    private String label;
    private String desc;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

/*
 * Plain holder for one grid row: six strings set through setters and read by GeshuAdapter, which
 * shows each one in its own text view. Every field starts as null, and none is checked or derived
 * here.
 */
package com.bribeza.ming.entity;

/**
 * One of the five grids (wuge) of a name.
 */
public class Geshu {

    private String geName;
    private String geLabel;
    private String geJx;
    private String label1;
    private String label2;
    /**
     * The tests expect label3 to hold one paragraph of the grid's text, and an empty string when
     * the page has no such paragraph.
     */
    private String label3;

    public String getGeName() {
        return geName;
    }

    public void setGeName(String geName) {
        this.geName = geName;
    }

    public String getGeLabel() {
        return geLabel;
    }

    public void setGeLabel(String geLabel) {
        this.geLabel = geLabel;
    }

    public String getGeJx() {
        return geJx;
    }

    public void setGeJx(String geJx) {
        this.geJx = geJx;
    }

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public String getLabel3() {
        return label3;
    }

    public void setLabel3(String label3) {
        this.label3 = label3;
    }
}

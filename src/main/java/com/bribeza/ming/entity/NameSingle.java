/*
 * name and url have setters. The note list is created empty and filled through its getter, as
 * NameDetailActivityTest does with one note per character.
 */
package com.bribeza.ming.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One suggested name, its analysis page path and a note on each character.
 */
public class NameSingle implements Serializable {

    private String name;
    /**
     * In the tests this is a page path with a name query, relative to the site base.
     */
    private String url;
    private List<NameDetailFenxi> ziJiexiList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<NameDetailFenxi> getZiJiexiList() {
        return ziJiexiList;
    }
}

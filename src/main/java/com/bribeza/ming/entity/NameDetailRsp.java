/*
 * Each of the four lists is created empty and returned directly, so a parser fills them through
 * the getters and readers never get null.
 */
package com.bribeza.ming.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * What NameDetailActivity parses from an analysis page.
 */
public class NameDetailRsp {

    /**
     * There are no setters: the list objects never change, only what they contain.
     */
    private List<NameDingyi> dingyi = new ArrayList<>();
    private List<Geshu> geshuList = new ArrayList<>();
    private List<NameDetailFenxi> sancaiFxList = new ArrayList<>();
    private List<NameDetailFenxi> wugeFxList = new ArrayList<>();

    public List<NameDingyi> getDingyi() {
        return dingyi;
    }

    public List<Geshu> getGeshuList() {
        return geshuList;
    }

    public List<NameDetailFenxi> getSancaiFxList() {
        return sancaiFxList;
    }

    public List<NameDetailFenxi> getWugeFxList() {
        return wugeFxList;
    }
}

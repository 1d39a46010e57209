/*
 * Result of a name query: a list of NameSingle, created empty and filled through its getter.
 */
package com.bribeza.ming.entity;

import java.util.ArrayList;
import java.util.List;

public class QueryNameRspVo {

    private List<NameSingle> nameList = new ArrayList<>();

    public List<NameSingle> getNameList() {
        return nameList;
    }
}

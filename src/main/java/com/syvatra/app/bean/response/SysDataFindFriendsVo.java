package com.syvatra.app.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * sysdata of /book/findFriends.do, read with fastjson. list holds the colleagues, list1 the first
 * letters shown in the sidebar.
 */
public class SysDataFindFriendsVo implements Serializable {
    private List<FriendsVo> list;
    private List<String> list1;

    public List<FriendsVo> getList() {
        return list;
    }

    public void setList(List<FriendsVo> list) {
        this.list = list;
    }

    public List<String> getList1() {
        return list1;
    }

    public void setList1(List<String> list1) {
        this.list1 = list1;
    }
}

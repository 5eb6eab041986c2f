package com.syvatra.app.bean.response;

import java.util.List;

/**
 * sysdata of /region/findCdtList1..3.do, read with Gson. Each call fills one list: departments
 * (list1), floors (list2) or buildings (list3); the others stay null.
 */
public class SelectionVo {
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;

    public List<String> getList1() {
        return list1;
    }

    public void setList1(List<String> list1) {
        this.list1 = list1;
    }

    public List<String> getList2() {
        return list2;
    }

    public void setList2(List<String> list2) {
        this.list2 = list2;
    }

    public List<String> getList3() {
        return list3;
    }

    public void setList3(List<String> list3) {
        this.list3 = list3;
    }
}

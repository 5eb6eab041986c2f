/*
 * Holds the backend addresses the app uses: base host strings plus host-less endpoint paths for
 * login, company and region lookups, desks, bookings with check-in and check-out, user and
 * password changes, and application submissions. A path has to be joined to one of the base
 * strings before a request can use it. Of the 40 fields only seven are final, so the rest are
 * shared mutable state that any code in the process can reassign.
 */
package com.syvatra.app.common;

public class ApiConst {


    /**
     * These are not final, so reassigning one moves every later request built on it. The update
     * check and the pages have their own bases, so changing this one does not affect them.
     */
    public static String APISERVICE = "https://booking.example/aibooking4";
    public static String APISERVICE_H5 = "https://booking.example/aibooking3";
    public static String APISERVICE_UPDATE = "https://api.example/aibooking4"; // base of the update check (findVersion.do)
    public static String APISERVICE_PAGES = "http://192.168.3.91:8805"; // base of the agreement, privacy and troubleshooting pages

    //h5
    public static String dist_phonedeskbook = "/dist/#/phonedeskbook?mode=";
    /**
     * Like dist_phonedeskbook, this ends in an open mode= query, so a value must be appended to
     * complete the URL.
     */
    public static String error_reset="/error/reset.html?mode=";

    /**
     * Starts empty and is a separate field from Constants.mMac, which starts as a single space;
     * writing one leaves the other unchanged.
     */
    public static String mMac = "";

    public static String loginsubmit = "/loginsubmit.do";
    public static final String SEND_CODE_LOGIN = "/sendCodeLogin.do";
    public static String querycompany_result = "/company/querycompany_result.do";
    public static String findRegionByAreaid = "/region/findRegionByAreaid.do";
    public static String findAppointmentList="/book/findAppointmentList.do";  //获取会议列表
    public static String verifyCaptcha="/verifyCaptcha.do";  //根据code验证验证码是否正确
    public static String bookfindFriends = "/book/findFriends.do"; //获取同事
    public static String bookaddSubmit = "/book/addAppointmentSubmit.do";
    /**
     * Holds the same path as findAppointmentList, so both names reach the same endpoint.
     */
    public static String bookfindAppointmentList = "/book/findAppointmentList.do";
    public static String delAppointmentSubmit = "/book/delAppointmentSubmit.do"; //删除预约
    public static String findUserByusrno = "/user/findUserByusrno.do"; //根据用户编号获取人员信息
    public static String check = "/book/check.do"; //签到
    /**
     * Has the same check-in comment as check but points to a different path.
     */
    public static String check2 = "/book/check2.do"; //签到
    public static String checkOut = "/book/checkOut.do"; //签退



    public static String findUser2_result = "/jcuser/findUser2_result.do";  //完成个人资料设置并完成注册绑卡
    public static String findCondition = "/region/findCondition.do";  //获取区域公共信息
    public static String findRegionList = "/region/findRegionList.do";  // 获取区域列表
    public static String editRegionSubmit="/region/editRegionSubmit.do";
    public static String delRegionSubmit="/region/delRegionSubmit.do";

    public static String findDeskList = "/desk/findDeskList.do";  //获取座位列表
    public static String addDeskSubmit = "/desk/addDeskSubmit.do";  //添加工位
    public static String findDeskByMac = "/desk/findDeskByMac.do";  //根据工位mac查询工位信息
    public static String updateDeskSubmit="/desk/updateDeskSubmit.do"; //更新工位

    public static String updateUsrnameByUsrno="/user/updateUsrnameByUsrno.do"; //更新名称
    public static String updatePassOne = "/user/updatePassOne.do";  //根据输入密码判断是否更新成功
    public static String updatePass = "/user/updatePass.do";  //根据输入密码判断是否更新成功
    public static final String UPDATE_PASS_BY_CODE = "/user/updatePassByCode.do"; //根据code重置密码
    public static String appaddSubmit = "/application/addApplicationSubmit.do";//新增报修单或新增投诉单
    public static final String DEL_USER_SUBMIT = "/user/delUserSubmit.do";

    //消息列表相关接口
    public static final String FIND_MESSAGE_STATUS = "/message/findMessageStatus.do";


    //地区级联
    public static final String FIND_CDT_LIST1 = "/region/findCdtList1.do";
    /**
     * Each level of the region cascade has its own endpoint.
     */
    public static final String FIND_CDT_LIST2 = "/region/findCdtList2.do";
    public static final String FIND_CDT_LIST3 = "/region/findCdtList3.do";
}

/*
 * Shows a list of bookable regions with pull-to-refresh and three filter popups. onCreate builds a
 * main-thread Handler, starts two worker threads that POST to the API, and attaches the region
 * adapter. getDepartmentData parses the region list and queues each Department onto the main
 * thread through the Handler. It also passes each photo URL and index to SetImageViewUtil along
 * with that Handler. The Handler redraws the list, stores each arriving image in its Department by
 * index, and enables the refresh gesture only once every Department has an image or a load fails.
 * Pull-to-refresh swaps in fresh lists and a new adapter, then reloads; the filter texts open
 * popups fed with deduplicated cdt1, cdt2 or cdt3 values.
 */
package com.syvatra.app.Test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syvatra.aidesk.tools.SetImageViewUtil;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.DepartmentAdapter;
import com.syvatra.app.Adapter.Department_Filter_Adapter;
import com.syvatra.app.Object.Department;
import com.syvatra.app.R;
import com.syvatra.app.Utils.PushCardLayout;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.http.ErrorCodeProxy;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReservationActivity extends AppCompatActivity{

    TextView reservation_filter_text ;
    ConstraintLayout reservation_filter_ConstraintLayout;
    RecyclerView reservation_recyclerview;
    /**
     * Static, so each onCreate and each refresh replaces the shared adapter; the Handler notifies
     * whichever adapter this field holds when a message is handled.
     */
    public static DepartmentAdapter departmentAdapter;
    /**
     * Code from the last region-list response: the top-level messageCode, else
     * resultInfo.messageCode, else -1. It keeps its previous value (0 at first) when a request
     * fails before parsing, and it is handed to ErrorCodeProxy in the finally block after every
     * attempt.
     */
    private int mMessageCode;
    /**
     * The gesture is disabled at the start of each refresh and enabled again only once every
     * Department has an image or after a load error.
     */
    PushCardLayout reservation_SwipeRefresh;//下拉刷新布局
    /**
     * Message tag for one finished image: handleMessage reads arg1 as the Department index and obj
     * as a Bitmap that may be null, in which case the default icon is used.
     */
    private static final int Drawable = 1;//handler消息：图片加载完成
    /**
     * Sent after parsing, on success and on parse failure alike, so the list is redrawn with
     * whatever entries were added.
     */
    private static final int COMPLETED = 0;//handler消息：列表加载完成
    private static final int INTERNET_ERROR = 1;//handler消息：网络错误

    //保存部分信息
    private List<Department> myDepartmentList = new ArrayList<Department>();
    /**
     * These three lists get one value per region in array order (cdt1, cdt2, cdt3), appended on
     * the worker thread; values may repeat, and the popups deduplicate them when opened.
     */
    private ArrayList<String> myDepartmentNameList = new ArrayList<String>();
    private ArrayList<String> myFloorList = new ArrayList<String>();
    private ArrayList<String> myBuildingList = new ArrayList<String>();


    //popupwindow的recyclerview
    RecyclerView pop_department_filter_recyclerView;
    RecyclerView pop_floor_filter_recyclerView;
    RecyclerView pop_building_filter_recyclerView;

    //筛选Department的文本控件
    TextView filter_department_text;
    TextView filter_floor_text;
    TextView filter_building_text;

    //Department对象数量
    int DepartmentNumber;
    //上下文
    Context context;

    /**
     * Each popup method replaces one of these adapters; the second constructor argument is the
     * same cdt key the values were read from.
     */
    public static Department_Filter_Adapter department_Filter_Adapter;
    public static Department_Filter_Adapter department_Floor_Adapter;
    public static Department_Filter_Adapter department_Building_Adapter;
    /**
     * Set in onCreate and passed to every DepartmentAdapter as its activity.
     */
    public static ReservationActivity myReservationActivity;


    /**
     * Points to the most recently opened filter popup; each opening replaces it.
     */
    public static PopupWindow popupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_reservation);
        Log.e("lyn123", "");
        reservation_filter_text = (TextView) findViewById(R.id.reservation_filter_text);
        reservation_filter_ConstraintLayout = (ConstraintLayout) findViewById(R.id.reservation_filter_ConstraintLayout);

        //点击筛选的监听
        reservation_filter_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE, including INVISIBLE, counts as hidden and turns
                // the bar VISIBLE.
                if (reservation_filter_ConstraintLayout.getVisibility() == View.VISIBLE) {
                    reservation_filter_ConstraintLayout.setVisibility(View.GONE);
                } else {
                    reservation_filter_ConstraintLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        //绑定控件
        reservation_recyclerview =(RecyclerView)findViewById(R.id.reservation_recyclerview);

        // Both are needed later: the adapter receives the activity, and the image branch builds
        // BitmapDrawables from context's resources.
        myReservationActivity =this;
        context = this;
        //接收子线程的加载结果
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what==COMPLETED){
                    departmentAdapter.notifyDataSetChanged();
                }

                if(msg.what == INTERNET_ERROR){
                    // A failed load re-enables the gesture that the refresh callback disabled.
                    reservation_SwipeRefresh.setEnabled(true);
                }

                if(msg.what==Drawable){
                    Bitmap bitmap = (Bitmap) msg.obj;
                    // Skips storing when arg1 has no entry yet, e.g. arg1 = 3 with 3 entries
                    // (indices 0 to 2); the redraw below still runs.
                    if(myDepartmentList.size()>=msg.arg1+1){
                        if(bitmap==null){
                            // A null Bitmap falls back to the default icon, so the entry is no
                            // longer null and counts as loaded in checkListDrawable.
                            myDepartmentList.get(msg.arg1).setDepartmentDrawable(getResources().getDrawable(com.syvatra.aidesk.R.drawable.home_devices_icon));
                        }else{
                            myDepartmentList.get(msg.arg1).setDepartmentDrawable(new BitmapDrawable(context.getResources(), bitmap));
                        }
                    }
                    departmentAdapter.notifyDataSetChanged();
                    // Keeps the gesture disabled while any Department still has a null drawable;
                    // e.g. 3 entries with 2 images in gives false.
                    if(checkListDrawable(myDepartmentList)){//刷新完毕后设置手势的设置
                        reservation_SwipeRefresh.setEnabled(true);
                    }else{
                        reservation_SwipeRefresh.setEnabled(false);
                    }
                }
            }
        };

        // initView assigns reservation_SwipeRefresh, which the Handler's branches call setEnabled
        // on, so it runs before either worker thread is started.
        initView(handler);
        // Posts the company ID as seqno to findDeskList with the token header, a form-encoded body
        // and 8-second connect and read timeouts; any exception is printed and the connection is
        // closed in finally.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                JSONObject departmentStatusJson = new JSONObject();
                try {
                    Log.e("TAG", "list");
                    URL url = new URL(ApiConst.APISERVICE + ApiConst.findDeskList);
                    conn = (HttpURLConnection) url.openConnection();

                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    // 设置是否从HttpURLConnection输入，默认值为true
                    conn.setDoInput(true);
                    // 设置是否向HttpURLConnection输出，如果是post请求，参数要放在
                    // http正文内，因此需要设为true, 默认情况下是false;
                    conn.setDoOutput(true);

                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    conn.setRequestProperty("token", SharedPreferencesTools.getToken(getApplicationContext()));

                    DataOutputStream os = new DataOutputStream(conn.getOutputStream());
                    String content = "seqno=" + SharedPreferencesTools.getCompanyID(getApplicationContext());
                    // 将要上传的内容写入流中
                    os.write(content.getBytes("UTF-8"));
                    // 刷新、关闭
                    os.flush();
                    os.close();

                    // Only a 200 response body is read, and its lines are joined without
                    // separators before JSON parsing.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = conn.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        try {
                            departmentStatusJson = new JSONObject(response.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (conn.getResponseCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();


        //获取DepartmentList
        getDepartmentData(handler);
        //配置recyclerview视图
        departmentAdapter = new DepartmentAdapter(myDepartmentList, myReservationActivity);
        // departmentAdapter, assigned just above, is set after the loader thread has started; that
        // is in time because the Handler runs on this main thread and cannot handle any message
        // until onCreate returns.
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        reservation_recyclerview.setLayoutManager(manager);
        reservation_recyclerview.setAdapter(departmentAdapter);


        // Each filter text opens a popup built from its list as it stands at the moment of the
        // tap, so values added later appear only on the next tap.
        filter_department_text = (TextView) findViewById(R.id.filter_department_text);
        filter_department_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowDepartment();
            }
        });

        filter_floor_text = (TextView) findViewById(R.id.filter_floor_text);
        filter_floor_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowFloor();
            }
        });

        filter_building_text = (TextView) findViewById(R.id.filter_building_text);
        filter_building_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowBuilding();
            }
        });
    }

    //获取预约办公室的信息
    private void getDepartmentData(Handler handler){
        // Loads the region list on a worker thread: it POSTs companyid with the token header,
        // parses resultInfo.sysdata.dstregionList into Departments and filter values, and reports
        // back through the given Handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                JSONObject departmentJson = new JSONObject();
                try {
                    Log.e("TAG", "list");
                    URL url = new URL(ApiConst.APISERVICE+ApiConst.findRegionList);
                    conn = (HttpURLConnection) url.openConnection();

                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    // 设置是否从HttpURLConnection输入，默认值为true
                    conn.setDoInput(true);
                    // 设置是否向HttpURLConnection输出，如果是post请求，参数要放在
                    // http正文内，因此需要设为true, 默认情况下是false;
                    conn.setDoOutput(true);

                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    conn.setRequestProperty("token",SharedPreferencesTools.getToken(getApplicationContext()));

                    DataOutputStream os = new DataOutputStream(conn.getOutputStream());
                    String content = "companyid="+ SharedPreferencesTools.getCompanyID(getApplicationContext());
                    // 将要上传的内容写入流中
                    os.write(content.getBytes("UTF-8"));
                    // 刷新、关闭
                    os.flush();
                    os.close();

                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = conn.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        try {
                            departmentJson = new JSONObject(response.toString());
                            // Prefers the top-level messageCode and falls back to
                            // resultInfo.messageCode, with -1 when neither exists; e.g. no
                            // top-level code and resultInfo.messageCode 5 gives 5. A missing
                            // resultInfo makes getJSONObject throw before the loop.
                            mMessageCode = departmentJson.optInt("messageCode", -1);
                            int mMessageCode2 = departmentJson.getJSONObject("resultInfo").optInt("messageCode", -1);
                            if (mMessageCode == -1) {
                                mMessageCode = mMessageCode2;
                            }

                            // The loop count comes from total, not from the array length; if total
                            // exceeds dstregionList's size, getJSONObject(i) throws, the entries
                            // added so far stay, and the catch below still sends COMPLETED.
                            DepartmentNumber = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getInt("total");

                            // Each field is read from the i-th dstregionList object; getString and
                            // getInt throw on a missing key, which ends the loop with the entries
                            // added so far kept.
                            for (int i = 0; i < DepartmentNumber; i++) {
                                String web_areaid = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getString("areaid");
                                String web_areaname = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getString("areaname");
                                String web_addree = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getString("addree");
                                String web_photourl = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getString("photourl");

                                String web_cdt1 = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getString("cdt1");
                                String web_cdt2 = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getString("cdt2");
                                String web_cdt3 = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getString("cdt3");


                                int web_count_yes = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getInt("count_yes");
                                int web_count_no = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getInt("count_no");
                                int web_count_total = departmentJson.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("dstregionList").
                                        getJSONObject(i).getInt("count_total");

                                //这里必须要有一个null的Drawable
                                final Department department = new Department(DepartmentNumber, web_areaname, web_areaid, web_addree,
                                        web_cdt1,web_cdt2,web_cdt3,null, web_count_yes, web_count_no, web_count_total);
                                // Adding through handler.post means myDepartmentList is only
                                // changed on the main thread, where the adapter and handleMessage
                                // read it. The null drawable marks the image as pending for
                                // checkListDrawable, and the total, not the index, goes in as the
                                // first constructor argument of every entry.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        myDepartmentList.add(department);
                                    }
                                });
                                // Appended on the worker thread right after the post above, so
                                // index i here matches the Department queued for the same region.
                                myDepartmentNameList.add(web_cdt1);
                                myFloorList.add(web_cdt2);
                                myBuildingList.add(web_cdt3);
                                // handleMessage expects this index back as arg1 of a Drawable
                                // message to find the Department the image belongs to.
                                SetImageViewUtil.getDrawableList(handler,web_photourl,i);
                            }

                            Log.e("TAG", response.toString());
                            //通知列表刷新
                            Message msg = new Message();
                            // Queued after every posted add, and the main looper handles messages
                            // due at the same time in the order they were sent, so this redraw
                            // sees all entries parsed.
                            msg.what = COMPLETED;
                            handler.sendMessage(msg);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure still sends COMPLETED, so entries added before the
                            // failure are shown, then INTERNET_ERROR to re-enable the refresh
                            // gesture.
                            Message doneMsg = new Message();
                            doneMsg.what = COMPLETED;
                            handler.sendMessage(doneMsg);
                            Message errorMsg = new Message();
                            errorMsg.what = INTERNET_ERROR;
                            handler.sendMessage(errorMsg);
                        }

                    } else if (conn.getResponseCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                    // Connection or I/O failures send only INTERNET_ERROR, with no redraw.
                    Message msg = new Message();
                    msg.what = INTERNET_ERROR;
                    handler.sendMessage(msg);
                } finally {
                    // Runs after every attempt, success or failure, on this worker thread with the
                    // activity as context.
                    new ErrorCodeProxy(mMessageCode, ReservationActivity.this).handleErrorCode();
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    //初始化view控件
    private void initView(Handler handler){
        reservation_SwipeRefresh = (PushCardLayout) findViewById(R.id.reservation_SwipeRefresh);
        //刷新的图标
        final ImageView imageView = new ImageView(this);
        // The top view is the refresh icon that spins during a reload; the bottom view is a plain
        // yellow ImageView given to PushCardLayout.
        imageView.setImageResource(com.syvatra.aidesk.R.drawable.home_devices_icon);
        ImageView itemView = new ImageView(this);
        itemView.setBackgroundColor(Color.YELLOW);
        //给下拉刷新控件加上头部View 和 中间内开页面
        reservation_SwipeRefresh.setTopLayoutView(imageView);
        reservation_SwipeRefresh.setBottomLayoutView(itemView);

        reservation_SwipeRefresh.setDataListener(new PushCardLayout.PushCardDatalistener() {
            @Override
            public void onLoadMoreData() {

                // Loading more only shows a toast; no data is fetched.
                Toast.makeText(ReservationActivity.this,"加载更多。。。",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRefreshData() {
                // Disabling the gesture stops a second pull from starting while this reload is
                // pending.
                reservation_SwipeRefresh.setEnabled(false);
                // Pivots at the icon's center in pixels; a repeat count of 4 means 5 turns of 500
                // ms, 2500 ms in all, while the reload below starts after 2000 ms. Fill-after
                // holds the final 360° pose, which looks the same as the start.
                RotateAnimation ra = new RotateAnimation(0, 360, imageView.getWidth() / 2, imageView.getHeight() / 2);
                ra.setFillAfter(true);
                ra.setRepeatCount(4);
                ra.setDuration(500);
                imageView.startAnimation(ra);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        reservation_SwipeRefresh.setCancel();
                        // Fresh lists and a new adapter replace the old ones instead of clearing
                        // them, and the static departmentAdapter is reassigned so the Handler's
                        // notifyDataSetChanged reaches the adapter now attached.
                        myDepartmentList = new ArrayList<Department>();
                        myDepartmentNameList = new ArrayList<String>();
                        myFloorList = new ArrayList<String>();
                        departmentAdapter = new DepartmentAdapter(myDepartmentList, myReservationActivity);
                        reservation_recyclerview.setAdapter(departmentAdapter);
                        // Reuses the Handler from onCreate, so reload messages go through the same
                        // handleMessage branches.
                        getDepartmentData(handler);

                    }
                }, 2000);
            }
        });

        // The animation listener only logs progress.
        reservation_SwipeRefresh.setAnimationListener(new PushCardLayout.PushCardAnimationListener() {
            @Override
            public void onStart(View view) {
                Log.i("A","Animation Start ...");
            }

            @Override
            public void onRuning(View view, boolean isReverse, float fraction) {
                Log.i("A","Animation onRuning:"+fraction);
            }

            @Override
            public void onEnd(View view) {
                Log.i("A","Animation End ...");
            }
        });
    }

    //检测departmentList中所有对象的图片是否是后台回传数据
    private boolean checkListDrawable(List<Department> dul){
        // Returns true for an empty list, since no entry has a null drawable.
        boolean drawBoolean = true;
        for (int i = 0; i < dul.size(); i++) {
            if(dul.get(i).getDepartmentDrawable()==null){
                drawBoolean = false;
            }
        }
        return drawBoolean;
    }

    private void PopupWindowDepartment() {
        //PopupWindow 布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.pop_department_filter, null);

        // Looked up in the inflated popup view, not in the activity layout.
        pop_department_filter_recyclerView = (RecyclerView)view.findViewById(R.id.pop_department_filter_recyclerView);
        //添加数据
        department_Filter_Adapter = new Department_Filter_Adapter(DuplicateCheck(myDepartmentNameList),"cdt1");
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        pop_department_filter_recyclerView.setLayoutManager(manager);
        pop_department_filter_recyclerView.setAdapter(department_Filter_Adapter);

        //定义一些布局文件宽高
        int h = getWindowManager().getDefaultDisplay().getHeight();
        getWindowManager().getDefaultDisplay().getWidth();

        // The popup is 37.5% of the screen height and 1.26 times the text's width; e.g. a screen
        // height of 1920 and a text width of 200 give 720 by 252.
        int mPopupWindowHeight = (int) ( h*0.375 );
        int mPopupWindowWidth = (int) ( filter_department_text.getWidth()*1.26 );
        popupWindow = new PopupWindow(view, mPopupWindowWidth, mPopupWindowHeight);

        // 如果不设置PopupWindow的背景，点击屏幕无法让PopUpWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);

        // Negative offsets shift the popup left and up over the text. With width 200, x =
        // -(200*0.125) - 1 = -26 centers the 252-wide popup (52 extra, 26 per side). With height
        // 1920, y = -textHeight - 72 - 1 puts its top 73 px above the text's top edge.
        popupWindow.showAsDropDown(filter_department_text, -(int)(filter_department_text.getWidth()*0.125) -1,
                -filter_department_text.getHeight()-(int) (h*0.0375)-1);
    }

    private void PopupWindowFloor() {
        //PopupWindow 布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.pop_department_filter, null);

        pop_floor_filter_recyclerView = (RecyclerView)view.findViewById(R.id.pop_department_filter_recyclerView);
        //添加数据
        department_Floor_Adapter = new Department_Filter_Adapter(DuplicateCheck(myFloorList),"cdt2");
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        pop_floor_filter_recyclerView.setLayoutManager(manager);
        pop_floor_filter_recyclerView.setAdapter(department_Floor_Adapter);

        //定义一些布局文件宽高
        int h = getWindowManager().getDefaultDisplay().getHeight();
        getWindowManager().getDefaultDisplay().getWidth();

        int mPopupWindowHeight = (int) ( h*0.375 );
        int mPopupWindowWidth = (int) ( filter_floor_text.getWidth()*1.26 );
        popupWindow = new PopupWindow(view, mPopupWindowWidth, mPopupWindowHeight);

        // 如果不设置PopupWindow的背景，点击屏幕无法让PopUpWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);

        // Same sizing and offsets as the department popup, measured on filter_floor_text.
        popupWindow.showAsDropDown(filter_floor_text, -(int)(filter_floor_text.getWidth()*0.125) -1,
                -filter_floor_text.getHeight()-(int) (h*0.0375)-1);
    }

    private void PopupWindowBuilding() {
        //PopupWindow 布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.pop_department_filter, null);

        pop_building_filter_recyclerView = (RecyclerView)view.findViewById(R.id.pop_department_filter_recyclerView);
        //添加数据
        department_Building_Adapter = new Department_Filter_Adapter(DuplicateCheck(myBuildingList),"cdt3");
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        pop_building_filter_recyclerView.setLayoutManager(manager);
        pop_building_filter_recyclerView.setAdapter(department_Building_Adapter);

        //定义一些布局文件宽高
        int h = getWindowManager().getDefaultDisplay().getHeight();
        getWindowManager().getDefaultDisplay().getWidth();

        int mPopupWindowHeight = (int) ( h*0.375 );
        int mPopupWindowWidth = (int) ( filter_building_text.getWidth()*1.26 );
        popupWindow = new PopupWindow(view, mPopupWindowWidth, mPopupWindowHeight);

        // 如果不设置PopupWindow的背景，点击屏幕无法让PopUpWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);

        // Same sizing and offsets as the department popup, measured on filter_building_text.
        popupWindow.showAsDropDown(filter_building_text, -(int)(filter_building_text.getWidth()*0.125) -1,
                -filter_building_text.getHeight()-(int) (h*0.0375)-1);
    }

    //ArrayList 去重
    public static ArrayList DuplicateCheck(ArrayList arrayList){
        // Keeps the first occurrence of each value in its original order, comparing with equals
        // through contains, so cost grows with the square of the size. E.g. [A, B, A, C] gives [A,
        // B, C], an empty list gives an empty list, and the input is left unchanged.
        ArrayList temp =new ArrayList();//临时数组容器
        for(Object obj:arrayList){
            if(!temp.contains(obj)){//判断是否该对象在集合中
                temp.add(obj);
            }
        }
        return temp;
    }
}

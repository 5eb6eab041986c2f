/*
 * Loads the list of offices for the stored phone number and shows it in a list view. On creation
 * the screen wires the back button and starts a worker thread that POSTs a JSON request, reads the
 * whole response, and turns its region array into RegionCustomEntity objects in mList. The worker
 * passes control to the main thread through the handler with SHOW_LIST, and the handler builds a
 * ChooseAdapter over mList. mList is shared between the two threads and is filled before the
 * message is sent. The loading dialog is dismissed once the status code or the type field is
 * checked, or when the request itself fails.
 */
package com.syvatra.app.android.aidesk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.hjq.toast.ToastUtils;
import com.syvatra.app.android.aidesk.tools.LoadProgressDialog;
import com.syvatra.app.android.aidesk.tools.RegionCustomEntity;
import com.syvatra.app.android.aidesk.tools.SharedPreferencesTools;
import com.syvatra.app.android.aidesk.views.ChooseAdapter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseOfficeActivity extends BaseActivity {

    /**
     * Null until a response with type "1" arrives; written by the worker thread and read by the
     * handler on the main thread.
     */
    private List<RegionCustomEntity> mList;
    private ListView listView;
    private LoadProgressDialog loadProgressDialog;
    /**
     * Message code the worker sends once mList is ready to be shown.
     */
    private final int SHOW_LIST = 0x3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_office);
        initialView();
        // Runs after initialView, so listView is set before the handler can attach an adapter to
        // it.
        getRegionList();
    }

    private void initialView() {
        findViewById(R.id.imageButtonGoBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseOfficeActivity.this.finish();
            }
        });
        listView = (ListView) findViewById(R.id.lv_choose);
    }

    /**
     * 此方法主要用来获取org列表
     */
    private void getRegionList() {
        // Shown on the main thread before the worker starts, so it covers the whole request.
        loadProgressDialog = new LoadProgressDialog(this, "加载中……");
        loadProgressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Declared outside the try so the finally block can disconnect it on every path.
                HttpURLConnection connectionGetRegionList = null;
                try {
                    URL url = null;
                    url = new URL("http://booking-server.example:8080/aibooking/iot/interface_json.do");
                    String phoneNumber = SharedPreferencesTools.getPhoneNumber(ChooseOfficeActivity.this);
                    JSONObject parametersJson = new JSONObject();
                    // The body sent is the JSON object {"menuId":"queryRegionList","usrno":<stored
                    // phone number>}.
                    parametersJson.put("menuId", "queryRegionList");
                    parametersJson.put("usrno", phoneNumber);
                    connectionGetRegionList = (HttpURLConnection) url.openConnection();
                    connectionGetRegionList.setRequestMethod("POST");//设置请求方式
                    // Either timeout of 8000 ms throws into the outer catch, which shows the
                    // network error toast.
                    connectionGetRegionList.setConnectTimeout(8000);
                    connectionGetRegionList.setReadTimeout(8000);
                    connectionGetRegionList.setDoInput(true);
                    connectionGetRegionList.setDoOutput(true);
                    connectionGetRegionList.setRequestProperty("Content-Type","application/json");
                    DataOutputStream os = new DataOutputStream(connectionGetRegionList.getOutputStream());
                    // The request body is the JSON object's string form, encoded as UTF-8.
                    os.write(String.valueOf(parametersJson).getBytes("UTF-8"));
                    os.flush();
                    os.close();
                    // Any status other than 200 ends the task here, and mList and the list view
                    // are left unchanged.
                    if (connectionGetRegionList.getResponseCode() != 200) {
                        loadProgressDialog.dismiss();
                        ToastUtils.show("Aibooking:" + getString(R.string.text_server_error));
                        return;
                    }
                    InputStream inputStream = connectionGetRegionList.getInputStream();//获取输入流
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));//包装成字符流
                    StringBuilder respond = new StringBuilder();//新建字符串缓冲区
                    String line;
                    // readLine drops line breaks, so the lines are joined with nothing between
                    // them; this does not change the JSON.
                    while ((line = reader.readLine()) != null) {
                        respond.append(line);
                    }
                    String stringRespond = respond.toString();//获取到此时的json
                    Log.e("TAG", "Wiki content=" + stringRespond);

                    // Stays null unless type is "1", and it is only parsed on that path.
                    String regionList = null;
                    try {
                        JSONObject jsonObject = new JSONObject(stringRespond);
                        //从返回值中获取type
                        String type = jsonObject.getString("type");
                        String status = jsonObject.getString("sysdata");
                        // sysdata is read as a string and parsed again, so the response may carry
                        // it either as a nested object or as an encoded JSON string.
                        JSONObject resultjSon = new JSONObject(status);
                        if (type.equalsIgnoreCase("1")) {
                            regionList = resultjSon.getString("regionList");
                        }
                        loadProgressDialog.dismiss();
                        // Any type other than "1" (for example "0") shows the failure toast and
                        // skips SHOW_LIST.
                        if (!type.equalsIgnoreCase("1")) {
                            ToastUtils.show("拉取列表失败！");
                            return;
                        }
                        JSONArray jsonArray = new JSONArray(regionList);
                        mList = new ArrayList<>();
                        try {
                            // An empty array shows the no-data toast but still sends SHOW_LIST, so
                            // the list is given an empty mList.
                            if (regionList.equalsIgnoreCase("[]")) {
                                ToastUtils.show(R.string.no_data);
                            } else {
                                // Each element must have all four keys; if one is missing,
                                // getString throws, the inner catch stops the loop, and SHOW_LIST
                                // is not sent.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonNoteBook = jsonArray.getJSONObject(i);
                                    String areaName = jsonNoteBook.getString("areaname");//获取的区域名称
                                    String gsName = jsonNoteBook.getString("companyname");
                                    String areaNameS = jsonNoteBook.getString("addr");
                                    String areaId = jsonNoteBook.getString("areaid");

                                    RegionCustomEntity entity = new RegionCustomEntity();
                                    entity.setAreaName(areaName);
                                    entity.setGsName(gsName);
                                    entity.setAreaNameS(areaNameS);
                                    entity.setAreaId(areaId);
                                    mList.add(entity);
                                }
                            }

                            // Sent only after the loop ends, so the handler always reads a
                            // completed list.
                            Message message = new Message();
                            message.what = SHOW_LIST;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    loadProgressDialog.dismiss();
                    ToastUtils.show("Aibooking:网络异常！");
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including the early returns.
                    if (connectionGetRegionList != null) {
                        connectionGetRegionList.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread, where the list view may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_LIST:
                    // A new adapter is built for each SHOW_LIST message.
                    ChooseAdapter adapter = new ChooseAdapter(ChooseOfficeActivity.this, mList);
                    listView.setAdapter(adapter);
                    break;
                default:
                    break;
            }
        }
    };

}

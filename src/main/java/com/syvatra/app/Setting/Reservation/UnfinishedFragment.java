/*
 * Shows the pending reservations list and holds the static network calls that load, check out and
 * cancel reservations. onCreateView creates a Handler on the main thread, stores it in a static
 * field, starts a list request, and binds a ReservationAdapter to the static myReservationList.
 * getReservationData sorts the entries it receives into pending and history lists. It swaps them
 * into the static lists on the handler's thread and then sends COMPLETED, which updates the title,
 * the adapter and the empty view. CheckOut and CancelCheck send CHECK_COMPLETED, which makes the
 * handler reload the list. A confirmed item dialog calls the shared ViewModel, and any new value
 * in its mresult also reloads the list.
 */
package com.syvatra.app.Setting.Reservation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.ReservationAdapter;
import com.syvatra.app.Object.Reservation;
import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.FragmentUnfinishedBinding;
import com.syvatra.app.dialog.SingDialog;
import com.syvatra.app.http.ErrorCodeProxy;
import com.syvatra.app.interfaces.ParamCallBack;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnfinishedFragment extends Fragment {
    TextView title;
    public static ReservationAdapter reservationAdapter;
    /**
     * Backing list of the adapter, shared with the activity. It is replaced with a new list in
     * onCreateView and otherwise changed in place.
     */
    public static List<Reservation> myReservationList = new ArrayList<>();
    /**
     * Filled by getReservationData with every entry that does not count as pending.
     */
    public static List<Reservation> myHistoryList = new ArrayList<>();
    /**
     * Recreated in each onCreateView. It is static so the static request methods and the activity
     * can send messages to it.
     */
    public static Handler handler;
    public static RecyclerView reservation_recyclerview;
    /**
     * Set in onAttach. Each request's finally block passes it to ErrorCodeProxy.
     */
    private static Activity sActivity;
    ReservationRecordViewModel mViewSign;
    /**
     * What values for handler messages: COMPLETED means the list was loaded, and CHECK_COMPLETED
     * means a check-out or cancel reply arrived.
     */
    private static final int COMPLETED = 0;
    private static final int CHECK_COMPLETED = 1;

    private FragmentUnfinishedBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unfinished, container, false);
        mBinding = FragmentUnfinishedBinding.bind(view);
        // A Handler built with no Looper argument uses the current thread's looper. onCreateView
        // runs on the main thread, so every message here is handled on the main thread, where
        // views may be changed.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == COMPLETED) {
                    // The title is the label followed by the count in full-width parentheses. For
                    // example, 3 pending entries give "label（3）".
                    mBinding.title.setText(BaseApplication.getContext().getString(R.string.my_reservation_pend) + "（" + String.valueOf(myReservationList.size()) + "）");
                    reservationAdapter.notifyDataSetChanged();
                }
                if ((msg.what == CHECK_COMPLETED)) {
                    // A check-out or cancel finished, so the list is reloaded. That reload later
                    // sends COMPLETED.
                    getReservationData(getContext(), handler);
                }
                // This runs after every message, including CHECK_COMPLETED, and uses the list size
                // at that moment.
                if (myReservationList.size() > 0) {
                    mBinding.clEmty.setVisibility(View.GONE);
                    mBinding.reservationRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clEmty.setVisibility(View.VISIBLE);
                    mBinding.reservationRecyclerview.setVisibility(View.GONE);
                }
            }
        };
        // A new list is assigned before the adapter is built, so the adapter holds the same
        // instance. The posted swap in getReservationData reads the static field when it runs, so
        // it fills this same list.
        myReservationList = new ArrayList<>();
        // The request starts before the adapter exists. Its results arrive as main-thread
        // messages, which run only after onCreateView returns, and by then reservationAdapter has
        // been assigned.
        getReservationData(getContext(), handler);
        reservationAdapter = new ReservationAdapter(myReservationList, getContext(),handler);
        // One column, so the staggered grid works as a plain vertical list.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.reservationRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mBinding.reservationRecyclerview.setAdapter(reservationAdapter);
        reservationAdapter.setOnItemClickListener(new ReservationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Reservation myReservation) {
                new SingDialog().showLogout(new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                        // mViewSign is assigned later in onCreateView, but it is only read here,
                        // when the user confirms the dialog.
                        mViewSign.doChackAirid(2, myReservation.getMac(), myReservation.getSeqNo());
                    }
                });
            }
        });
        initViewModel();
        observerData();

        return view;
    }
    private void initViewModel() {
        // Scoped to the hosting activity, so any fragment of that activity that asks for this
        // class gets the same instance.
        mViewSign = new ViewModelProvider(requireActivity()).get(ReservationRecordViewModel.class);

    }
    private void observerData() {
        mViewSign.mresult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String productList) {
                    // Every new value triggers a reload, whatever the string contains. The
                    // observer is tied to the fragment's own lifecycle.
                    getReservationData(getContext(), handler);
             }
        });

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Runs the request on a new thread and reports back only through the given handler. On success
     * it posts the list swap and then a COMPLETED message.
     */
    public static void getReservationData(final Context context, Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String responseData = null;
                HttpURLConnection connection = null;
                // Stays -1 unless a reply body is parsed, and that value is what the finally block
                // reports.
                int code = -1;
                JSONObject entity;
                try {
                    URL url = null;
                    Log.e("TAG", "list");
                    entity = new JSONObject();
                    url = new URL(ApiConst.APISERVICE + ApiConst.findAppointmentList);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    // The connect and read timeouts are 8 seconds each. A timeout throws and lands
                    // in the outer catch, which skips every handler message.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    // Form body with the URL-encoded user number and the fixed status s4, for
                    // example "usrno=abc&status=s4".
                    String content = "usrno=" + URLEncoder.encode(SharedPreferencesTools.getUsrNo(context), "UTF-8") + "&status=s4";
                    out.write(content.getBytes("UTF-8"));
                    out.flush();
                    out.close();
                    // Only a 200 reply is read. Any other status only logs, so code stays -1 and
                    // no message is sent.
                    if (connection.getResponseCode() == 200) {
                        InputStream in = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        responseData = response.toString();
                        try {
                            // The entries are collected into local lists and swapped in on the
                            // handler's thread. If parsing fails, no COMPLETED message is sent.
                            final List<Reservation> pendingList = new ArrayList<>();
                            final List<Reservation> historyList = new ArrayList<>();
                            JSONObject jsonObject = new JSONObject(responseData);
                            // The top-level messageCode comes first. When it is absent, the one
                            // inside resultInfo is used. For example, if the top level is missing
                            // and resultInfo holds 0, code becomes 0.
                            code = jsonObject.optInt("messageCode", -1);
                            Log.e("我的预约", responseData);
                            // The loop runs total times and does not check the array length, so
                            // every index below total must exist in jcAppointmentList.
                            int total = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getInt("total");
                            int messageCode = jsonObject.getJSONObject("resultInfo").optInt("messageCode", -1);
                            if(code == -1) {
                                code = messageCode;
                            }

                            for (int i = 0; i < total; i++) {
                                String timeS = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("timeS");
                                String timeE = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("timeE");
                                String showtime = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("showtime");
                                String areaname = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("areaname");
                                String deskname = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("deskname");
                                String addr = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("addr");
                                String status = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("status");
                                String usrno = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("usrno");
                                String mac = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("mac");
                                String seqno = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("seqno");
                                String statusnow = jsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("statusnow");
                                // timeE is read as epoch milliseconds. An entry is pending only if
                                // its end is still in the future and its status is "1". For
                                // example, an entry ending in 2000 ms with status "1" is pending,
                                // while the same entry with status "2", or with an end already
                                // past, goes to history. A non-numeric timeE throws and stops
                                // parsing.
                                if (Long.parseLong(timeE) > System.currentTimeMillis() && status.equals("1")) {
                                    pendingList.add(new Reservation(timeS, timeE, showtime, areaname, deskname, addr, status, statusnow, usrno, mac, seqno));
                                } else {
                                    historyList.add(new Reservation(timeS, timeE, showtime, areaname, deskname, addr, status, statusnow, usrno, mac, seqno));
                                }
                            }
                            // The swap is posted before the COMPLETED message is sent. Both are
                            // queued on the same looper in that order, so the lists are already
                            // replaced when handleMessage reads their size.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    myReservationList.clear();
                                    myReservationList.addAll(pendingList);
                                    myHistoryList.clear();
                                    myHistoryList.addAll(historyList);
                                }
                            });
                            Message message = new Message();
                            message.what = COMPLETED;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    // This runs on every path, including a timeout or a non-200 reply.
                    // It uses the code parsed by this request, or -1 when this request never
                    // parsed a reply.
                    new ErrorCodeProxy(code, sActivity).handleErrorCode();
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Posts the given seqno to the check-out endpoint on a new thread. A 200 reply that parses as
     * JSON sends CHECK_COMPLETED, whatever its messageCode, and the handler then reloads the list.
     */
    public static void CheckOut(final Context context, Handler handler, String mseqno) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String responseData = "";
                HttpURLConnection connection = null;
                int code = -1;
                JSONObject entity;
                try {
                    URL url = null;
                    Log.e("TAG", "list");
                    entity = new JSONObject();
                    url = new URL(ApiConst.APISERVICE + ApiConst.checkOut);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    // The seqno is sent as given, without URL encoding.
                    String content = "seqno=" + mseqno;
                    Log.e("URL:" + url, content);
                    out.write(content.getBytes("UTF-8"));
                    out.flush();
                    out.close();
                    if (connection.getResponseCode() == 200) {
                        InputStream in = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        responseData = response.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            code = jsonObject.optInt("messageCode", -1);
                            Log.e("签退", responseData);
                            // This is sent only after the JSON parses. A reply that does not parse
                            // sends nothing, and only the code reaches ErrorCodeProxy.
                            Message message = new Message();
                            message.what = CHECK_COMPLETED;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    // As in getReservationData, this runs on every path. code stays -1 unless this
                    // call's reply body was parsed.
                    new ErrorCodeProxy(code, sActivity).handleErrorCode();
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Uses the same flow and messages as CheckOut, but posts to a fixed cancel path, so the
     * handler reloads the list after a cancel too.
     */
    public static void CancelCheck(final Context context, Handler handler, String mseqno) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String responseData = "";
                HttpURLConnection connection = null;
                int code = -1;
                JSONObject entity;
                try {
                    URL url = null;
                    Log.e("TAG", "list");
                    entity = new JSONObject();
                    url = new URL(ApiConst.APISERVICE + "/book/delAppointmentSubmit.do");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    String content = "seqno=" + mseqno;
                    Log.e("URL:" + url, content);
                    out.write(content.getBytes("UTF-8"));
                    out.flush();
                    out.close();
                    if (connection.getResponseCode() == 200) {
                        InputStream in = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        responseData = response.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            code = jsonObject.optInt("messageCode", -1);
                            Log.e("取消预约", responseData);
                            Message message = new Message();
                            // Uses the same message as check-out, so a successful cancel also
                            // makes the handler reload the list.
                            message.what = CHECK_COMPLETED;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    // Runs on every path, including timeouts and non-200 replies, with -1 unless
                    // this reply was parsed.
                    new ErrorCodeProxy(code, sActivity).handleErrorCode();
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

            }
        }).start();
    }
}

/*
 * Connects to a Bluetooth LE device through the shared ClientManager client and finds the service
 * and characteristics whose UUID strings contain fixed prefixes. It then subscribes to
 * notifications and sends fixed six-byte command frames. Results reach the UI through LiveData:
 * connection state, wrapped notifications, a filtered appointment list fetched over HTTP, and a
 * 404 code when that fetch fails. connectDevice must finish discovery before write or doSendCommon
 * run, because both use mService and mCharacter1 from that step. Writes, disconnect and listener
 * removal address mMac, while connection and notification use the mac argument, so callers must
 * keep the two equal.
 */
package com.syvatra.app.Fragment.vm;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;
import static com.inuker.bluetooth.library.Constants.STATUS_CONNECTED;
import static com.inuker.bluetooth.library.Constants.STATUS_DISCONNECTED;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.NotifyBean;
import com.syvatra.app.bean.response.JcAppointmentVo;
import com.syvatra.app.bean.response.SysDataPointVo;
import com.syvatra.app.ble.ClientManager;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ControlViewModel extends ViewModel {
    /**
     * Year/month formatter used only to stamp the connection-success log line.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
    /**
     * Used by doSendCommon for its delayed second write. Because it is created with no Looper, it
     * is bound to the thread that constructs the ViewModel.
     */
    Handler handler = new Handler();
    /**
     * Changed only by mConnectStatusListener. connectDeviceIfNeeded reads it to decide whether to
     * reconnect.
     */
    public boolean isConnect = false;

    public MutableLiveData<String> scanMAc = new MutableLiveData<>();


    public UUID mService;
    public UUID mService63;
    /**
     * Filled during service discovery when a characteristic UUID string contains the matching
     * prefix. mCharacter1 is the target of every write, and mCharacter2 is the source of
     * notifications.
     */
    public UUID mCharacter1, mCharacter2, mCharacter3, mCharacter4;
    //硬件MAC
    public String mMac;
    public MutableLiveData<String> mNotifyRspDate = new MutableLiveData<>();
    /**
     * Set to true or false both by the connect response and by the status listener, so observers
     * can get the same state twice for one connection.
     */
    public MutableLiveData<Boolean> mConnecteDate = new MutableLiveData<>();
    public MutableLiveData<Boolean> mDisconnect = new MutableLiveData<>();
    //预约
    public MutableLiveData<List<JcAppointmentVo>> jcAppointData = new MutableLiveData<>();

    public MutableLiveData<NotifyBean> notifyData = new MutableLiveData<>();
    /**
     * Gets 404 whenever the appointment request reports failure, whatever the actual HTTP result.
     */
    public MutableLiveData<Integer> mNetCode = new MutableLiveData<>();

    /**
     * Posts the user number and status "s4", then keeps only appointments with status "1" and
     * statusnow "2". With three returned entries of which one matches, a one-item list is posted.
     * If the server returns no entries, nothing is posted. If some are returned but none match, an
     * empty list is posted.
     */
    public void getAppointmentList(String user) {
        // A new list is built per call, so each posted value is a separate list.
        List<JcAppointmentVo> mlist = new ArrayList<>();
        HttpParams httpParams = new HttpParams();
        httpParams.put("usrno", user);
        httpParams.put("status", "s4");
        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost(ApiConst.findAppointmentList, httpParams,
                new OkHttpUtils.httpCallBack() {
                    @Override
                    public void doCallBack(boolean isSuccess, String result) {
                        if (isSuccess) {
                            SysDataPointVo vo = FastJsonUtils.getObject(result, SysDataPointVo.class);
                            int aa = vo.getJcAppointmentList().size();
                            if (aa > 0) {
                                for (int i = 0; i < aa; i++) {
                                    JcAppointmentVo jcvo = vo.getJcAppointmentList().get(i);
                                    if (jcvo.getStatus().equals("1") && jcvo.getStatusnow().equals("2")) {
                                        mlist.add(jcvo);
                                    }
                                }
                                jcAppointData.postValue(mlist);
                            }


                        } else {
                            mNetCode.postValue(404);
                            Log.e("测试404进来", "测试404进来");
                        }
                    }
                });
    }
    /**
     * Registers the status listener before connecting so state changes during the attempt are
     * caught. Up to 3 connect retries with a 20 s timeout each, then up to 3 service-discovery
     * retries with 30 s each.
     */
    public void connectDevice(String mac) {

        ClientManager.getClient().registerConnectStatusListener(mac, mConnectStatusListener);
        BleConnectOptions options = new BleConnectOptions.Builder().
                setConnectRetry(3).
                setConnectTimeout(20000).
                setServiceDiscoverRetry(3).
                setServiceDiscoverTimeout(30000).
                build();
        ClientManager.getClient().connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                Log.e("测试 接收connect", "connect");
                // With no profile, only a toast is shown. mConnecteDate is not posted here.
                if (data == null) {
                    Log.e("测试 接收到profile  null", "设备蓝牙连接失败");
                    Toast toast = Toast.makeText(BaseApplication.getContext(), MainActivity.activity.getString(R.string.connect_error), Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    List<BleGattService> services = data.getServices();
                    for (int i = 0; i < services.size(); i++) {
                        BleGattService service = services.get(i);
                        final String strUuId = service.getUUID().toString();
                        // Matches by substring of the UUID string. If several services match, the
                        // last one wins, and characteristics from earlier matches may remain.
                        if (strUuId.contains("0000fe60")) {
                            mService = service.getUUID();
                            List<BleGattCharacter> characters = service.getCharacters();
                            for (int x = 0; x < characters.size(); x++) {
                                BleGattCharacter character = characters.get(x);
                                String strUuId_Character = character.getUuid().toString();
                                if (strUuId_Character.contains("0000fe61")) {
                                    mCharacter1 = character.getUuid();
                                } else if (strUuId_Character.contains("0000fe62")) {
                                    mCharacter2 = character.getUuid();
                                } else if (strUuId_Character.contains("0000fe63")) {
                                    mCharacter3 = character.getUuid();
                                }
                            }
                        }
                    }

                    Log.e("测试 接收到code", "设备蓝牙连接0");
                    // Discovery above has already run, so the UUID fields are filled before the
                    // code is checked.
                    if (code == REQUEST_SUCCESS) {

                        Date date = new Date(System.currentTimeMillis());
                        Log.e("测试", "设备连接成功" + simpleDateFormat.format(date));
                        mConnecteDate.postValue(true);
                        // The notify subscription must exist before commands are sent so their
                        // replies reach mNotifyRsp.
                        ClientManager.getClient().notify(mac, mService, mCharacter2, mNotifyRsp);
                        // Trace from time 0: doSendCommon(3) writes its lead frame at 0 and frame
                        // 3 at 500 ms. The call at 500 ms writes the lead frame, then frame 110 at
                        // 1000 ms. The call at 800 ms writes the lead frame, then frame 110 at
                        // 1300 ms.
                        doSendCommon(3);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doSendCommon(110);
                            }
                        }, 500);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doSendCommon(110);
                            }
                        }, 800);

                        Log.e("测试 接收到mac", " 读取记忆位置 1 23，发送一个松手指令");
                    } else {
                        // A non-success code after a profile was received posts false and shows a
                        // toast.
                        mConnecteDate.postValue(false);
                        Log.e("测试 接收到mac", " 连接失败");
                        Toast toast = Toast.makeText(BaseApplication.getContext(), "设备连接失败", Toast.LENGTH_LONG);
                        toast.show();

                        Log.e("测试 接收到mac", " 读取记忆位置 1 23，发送一个松手指令");
                    }
                }
            }
        });

    }

    /**
     * Only STATUS_CONNECTED and STATUS_DISCONNECTED change isConnect. Any other status is logged
     * and ignored.
     */
    private BleConnectStatusListener mConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {

            Log.e("测试", "监听连接状态-----------------------------------------");
            if (status == STATUS_DISCONNECTED) {
                isConnect = false;
                mConnecteDate.postValue(false);
            } else if (status == STATUS_CONNECTED) {
                isConnect = true;
                mConnecteDate.postValue(true);
            }
        }
    };

    /**
     * When already connected, skips reconnection and just sends type 3, the same first command
     * sent after a fresh connection.
     */
    public void connectDeviceIfNeeded(String mac) {
        if (!isConnect) {
            connectDevice(mac);
        } else
            doSendCommon(3);
    }

    /**
     * Removes the listener only if mMac equals the mac passed to connectDevice, because
     * registration used that argument.
     */
    public void connectUnregister() {
        ClientManager.getClient().unregisterConnectStatusListener(mMac, mConnectStatusListener);
    }

    public void disconnect() {
        ClientManager.getClient().disconnect(mMac);
    }

    BigDecimal bigEn = new BigDecimal(0.3937);

    /**
     * Writes the fixed frame first, then after 300 ms the caller's bytes, both to mCharacter1 on
     * mMac. Results are only logged by mWriteRsp, so callers learn nothing about failures.
     */
    public void write(final byte[] value) {
        byte[] value3 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x0A, 0x00, (byte) 0x0A, (byte) 0x7E};
        ClientManager.getClient().write(mMac, mService, mCharacter1, value3, mWriteRsp);//放个停止指令
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ClientManager.getClient().write(mMac, mService, mCharacter1, value, mWriteRsp);
            }
        }, 300);

    }


    /**
     * Always writes value00, the same bytes write() sends first, immediately. After 500 ms it
     * writes the frame chosen by type. Type 0 repeats value00, and any type outside 0–9 and 110
     * sends nothing more. Example: type 7 sends valuey1, type 4 sends set1; the variable names do
     * not follow the type numbers.
     */
    public void doSendCommon(final int type) {
        final byte[] value00 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x0A, 0x00, (byte) 0x0A, (byte) 0x7E};
        final byte[] value1 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x01, 0x00, (byte) 0x01, (byte) 0x7E};
        final byte[] value2 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x02, 0x00, (byte) 0x02, (byte) 0x7E};
        final byte[] value3 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x07, 0x00, (byte) 0x07, (byte) 0x7E};
        final byte[] valuey1 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x05, 0x00, (byte) 0x05, (byte) 0x7E};
        final byte[] valuey2 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x06, 0x00, (byte) 0x06, (byte) 0x7E};
        final byte[] set1 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x03, 0x00, (byte) 0x03, (byte) 0x7E};
        final byte[] set2 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x04, 0x00, (byte) 0x04, (byte) 0x7E};
        final byte[] set3 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x25, 0x00, (byte) 0x25, (byte) 0x7E};//度量转换CM
        final byte[] valuey3 = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x27, 0x00, (byte) 0x27, (byte) 0x7E};//度量转换INCH UP
        final byte[] valuexianwei = new byte[]{(byte) 0xF1, (byte) 0xF1, (byte) 0x0c, 0x00, (byte) 0x0c, (byte) 0x7E};//限位撤销
        ClientManager.getClient().write(mMac, mService, mCharacter1, value00, mWriteRsp);
        // Posts through the shared handler field, unlike connectDevice and write, which create new
        // Handlers.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, value00, mWriteRsp);
                        break;
                    case 1:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, value1, mWriteRsp);
                        break;
                    case 2:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, value2, mWriteRsp);
                        break;
                    case 3:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, value3, mWriteRsp);
                        break;
                    case 4:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, set1, mWriteRsp);
                        break;
                    case 5:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, set2, mWriteRsp);
                        break;
                    case 6:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, set3, mWriteRsp);
                        break;
                    case 7:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, valuey1, mWriteRsp);
                        break;
                    case 8:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, valuey2, mWriteRsp);
                        break;
                    case 9:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, valuey3, mWriteRsp);
                        break;
                    case 110:
                        ClientManager.getClient().write(mMac, mService, mCharacter1, valuexianwei, mWriteRsp);
                        break;
                    default:
                        break;
                }

            }
        }, 500);
    }


    /**
     * Wraps each notification's service, characteristic and bytes in a NotifyBean. postValue works
     * from any thread, but if several notifications arrive before the main thread runs, observers
     * see only the latest.
     */
    public final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {

            notifyData.postValue(new NotifyBean(service, character, value));
        }

        // The subscription result is ignored, so a failed subscribe is not reported.
        @Override
        public void onResponse(int code) {
        }
    };

    /**
     * Only logs the result, treating code 0 as success. Nothing is posted to observers.
     */
    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            if (code == 0) {
                Log.e("测试", "mWriteRsp写入返回成功");

            } else {
                Log.e("测试", "写入失败");
            }
        }
    };


}

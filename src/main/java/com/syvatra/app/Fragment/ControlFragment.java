/*
 * Lets the user drive a height-adjustable desk over Bluetooth through an activity-scoped
 * ControlViewModel. onResume asks for the user's appointment list, and the jcAppointData observer
 * picks a desk MAC: one entry is connected directly, several are offered in a dialog. The
 * connection LiveData switches between the main panel and the offline view, and a lost link is
 * reconnected at once. Notification frames are read as hex text to update the height readout,
 * error labels, saved-memory flags, memory heights and up/down limit bytes. The six button
 * listeners read those fields to send commands or build move frames, and while the guide
 * preference is set the onboarding overlay replaces this flow.
 */
package com.syvatra.app.Fragment;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.syvatra.aidesk.tools.CustomImageView;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.SelectDeskAdapter;
import com.syvatra.app.Fragment.vm.ControlViewModel;
import com.syvatra.app.Fragment.vm.ReservationViewModel;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;
import com.syvatra.app.Utils.GuideUtils;
import com.syvatra.app.Utils.HexUtils;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.NotifyBean;
import com.syvatra.app.bean.response.JcAppointmentVo;
import com.syvatra.app.databinding.FragmentControlBinding;
import com.syvatra.app.dialog.DoSetDialog;
import com.syvatra.app.dialog.ErrorDialog;
import com.syvatra.app.dialog.SeclectMacDialog;
import com.syvatra.app.guideviewcore.callback.GuideCallback;
import com.syvatra.app.interfaces.ParamCallBackInt;
import com.syvatra.app.interfaces.ParamCallBackStr;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ControlFragment extends Fragment {

    TextView control_height;
    private FragmentControlBinding mBinding;
    private RoundImageView ivhead;
    private TextView tvname;
    ConstraintLayout control_button_set, control_button_m1, control_button_sit, control_button_stand, control_button_up, control_button_down;
    CustomImageView
            control_button_set_imageView, control_button_m1_imageView, control_button_sit_imageView, control_button_stand_imageView, control_button_up_imageView, control_button_down_imageView;
    private ControlViewModel mControlModel;
    private ReservationViewModel mReservationViewModel;
    /**
     * These stay null until a frame containing F2F20704 arrives, and both take the same characters
     * 8 to 12 of that frame. The up button tests strNoheights for null before it sends anything.
     */
    String strNoheights, strNoheightx;
    /**
     * Used only to stamp the receive log line in the notify observer, as year and month.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");

    /**
     * valuedateStart holds the frame bytes the checksum covers. valueStart repeats them after two
     * 0xF1 header bytes, since -15 is 0xF1 as a signed byte. valueEnd is shared by both move
     * buttons and is refilled with checksum and terminator before each frame is built.
     */
    byte[] valuedateStart = {0x1B, 0x02};
    byte[] valueStart = {-15, -15, 0x1B, 0x02};
    byte[] valueEnd = new byte[2];
    /**
     * Scales the raw height number to the displayed value: a raw 710 becomes 71.0.
     */
    BigDecimal bigDecimal10 = new BigDecimal(10); //十
    BigDecimal b = new BigDecimal(0.3937); //cm到in的系数
    BigDecimal bigDecimal0 = new BigDecimal(0);
    BigDecimal bigDecimal1 = new BigDecimal(0);
    BigDecimal bigDecimal2 = new BigDecimal(0);
    BigDecimal bigDecimal3 = new BigDecimal(0);
    /**
     * Mirror bits 0, 1 and 2 of the memory mask in the latest F2F201 frame. They gate the sit,
     * stand and M1 buttons and decide which dialog the set button opens.
     */
    boolean ismemory1 = false;
    boolean ismemory2 = false;
    boolean ismemory3 = false;
    /**
     * Filled from bytes 4-5 (bup) and 6-7 (down) of the limit frame and inserted unchanged into
     * move frames. Both stay zero until that frame arrives.
     */
    byte[] bup = new byte[2];
    byte[] down = new byte[2];
    private String errorNotify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaced with a new instance on every onResume, so the null check in the list observer only
     * matters before the first resume.
     */
    SeclectMacDialog macsdialog; // 蓝牙dialog
    private SelectDeskAdapter mselectAdapter;
    private List<JcAppointmentVo> mlist = new ArrayList<>();
    /**
     * Follows the last value of mConnecteDate and gates the set and up buttons.
     */
    boolean mConnecte = false;
    private int mselect = 0;
    /**
     * Runs the delayed save commands posted by showComplite. onDestroy empties its queue.
     */
    Handler mHandler = new Handler();

    /**
     * Does nothing unless the guide preference is set. Otherwise it shows the main panel first, so
     * the overlay has its targets, and then the fourth guide layout.
     */
    private void showLastGuide(){
        if(!SharedPreferencesTools.isGuide(BaseApplication.getInstance())){
            return;
        }
        initShowMain();
        // The overlay attaches to clGuideRoot. On dismissal it posts true to the activity-scoped
        // ReservationViewModel, so other observers of guideOverLiveData learn the guide has ended.
        GuideUtils.showGuideWithRoundV2(requireActivity(), R.layout.guide_four_layout, 15, new GuideCallback() {
            @Override
            public void onDismiss() {
                mReservationViewModel.guideOverLiveData.postValue(true);
            }
        },mBinding.clGuideRoot);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are reached both through the binding and through findViewById on the same root.
        // Both refer to the same widgets, so mBinding.controlHeight and control_height are one
        // TextView.
        View rootView = inflater.inflate(R.layout.fragment_control, container, false);
        mBinding = FragmentControlBinding.bind(rootView);
        control_height = rootView.findViewById(R.id.control_height);
        ivhead = rootView.findViewById(R.id.control_profile_picture);
        tvname = rootView.findViewById(R.id.control_name);
        control_button_set_imageView = rootView.findViewById(R.id.control_button_set_imageView);
        control_button_m1_imageView = rootView.findViewById(R.id.control_button_m1_imageView);
        control_button_sit_imageView = rootView.findViewById(R.id.control_button_sit_imageView);
        control_button_stand_imageView = rootView.findViewById(R.id.control_button_stand_imageView);
        control_button_up_imageView = rootView.findViewById(R.id.control_button_up_imageView);
        control_button_down_imageView = rootView.findViewById(R.id.control_button_down_imageView);

        control_button_set = rootView.findViewById(R.id.control_button_set);
        control_button_m1 = rootView.findViewById(R.id.control_button_m1);
        control_button_sit = rootView.findViewById(R.id.control_button_sit);
        control_button_stand = rootView.findViewById(R.id.control_button_stand);
        control_button_up = rootView.findViewById(R.id.control_button_up);
        control_button_down = rootView.findViewById(R.id.control_button_down);
        // Must run after the control_button_* fields above are assigned, because it registers
        // listeners on them.
        initialButtons();
        // The error link stays hidden until the notify observer shows an error label.
        mBinding.tvCheckError.setVisibility(View.GONE);
        mBinding.tvCheckError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error code is read back from the height readout, so it is whatever label the
                // notify observer last wrote, for example "E07".
                String errorCode = mBinding.controlHeight.getText().toString();
                String url = " https://vendor.example/web/aidesk_rebuild/control.html?lang="
                        + SharedPreferencesTools.getLanguage(BaseApplication.getContext()) + ""
                        + "&mode=" + SharedPreferencesTools.getMode(BaseApplication.getContext()) + "&errorCode=" + errorCode;
                ErrorDialog mDialog = new ErrorDialog();
                Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                        + BaseApplication.getContext().getPackageName() + "/raw/" + errorCode.toLowerCase());
                mDialog.showLogout(MainActivity.activity, errorCode, uri.toString(), url);
            }
        });

        // Both view models must exist before observerData subscribes to their LiveData.
        initViewModel();
        observerData();
        Log.e("测试控制取值", SharedPreferencesTools.getPhotourl(BaseApplication.getContext()));
        RequestOptions skipMemoryCache = new RequestOptions()
                .skipMemoryCache(false);
        // Memory and disk caching are both turned off, so the photo is fetched again from the
        // stored URL each time the view is created.
        Glide
                .with(BaseApplication.getContext())
                .load(SharedPreferencesTools.getPhotourl(BaseApplication.getContext()))
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivhead);

        tvname.setText(SharedPreferencesTools.getUsrName(getContext()));
        return mBinding.getRoot();
    }

    private void initViewModel() {
        // Scoped to the activity, so mMac and the LiveData are shared with other fragments of the
        // same activity and outlive a recreation of this fragment.
        mControlModel = new ViewModelProvider(requireActivity()).get(ControlViewModel.class);
        mReservationViewModel = new ViewModelProvider(requireActivity()).get(ReservationViewModel.class);
    }

    private void observerData() {
        // Any emitted value, true or false, leads to a disconnect; the value itself is not read.
        mControlModel.mDisconnect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mControlModel.disconnect();
            }
        });
        mControlModel.mConnecteDate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnect) {
                // On false the page switches to the offline view and reconnects at once to the
                // same mMac. Each further false repeats this.
                if(isConnect){
                    mConnecte = true;
                }else{
                    mConnecte = false;
                    initOffline();
                    Log.e("测试","重连");
                    mControlModel.connectDevice(mControlModel.mMac);
                }

            }
        });

        mControlModel.notifyData.observe(this, new Observer<NotifyBean>() {
            @Override
            public void onChanged(NotifyBean oid) {
                // The normal text colour is restored on every frame. An error frame then overrides
                // it further down, so the red only lasts until a non-error frame arrives.
                mBinding.controlHeight.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.modify_tip));
                Date date = new Date(System.currentTimeMillis());
                Log.e("测试", "控制桌子收到" + simpleDateFormat.format(date));
                Log.e("测试","onNotify返回值"+ ByteUtils.byteToString(oid.getValue()));
                UUID service = oid.getService();
                UUID Character = oid.getCharacter();
                byte[] bytedata = oid.getValue();
                // Only frames from mService/mCharacter2 are parsed. Each contains test searches
                // the whole hex text, so a pattern may match at any offset, and one frame can
                // enter more than one branch below.
                if (service.equals(mControlModel.mService) && Character.equals(mControlModel.mCharacter2)) {
                    // 获取故障码
                    if (ByteUtils.byteToString(oid.getValue()).contains("F2F20201") && ByteUtils.byteToString(oid.getValue()).contains("7E")) {
                        // Characters 8 to 10 are byte 4. For a frame starting F2F2020107 this is
                        // "07", which maps to "E07". A code missing from the switch leaves error
                        // empty, so the readout goes blank while the error link is still shown.
                        String judge0201 = ByteUtils.byteToString(bytedata).substring(8,10);
                        String error = "";
                        switch(judge0201){
                            case "07":
                                error = "E07";
                            break;
                            case "08":
                                error = "E08";
                                break;
                            case "09":
                                error = "E09";
                                break;
                            case "0E":
                            case "0F":
                                error = "H01";
                                break;
                            case "10":
                                error = "LOC";
                                break;
                            case "01":
                            case "02":
                            case "03":
                            case "04":
                            case "05":
                            case "06":
                            case "0A":
                            case "0B":
                            case "0C":
                            case "0D":
                                error = "RST";
                                break;
                            default:
                            break;
                        }
                        mBinding.controlHeight.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.message_del_btn_bg));
                        mBinding.controlHeight.setText(error);
                        mBinding.tvCheckError.setVisibility(View.VISIBLE);
                    }
                    // A reset frame hides the error link and shows the resetting text in grey
                    // instead of a height.
                    if (ByteUtils.byteToString(oid.getValue()).contains("F2F204") && ByteUtils.byteToString(oid.getValue()).contains("7E")) {
                        mBinding.tvCheckError.setVisibility(View.GONE);
                        control_height.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.Intro_text_grey));
                        control_height.setText(BaseApplication.getContext().getResources().getString(R.string.control_resetting));
                    }

                    if (ByteUtils.byteToString(bytedata).contains("F2F201") && ByteUtils.byteToString(bytedata).contains("7E")) {
                        mBinding.tvCheckError.setVisibility(View.GONE);
                         // Characters 12 to 14 are byte 6, a bit mask of saved memory slots. Bit 0
                         // enables sit, bit 1 enables stand and bit 2 enables M1. Bit 3 is only
                         // logged. Each frame sets the flags to what its mask says.
                         int tag = HexUtils.hexToDecimal(ByteUtils.byteToString(bytedata).substring(12,14)).intValue();
                         Log.e("测试","桌子是否设置记忆"+tag);
                         int tag1 = tag & 0x01;
                         Log.e("测试","桌子是否设置记忆1  "+tag1);
                         int tag2 = tag & 0x02;
                         Log.e("测试","桌子是否设置记忆2  "+tag2);
                        int tag3 = tag & 0x04;
                        Log.e("测试","桌子是否设置记忆4  "+tag3);
                        int tag4 = tag & 0x08;
                        Log.e("测试","桌子是否设置记忆8  "+tag4);
                        ismemory1 = tag1 > 0;
                        ismemory2 = tag2 > 0;
                        ismemory3 = tag3 > 0;
                        // Characters 8 to 12 are bytes 4 and 5. If hexToDecimal returns 710 for
                        // them, biNew is 71.0, and showCmEm decides how that number is displayed.
                        BigDecimal bi = HexUtils.hexToDecimal(ByteUtils.byteToString(bytedata).substring(8,12));
                        BigDecimal biNew = bi.divide(bigDecimal10);
                        showCmEm(biNew.floatValue());
                    }
                    // 获取记忆高度1
                    if (ByteUtils.byteToString(bytedata).contains("F2F225") && ByteUtils.byteToString(bytedata).contains("7E")) {
                        // Uses the same offset as the current height, but the value is stored
                        // without the division by 10, so it stays in raw units.
                        String s1 = ByteUtils.byteToString(bytedata).substring(8,12);;
                        bigDecimal1 = HexUtils.hexToDecimal(s1);
                        Log.e("测试", "记忆高度1" + bigDecimal1.toString());
                    }
                    // 获取记忆高度2
                    if (ByteUtils.byteToString(bytedata).contains("F2F226") && ByteUtils.byteToString(bytedata).contains("7E")) {
                        String s2 = ByteUtils.byteToString(bytedata).substring(8,12);;
                        bigDecimal2 = HexUtils.hexToDecimal(s2);
                        Log.e("测试", "记忆高度2" + bigDecimal2.toString());
                    }
                    // 获取记忆高度3
                    if (ByteUtils.byteToString(bytedata).contains("F2F227") && ByteUtils.byteToString(bytedata).contains("7E")) {
                        String s3 = ByteUtils.byteToString(bytedata).substring(8,12);;
                        bigDecimal3 = HexUtils.hexToDecimal(s3);
                        Log.e("测试", "记忆高度3" + bigDecimal3.toString());
                    }
                    // 获取设备的上下限高度
                    if (ByteUtils.byteToString(bytedata).contains("F2F20704") && ByteUtils.byteToString(bytedata).contains("7E")) {
                         // These bytes are kept raw so they can be placed as-is into the move
                         // frames built by the up and down buttons.
                         bup[0] = bytedata[4];
                         bup[1] = bytedata[5];
                         down[0] = bytedata[6];
                         down[1] = bytedata[7];
                        // Assigning strNoheights here is what lets the up button start sending.
                        strNoheights = ByteUtils.byteToString(bytedata).substring(8,12);
                        strNoheightx = ByteUtils.byteToString(bytedata).substring(8,12);
                        Log.e("测试", "上限位高度" + HexUtils.hexToDecimal(strNoheights).toString());
                    }
                }
                // Frames on characteristic 3 are only logged.
                if (service.equals(mControlModel.mService) && Character.equals(mControlModel.mCharacter3)) {
                    Log.e("测试", "监听到特征值3返回" + ByteUtils.byteToString(bytedata));
                }
            }
        });
        mControlModel.mNetCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer netcode) {
                // Any network code value switches to the network-error layout, with tvNosign1
                // hidden.
                initNoSign404();
            }
        });
        mControlModel.jcAppointData.observe(this, new Observer<List<JcAppointmentVo>>() {
            @Override
            public void onChanged(List<JcAppointmentVo> lists) {
                Log.e("测试", "onChanged 监听签到成功列表");
                // Replaces the list that showSelectDesk later reads.
                mlist = lists;
                int size = lists.size();
                // 如果有可操作的桌子就跳转
                if (mlist.size() > 0) {
                    initShowMain();
                    // While the guide preference is set, the guide is shown and no desk is
                    // connected.
                    if(SharedPreferencesTools.isGuide(BaseApplication.getInstance())){
                        showLastGuide();
                        return;
                    }
                    if (size == 1) { // 如果只有一个就直接操作
                        mControlModel.mMac = lists.get(0).getMac();
                        Log.e("测试mMac", mControlModel.mMac + "");
                        // With a single entry its MAC becomes mMac, and connectDeviceIfNeeded is
                        // left to decide whether a new connection is needed.
                        mControlModel.connectDeviceIfNeeded(mControlModel.mMac);
                    } else {
                        // 多条数据时，显示dialog让用户自行选择需操作的桌子
                        if (macsdialog == null) {
                            macsdialog = new SeclectMacDialog();
                        }
                        macsdialog.showMacs(lists, new ParamCallBackStr() {
                            @Override
                            public void onCallBack(String param) {
                                // Picking the current MAC reuses connectDeviceIfNeeded. Picking
                                // another disconnects first and connects 500 ms later; until then
                                // mMac still holds the old address.
                                if (param.equals(mControlModel.mMac)) {
                                    mControlModel.connectDeviceIfNeeded(mControlModel.mMac);
                                } else {
                                    mControlModel.disconnect();
                                    Handler handler = new Handler();
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            mControlModel.mMac = param;
                                            mControlModel.connectDevice(mControlModel.mMac);
                                        }
                                    };
                                    handler.postDelayed(runnable, 500);
                                }
                            }
                        });
                    }
                } else {    // 如果没有可操作的桌子就界面5
                    if(SharedPreferencesTools.isGuide(BaseApplication.getInstance())){
                        showLastGuide();
                        return;
                    }
                    // An empty list leaves the not-signed-in layout with its two hint texts.
                    initNoSign();
                }
            }
        });
    }

    /**
     * Hides the control panel and shows the not-signed-in layout. onResume uses it as the default
     * view before the list arrives.
     */
    private void initNoSign() {
        mBinding.clMain.setVisibility(View.GONE);
        mBinding.clNosign.setVisibility(View.VISIBLE);
        mBinding.tvNosign1.setVisibility(View.VISIBLE);
        mBinding.tvNosign1.setText(MainActivity.activity.getResources().getString(R.string.control_no_sigin));
        mBinding.tvNosign2.setText(MainActivity.activity.getResources().getString(R.string.reservation_do_web));
    }


    /**
     * This hides tvNosign1; initNoSign and initOffline make it visible again.
     */
    private void initNoSign404() {
        mBinding.clMain.setVisibility(View.GONE);
        mBinding.clNosign.setVisibility(View.VISIBLE);
        mBinding.tvNosign1.setVisibility(View.GONE);
        mBinding.tvNosign2.setText(MainActivity.activity.getResources().getString(R.string.network_error));
    }


    /**
     * Shown when the connection LiveData reports false. It reads strings through the fragment's
     * own resources, whereas the other layouts go through MainActivity.activity.
     */
    private void initOffline() {
        mBinding.clMain.setVisibility(View.GONE);
        mBinding.clNosign.setVisibility(View.VISIBLE);
        mBinding.tvNosign1.setVisibility(View.VISIBLE);
        mBinding.tvNosign1.setText(getResources().getString(R.string.control_offline));
        String control_unable_control = getResources().getString(R.string.control_unable_control);
        mBinding.tvNosign2.setText(control_unable_control);
    }

    /**
     * The only method that brings the control panel back. It runs when the list has entries or
     * when the guide is shown.
     */
    private void initShowMain() {
        mBinding.clMain.setVisibility(View.VISIBLE);
        mBinding.clNosign.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
         Date date = new Date(System.currentTimeMillis());
        // Runs on every return to the page. It clears the list and dialog, then either shows the
        // guide or shows the default layout and requests the list. The answer arrives through
        // jcAppointData.
        mlist = new ArrayList<>();
        macsdialog = new SeclectMacDialog();
        if(SharedPreferencesTools.isGuide(BaseApplication.getInstance())){
            showLastGuide();
            return;
        }
        initNoSign();   // 默认为界面5
        mControlModel.getAppointmentList(SharedPreferencesTools.getUsrNo(getContext()));
    }
    private void initialButtons() {
        // Each listener acts on ACTION_DOWN and returns true to consume the gesture, so the
        // matching ACTION_UP reaches it and clears the highlight.
        control_button_set.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        control_button_set_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius6_28));
                        if(mConnecte){   // 蓝牙连接判断
                            // With no slot saved, the not-set dialog opens, and its confirm opens
                            // DoSetDialog. Otherwise DoSetDialog opens directly.
                            if (!ismemory1 && !ismemory2 && !ismemory3) {
                                    showNotSetDialog();
                            } else {
                                showDoSetDialog();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        control_button_set_imageView.setBackground(null);
                        break;
                }
                return true;
            }
        });

        control_button_m1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        control_button_m1_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius6_28));
                        // M1 is gated by bit 2 of the memory mask and sends command 9.
                        if (ismemory3) {
                            mControlModel.doSendCommon(9);
                        } else {
                            showNotSetDialog();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        control_button_m1_imageView.setBackground(null);
                        break;
                }
                return true;
            }
        });
        control_button_sit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        control_button_sit_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius6_28));
                        // Sit is gated by bit 0 and sends command 7.
                        if (ismemory1) {
                            mControlModel.doSendCommon(7);
                        } else {
                            showNotSetDialog();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        control_button_sit_imageView.setBackground(null);
                        break;
                }
                return true;
            }
        });
        control_button_stand.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        control_button_stand_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius6_28));
                        // Stand is gated by bit 1 and sends command 8.
                        if (ismemory2) {
                            mControlModel.doSendCommon(8);
                        } else {
                            showNotSetDialog();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        control_button_stand_imageView.setBackground(null);
                        break;
                }
                return true;
            }
        });
        control_button_up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        control_button_up_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius6_28));
                        if (!mConnecte || strNoheights == null) {
                            break;
                        }
                        // The checksum covers only 1B 02 and the two bup bytes, not the F1 F1
                        // header. The frame sent is 8 bytes: F1 F1 1B 02, bup[0], bup[1],
                        // checksum, 7E.
                        byte[] bytes41 = HexUtils.byteMerger(valuedateStart, bup);
                        int odCheck41 = HexUtils.sumMCheck(bytes41, bytes41.length);
                        Log.e("测试", "计算33310进制校验和" + odCheck41);
                        Log.e("测试", "计算33316进制校验和" + HexUtils.encodeHEX(odCheck41));
                        // The cast keeps only the low 8 bits of the checksum.
                        valueEnd[0] = (byte) odCheck41;
                        valueEnd[1] = 0x7E;
                        byte[] s41 = HexUtils.byteThreeMerger(valueStart, bup, valueEnd);
                        Log.e("测试", "移动到指定位置16进制字符串" + ByteUtils.byteToString(s41));
                        // Like the set button, this write is only reached while mConnecte is set.
                        mControlModel.write(s41);
                        break;
                    case MotionEvent.ACTION_UP:
                        control_button_up_imageView.setBackground(null);
                        break;
                }
                return true;
            }
        });
        control_button_down.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        control_button_down_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius6_28));
                        // Built the same way as the up frame, with the down bytes from the limit
                        // frame. Those bytes are zero until that frame has arrived.
                        byte[] bytes42 = HexUtils.byteMerger(valuedateStart, down);
                        int odCheck42 = HexUtils.sumMCheck(bytes42, bytes42.length);
                        Log.e("测试", "计算33310进制校验和" + odCheck42);
                        Log.e("测试", "计算33316进制校验和" + HexUtils.encodeHEX(odCheck42));
                        valueEnd[0] = (byte) odCheck42;
                        valueEnd[1] = 0x7E;
                        byte[] s42 = HexUtils.byteThreeMerger(valueStart, down, valueEnd);
                        Log.e("测试", "移动到指定位置16进制字符串" + ByteUtils.byteToString(s42));
                        mControlModel.write(s42);
                        break;
                    case MotionEvent.ACTION_UP:
                        control_button_down_imageView.setBackground(null);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The dialog reports 0 for no choice, or 4, 5 or 6 for the sit, stand or M1 slot. Each slot
     * swaps its icon for its Lottie view until showComplite restores it.
     */
    public void showDoSetDialog() {
        DoSetDialog mDialog = new DoSetDialog();
        mDialog.showLogout(MainActivity.activity, new ParamCallBackInt() {
            @Override
            public void onCallBack(int param) {
                switch (param) {
                    case 0:
                        break;
                    case 4:
                        mBinding.lottieSit.setVisibility(View.VISIBLE);
                        mBinding.controlButtonSitImageView.setVisibility(View.GONE);
                        showComplite(mBinding.lottieSit, param);
                        break;
                    case 5:
                        mBinding.lottieStand.setVisibility(View.VISIBLE);
                        mBinding.controlButtonStandImageView.setVisibility(View.GONE);
                        showComplite(mBinding.lottieStand, param);
                        break;
                    case 6:
                        mBinding.lottieM1.setVisibility(View.VISIBLE);
                        mBinding.controlButtonM1ImageView.setVisibility(View.GONE);
                        showComplite(mBinding.lottieM1, param);
                        break;
                }
            }
        });
    }

    // 显示完成图标
    private void showComplite(View mview, int param) {
        // The save command is sent only after the animation has shown for 1000 ms. If onDestroy
        // clears mHandler before then, the save and the icon restore never happen.
        mview.setVisibility(View.VISIBLE);
        Runnable runnable3 = new Runnable() {
            @Override
            public void run() {
                mview.setVisibility(View.GONE);
                mControlModel.doSendCommon(param);
                if (param == 4) {
                    mBinding.controlButtonSitImageView.setVisibility(View.VISIBLE);
                } else if (param == 5) {
                    mBinding.controlButtonStandImageView.setVisibility(View.VISIBLE);
                } else if (param == 6) {
                    mBinding.controlButtonM1ImageView.setVisibility(View.VISIBLE);
                }
            }
        };
        mHandler.postDelayed(runnable3, 1000);
    }

    /**
     * Values of 55 or more are taken as centimetres and values below 55 as inches, then shown in
     * the stored unit.
     */
    private void showCmEm(float finaltag) {
        if (SharedPreferencesTools.getHeightUnit(BaseApplication.getContext()).equals("cm")) {
            if (finaltag >= 55) {
                control_height.setText(finaltag + "cm");
            } else {
                // A value under 55 is treated as inches and converted: 28.0 shows as 71.12cm.
                double emi = 2.54 * finaltag;
                control_height.setText(emi + "cm");
            }
        } else {
            if (finaltag >= 55) {
                // Converts and truncates to one decimal: 71.0 / 2.54 = 27.95…, times 10 is 279.5…,
                // floored to 279, shown as 27.9in.
                control_height.setText((Math.floor((finaltag / 2.54) * 10) / 10.0) + "in");
            } else {
                control_height.setText(finaltag + "in");
            }
        }
    }

    // 提示当前无保存高度 界面
    public void showNotSetDialog() {
        // Tells the user no height is saved. Confirm leads straight into DoSetDialog, and close
        // only dismisses.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.pop_control_noset) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                ImageView iv_close = v.findViewById(R.id.iv_close);
                TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showDoSetDialog();
                    }
                });
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandler!=null) {
            // Drops pending showComplite runnables, so a save command not yet sent is discarded.
            mHandler.removeCallbacksAndMessages(null);
        }
        Log.e("测试","控制页面onDestroy"+ mControlModel.mMac);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("测试","控制页面onStop"+ mControlModel.mMac);
    }


    // 选择桌子的dialog
    public void showSelectDesk() {
        // Shows mlist in a vertical list. Confirm connects to mlist's first entry, sets it as mMac
        // and dismisses the dialog.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.pop_select_desk) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                RecyclerView rv_desk_context = v.findViewById(R.id.rv_desk_context);
                TextView rv_desk_confirm = v.findViewById(R.id.rv_desk_confirm);
                rv_desk_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mControlModel.mMac = mlist.get(0).getMac(); // 默认连接第一台桌子
                        Log.e("测试mMac", "选择mac进行连接" + mControlModel.mMac + "");
                        mControlModel.connectDevice(mControlModel.mMac);
                        dialog.dismiss();
                    }
                });
                rv_desk_context.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                mselectAdapter = new SelectDeskAdapter();
                rv_desk_context.setAdapter(mselectAdapter);
                if (mlist.size() > 0) {
                    mselectAdapter.setNewData(mlist);
                }
            }
        }).setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_bg));
    }
}

/*
 * Runs the reservation screen: a vertical list of bookable areas loaded by getDepartmentData, and
 * a horizontal strip of the user's current reservations loaded by getReservationData on a worker
 * thread. The area list can be narrowed by a text search or by three cascading filter values
 * (cdt1, then cdt2, then cdt3) picked from popups. Results flow through the static lists
 * myDepartmentList and myReservationList, which the adapters read. The static Handler built in
 * onCreateView applies them on the main thread by Message.what code. QR scans and reservation taps
 * go through ReservationSignViewModel, whose result leads to notifyData and a reservation reload.
 * While the guide flag is set, placeholder rows keep both lists non-empty so each guide step has a
 * first item to point at.
 */
package com.syvatra.app.Fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.syvatra.aidesk.tools.SetImageViewUtil;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.DepartmentAdapter;
import com.syvatra.app.Adapter.Department_Filter_Adapter;
import com.syvatra.app.Adapter.my_ReservationAdapter;
import com.syvatra.app.Fragment.vm.ReservationSignViewModel;
import com.syvatra.app.Fragment.vm.ReservationViewModel;
import com.syvatra.app.LaunchPackage.LoginActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Department;
import com.syvatra.app.Object.Reservation;
import com.syvatra.app.R;
import com.syvatra.app.RecyclerView.CustomFooter;
import com.syvatra.app.RecyclerView.CustomHeader;
import com.syvatra.app.Setting.Reservation.Setting_MyReservationActivity;
import com.syvatra.app.Setting.Tutorial.Setting_TutorialActivity;
import com.syvatra.app.Utils.GuideUtils;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.DstregionVo;
import com.syvatra.app.bean.response.SysDataDstregionVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.common.Constants;
import com.syvatra.app.databinding.FragmentReservationBinding;
import com.syvatra.app.dialog.SingDialog;
import com.syvatra.app.guideviewcore.Guide;
import com.syvatra.app.guideviewcore.callback.GuideCallback;
import com.syvatra.app.http.ErrorCodeProxy;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.syvatra.app.interfaces.ParamCallBack;
import com.syvatra.app.mmkv.SpUtils;
import com.syvatra.app.newbieguide.views.GuideOneStepBottom;
import com.syvatra.app.newbieguide.views.GuideOneStepTop;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONObject;

public class ReservationFragment extends Fragment {

    private static final String TAG = "ReservationFragment";
    /**
     * Replaced in onCreateView by the dispatching handler below. Static callers such as notifyData
     * and showEmpty404 posts therefore reach whichever handler the most recent onCreateView
     * installed.
     */
    public static Handler handler = new Handler();
    /**
     * Shared by every getReservationData thread. It holds the messageCode of the last parsed
     * reservation response: the top-level value, or the one inside resultInfo when the top level
     * has none.
     */
    private static int sMessageCode;
    /**
     * Message.what values that handleMessage dispatches on. INTERNET_ERROR messages carry an area
     * image, with a Bitmap or null in obj and the list position in arg1. FILTER is public, so
     * other classes can send it.
     */
    private static final int COMPLETED = 0;
    private static final int INTERNET_ERROR = 1;
    private static final int COMPLETED_RES = 2;
    private static final int COMPLETED_NO_RES = 3;
    public static final int FILTER = 4;
    private static final int CHECK_COMPLETED = 5;
    /**
     * Generation counter for area image loads. Each successful getDepartmentData response
     * increments it, and image messages tagged with an older value are discarded.
     */
    private int mImageLoadId;
    private static final int Drawable = 1;
    ConstraintLayout reservation_filter_ConstraintLayout;
    public static ConstraintLayout reservation_myReservation;
    TextView reservation_filter_text;
    TextView reservation_reset;
    Context context;
    private ReservationViewModel mViewModel;
    private ReservationSignViewModel mViewSign;
    /**
     * Static view references so static code and other classes can reach them without an instance.
     * Each onCreateView overwrites them with the views of the newest layout.
     */
    public static EditText reservation_search_editText;
    RecyclerView myReservation_recyclerview;
    public static RecyclerView reservation_recyclerview;
    public static PopupWindow popupWindow;
    RecyclerView pop_department_filter_recyclerView;
    RecyclerView pop_floor_filter_recyclerView;
    RecyclerView pop_building_filter_recyclerView;
    public static TextView filter_department_text;
    public static TextView filter_floor_text;
    public static TextView filter_building_text;
    public static DepartmentAdapter departmentAdapter;
    public static Department_Filter_Adapter department_Filter_Adapter;
    public static Department_Filter_Adapter department_Floor_Adapter;
    public static Department_Filter_Adapter department_Building_Adapter;
    my_ReservationAdapter my_ReservationAdapter;
    /**
     * Backing lists shared with my_ReservationAdapter and DepartmentAdapter. Adapters built on
     * them see later clear/add calls once notified.
     */
    public static List<Reservation> myReservationList = new ArrayList<>();
    public static List<Department> myDepartmentList = new ArrayList<>();
    /**
     * Option lists for the three filter popups. They are refilled from ReservationViewModel
     * LiveData each time a filter is tapped, and cleared on pull-to-refresh.
     */
    private ArrayList<String> myDepartmentNameList = new ArrayList<>();
    private ArrayList<String> myFloorList = new ArrayList<>();
    private ArrayList<String> myBuildingList = new ArrayList<>();

    /**
     * Current filter values as read from the three filter TextViews. They start null, and
     * TextUtils.isEmpty treats null like "" in the checks below.
     */
    private String mCdt1;
    private String mCdt2;
    private String mCdt3;
    /**
     * Handle to the first guide step, kept so the guideTwoLiveData observer can dismiss it before
     * showing step two. It stays null until showFirstGuide actually shows the guide.
     */
    private Guide mGuideStepOne;
    int DepartmentNumber;
    /**
     * Last scanned QR text, stored untrimmed; the trimmed copy is what gets sent for check-in.
     */
    public static String mQrMac = "";

    /**
     * Static so the static showEmpty404 can reach the views. It always points at the binding of
     * the latest onCreateView.
     */
    private static FragmentReservationBinding mBinding;
    /**
     * Placeholder reservation shown only in guide mode when the user has none. It is recognised
     * elsewhere by its mac value "xxx@@@", passed as the tenth constructor argument.
     */
    private static final Reservation mFakerReservation = new Reservation("xxx", "xxx", "xxx", "xxx", "", "xxx", "1", "1", "xxx", "xxx@@@", "xxx");
    private static final Department mFakerDepartment = new Department(111, "xxx", "xxx", "xxx", "xxx@@@1", "112", "113", null, 1, 1, 1);

    /**
     * Request code for the QR scanner activity. onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQUEST_CODE = 2;

    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int CAMERA_OK = 3;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Receives the QR scanner result. A non-empty scanned string starts a check-in through
     * ReservationSignViewModel with mode 1 and an empty sequence number, and the result arrives
     * later through mresult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (REQUEST_CODE == requestCode) {

            if (data != null) {
                // Both a missing intent and a missing or empty extra end here silently, for
                // example when the user backs out of the scanner.
                if (!TextUtils.isEmpty(data.getStringExtra(GOT_RESULT))) {

                    //获取扫码返回的mac
                    mQrMac = data.getStringExtra(GOT_RESULT);
                    // Leading and trailing whitespace is stripped before sending, e.g. " AB12 " is
                    // sent as "AB12".
                    String mac = mQrMac.trim();
                    //发起扫码签入
                    mViewSign.doChackAirid(1, mac, "");

                }
            }
        }
    }

    /**
     * 跳转二维码扫描界面
     */
    private void gotoQRscanActivity() {
        // Passes the app language to the scanner under "language_type" and starts it for a result,
        // so the scanned text comes back through onActivityResult with REQUEST_CODE.
        Intent QrIntent = new Intent(getContext(), QrCodeActivity.class);
        QrIntent.putExtra("language_type", SharedPreferencesTools.getLanguage(BaseApplication.getInstance()));
        startActivityForResult(QrIntent, REQUEST_CODE);
    }

    /**
     * Continuation of the scan button when the camera permission had to be requested. Only
     * CAMERA_OK results are handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("测试", "扫码回调requestCode="+requestCode+"permissions= ");
        if (requestCode == CAMERA_OK){
            // Only the first grant result is checked, since exactly one permission is requested.
            // On denial or an empty result array nothing happens and the scanner is not opened.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                //跳转
                gotoQRscanActivity();
            }
        }
    }

    /**
     * Intent extra key under which QrCodeActivity returns the scanned text. It is read in
     * onActivityResult, which runs only after construction, so the field is already set when used.
     */
    private final String GOT_RESULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";

    /**
     * Builds the screen and wires it up. The order matters: view models come before the observers
     * that use them, and the Handler comes before initView and my_ReservationAdapter, which both
     * capture it. Area data is fetched only when Constants.changeMode is false.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_reservation, container, false);
        mBinding = FragmentReservationBinding.bind(v);
        // Chooses the banner by the stored app language. Only "en" gets the English image, and
        // every other value falls back to the default picture.
        if (SharedPreferencesTools.getLanguage(BaseApplication.getInstance()).equals("en")) {
            mBinding.reservationTopPicture.setBackground(MainActivity.activity.getDrawable(R.drawable.img_banner_en));
        } else {
            mBinding.reservationTopPicture.setBackground(MainActivity.activity.getDrawable(R.drawable.reservation_top_picture));
        }
        mBinding.reservationMyReservationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent = new Intent();
                intent.setClass(getActivity(), Setting_MyReservationActivity.class);
                startActivity(intent);
                // Passing 0,0 suppresses the enter and exit animations of the opened activity.
                getActivity().overridePendingTransition(0,0);
            }
        });
        mBinding.reservationTopPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent = new Intent();
                intent.setClass(getActivity(), Setting_TutorialActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        });
        // Must run before observerData and before any listener that calls mViewModel or mViewSign,
        // or those calls would hit null fields.
        initViewModel();
        reservation_reset = v.findViewById(R.id.reservation_reset);
        reservation_search_editText = v.findViewById(R.id.reservation_search_editText);
        reservation_myReservation = v.findViewById(R.id.reservation_myReservation);
        myReservation_recyclerview = v.findViewById(R.id.myReservation_recyclerview);
        reservation_filter_text = v.findViewById(R.id.reservation_filter_text);
        reservation_filter_ConstraintLayout = v.findViewById(R.id.reservation_filter_ConstraintLayout);
        reservation_recyclerview = v.findViewById(R.id.reservation_recyclerview);
        filter_department_text = v.findViewById(R.id.filter_department_text);
        filter_floor_text = v.findViewById(R.id.filter_floor_text);
        filter_building_text = v.findViewById(R.id.filter_building_text);

        // Opens the scanner directly when the camera permission is held. Otherwise it asks for it,
        // and onRequestPermissionsResult opens the scanner on grant.
        v.findViewById(R.id.imageViewScan).setOnClickListener(v1 -> {
            if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[]{Manifest.permission.CAMERA},CAMERA_OK);
            }else {
                gotoQRscanActivity();
            }
        });

        initClick();
        observerData();

        // Reset starts disabled and greyed. It becomes active only after department options arrive
        // in the departmentLiveData observer.
        reservation_reset.setClickable(false);
        reservation_reset.setTextColor(getResources().getColor(R.color.reservation_reset));
        reservation_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all filters and the search box. Setting the text to null fires the
                // TextWatcher with empty text, which reloads the area list with the now-empty
                // filters.
                filter_department_text.setText("");
                filter_floor_text.setText("");
                filter_building_text.setText("");
                reservation_search_editText.setText(null);
                reservation_reset.setTextColor(getResources().getColor(R.color.reservation_reset));
                reservation_reset.setClickable(false);
            }
        });

        // Search drives the list in two modes. With text, matching is local by department name;
        // when the text becomes empty, the filters are re-read and data is fetched again from the
        // server.
        reservation_search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                Log.e("beforeTextChanged:" + s + "-" + start + "-" + count + "-" + after, "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty search overrides the filters: the three filter texts are cleared and
                // the filter panel is hidden before matching.
                if (!reservation_search_editText.getText().toString().isEmpty()) {
                    filter_department_text.setText("");
                    filter_floor_text.setText("");
                    filter_building_text.setText("");
                    reservation_filter_ConstraintLayout.setVisibility(View.GONE);
                    List<Department> mdepatlist = new ArrayList<>();
                    for (int i = 0; i < myDepartmentList.size(); i++) {
                        // Case-sensitive substring match on the name against the cached full list,
                        // with no server call. For example, "Sal" matches "Sales" but not "sales".
                        if (myDepartmentList.get(i).getDepartmentName().contains(reservation_search_editText.getText().toString())) {
                            mdepatlist.add(myDepartmentList.get(i));
                        }
                    }

                    // A fresh adapter over the filtered copy, so the static myDepartmentList keeps
                    // every area for later searches.
                    departmentAdapter = new DepartmentAdapter(mdepatlist, getActivity());
                    StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
                    reservation_recyclerview.setLayoutManager(layoutmanager);
                    reservation_recyclerview.setAdapter(departmentAdapter);
                } else {
                    // Empty search falls back to the filter values, which also become the current
                    // mCdt1..3 used by the floor and building taps.
                    mCdt1 = filter_department_text.getText().toString();
                    mCdt2 = filter_floor_text.getText().toString();
                    mCdt3 = filter_building_text.getText().toString();
                    boolean cdt1 = mCdt1.isEmpty();
                    boolean cdt2 = mCdt2.isEmpty();
                    boolean cdt3 = mCdt3.isEmpty();

                    // With no filter at all, the full cached list is shown right away while the
                    // server reload below runs.
                    if (cdt1 && cdt2 && cdt3) {
                        departmentAdapter = new DepartmentAdapter(myDepartmentList, getActivity());
                        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
                        reservation_recyclerview.setLayoutManager(layoutmanager);
                        reservation_recyclerview.setAdapter(departmentAdapter);
                    }
                    // Always refetches with the current filters, which may be empty strings. Empty
                    // values are left out of the request.
                    getDepartmentData(handler, mCdt1, mCdt2, mCdt3);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        reservation_filter_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset colour mirrors whether reset is enabled: blue when clickable, grey
                // otherwise.
                reservation_reset.setTextColor(getResources().getColor(reservation_reset.isClickable() ? R.color.identifyButton_leftBlue : R.color.reservation_reset));

                // Toggles the filter panel open or closed on each tap.
                if (reservation_filter_ConstraintLayout.getVisibility() == View.VISIBLE) {
                    reservation_filter_ConstraintLayout.setVisibility(View.GONE);
                } else {
                    reservation_filter_ConstraintLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        // Cached for the handler, which needs Resources for the area images.
        context = getContext();


        // Runs on the main thread, because it is created in onCreateView. Each Message.what code
        // maps to one list update. It is stored in the static field, so notifyData and the worker
        // threads reach this instance.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // A check-in, check-out or cancel finished, so the reservation strip is reloaded.
                if (msg.what == CHECK_COMPLETED) {

                    getReservationData(getContext(), handler);
                }
                if (msg.what == FILTER) {

                    mCdt1 = filter_department_text.getText().toString();
                    mCdt2 = filter_floor_text.getText().toString();
                    mCdt3 = filter_building_text.getText().toString();
                    List<Department> mfilterlist = new ArrayList<>();

                    for (int i = 0; i < myDepartmentList.size(); i++) {
                        // An area passes when every filter is empty or equal to its matching cdt
                        // value. For example, mCdt1 "A" with the other two empty keeps every area
                        // whose cdt1 is "A".
                        boolean cdt1 = myDepartmentList.get(i).getDepartmentCdt1().equals(mCdt1) || mCdt1.isEmpty();
                        boolean cdt2 = myDepartmentList.get(i).getDepartmentCdt2().equals(mCdt2) || mCdt2.isEmpty();
                        boolean cdt3 = myDepartmentList.get(i).getDepartmentCdt3().equals(mCdt3) || mCdt3.isEmpty();
                        if (cdt1 && cdt2 && cdt3) {
                            mfilterlist.add(myDepartmentList.get(i));
                        }
                    }
                    StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
                    reservation_recyclerview.setLayoutManager(layoutmanager);

                }
                //列表消息
                if (msg.what == COMPLETED) {
                    // Rebinds the full cached area list with a new adapter.
                    departmentAdapter = new DepartmentAdapter(myDepartmentList, getActivity());
                    StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
                    reservation_recyclerview.setLayoutManager(layoutmanager);
                    reservation_recyclerview.setAdapter(departmentAdapter);
                }

                // The rows that getReservationData built on its worker, put into the
                // adapter's list here on the main thread.
                if (msg.what == COMPLETED_RES || msg.what == COMPLETED_NO_RES) {
                    myReservationList.clear();
                    myReservationList.addAll((List<Reservation>) msg.obj);
                    my_ReservationAdapter.notifyDataSetChanged();
                }
                //有预约消息
                if (msg.what == COMPLETED_RES) {
                    reservation_myReservation.setVisibility(View.VISIBLE);

                }

                //没有预约消息
                if (msg.what == COMPLETED_NO_RES) {
                    reservation_myReservation.setVisibility(View.GONE);
                }
                //小图消息
                if (msg.what == INTERNET_ERROR) {
                    Bitmap chackbitmap = (Bitmap) msg.obj;
                    // Bounds check so an image for a position that is no longer in the list is
                    // dropped. For example, with 3 areas, arg1 2 is applied and arg1 3 is ignored.
                    if (myDepartmentList.size() >= (msg.arg1 + 1)) {
                        if (chackbitmap == null) {
                            // A null bitmap means no image, so the area gets the default office
                            // drawable instead.
                            myDepartmentList.get(msg.arg1).setDepartmentDrawable(context.getResources().getDrawable(R.drawable.img_office_initial));
                        } else {
                            myDepartmentList.get(msg.arg1).setDepartmentDrawable(new BitmapDrawable(context.getResources(), chackbitmap));
                        }
                    }

                    // Refreshes the whole list after each image, so rows redraw as their pictures
                    // arrive.
                    departmentAdapter.notifyDataSetChanged();
                    checkListDrawable(myDepartmentList);
                }
            }
        };
        // Called after the Handler exists, because pull-to-refresh passes this handler on to
        // getDepartmentData.
        initView(handler, v);
        //我的预约列表

        my_ReservationAdapter = new my_ReservationAdapter(myReservationList, MainActivity.activity, handler);
        // The reservation strip scrolls horizontally as one row. Its adapter reads the static
        // myReservationList that the COMPLETED_RES and COMPLETED_NO_RES messages fill.
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL);
        myReservation_recyclerview.setLayoutManager(layoutmanager);
        myReservation_recyclerview.setAdapter(my_ReservationAdapter);
        my_ReservationAdapter.setOnItemClickListener(new my_ReservationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i, Reservation myReservation) {
                // Asks for confirmation first. Only on confirm is mode 2 sent with the
                // reservation's mac and sequence number.
                new SingDialog().showLogout(new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                        mViewSign.doChackAirid(2, myReservation.getMac(), myReservation.getSeqNo());

                    }
                });
            }
        });

        // In the other mode no area request is made here, and the list only fills through refresh,
        // search or filters.
        if (!Constants.changeMode) {

            getDepartmentData(handler, mCdt1, mCdt2, mCdt3);

        }


        // Binds the static list, so the data that getDepartmentData puts into myDepartmentList
        // shows here once the adapter is notified.
        departmentAdapter = new DepartmentAdapter(myDepartmentList, getActivity());
        StaggeredGridLayoutManager layoutmanager1 = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
        reservation_recyclerview.setLayoutManager(layoutmanager1);
        reservation_recyclerview.setAdapter(departmentAdapter);
        filter_department_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the view model for department options, and the departmentLiveData observer
                // opens the popup.
                mViewModel.findCdtList1();
            }
        });

        filter_floor_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String department = requireActivity().getString(R.string.choose_department_toast);
                // Floor options depend on the chosen department, so the tap does nothing until
                // mCdt1 is set.
                if (TextUtils.isEmpty(mCdt1)) {
                    return;
                }
                // Hands the chosen department to the view model before the floor query that uses
                // it.
                mViewModel.cdt1Field.set(mCdt1);
                mViewModel.findCdtList2();
            }
        });

        filter_building_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String department = requireActivity().getString(R.string.choose_department_toast);
                String floor = requireActivity().getString(R.string.choose_floor_toast);
                // Building options need both a department and a floor. A tap with either missing
                // is ignored.
                if (TextUtils.isEmpty(mCdt1)) {
                    return;
                }
                if (TextUtils.isEmpty(mCdt2)) {
                    return;
                }
                mViewModel.cdt1Field.set(mCdt1);
                mViewModel.cdt2Field.set(mCdt2);
                mViewModel.findCdtList3();
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Both view models are scoped to the activity, so they are shared with any other fragment of
     * the same activity that asks for them.
     */
    private void initViewModel() {
        mViewModel = new ViewModelProvider(requireActivity()).get(ReservationViewModel.class);
        //二维码签入签退
        mViewSign = new ViewModelProvider(requireActivity()).get(ReservationSignViewModel.class);
    }

    private void observerData() {

        // Any sign result, whatever its value, reloads the reservation strip through notifyData
        // and CHECK_COMPLETED.
        mViewSign.mresult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                notifyData();
            }
        });

        // Moves the guide from step one to step two. It is ignored when the guide flag is off or
        // step one was never shown.
        mViewModel.guideTwoLiveData.observe(this, isShow -> {
            if (!SharedPreferencesTools.isGuide(BaseApplication.getInstance())) {
                return;
            }
            if (mGuideStepOne != null) {
                mGuideStepOne.dismiss();
                showGuideStep2();
            }
        });

        // A null list means no data, shown as a toast, and no popup opens.
        mViewModel.departmentLiveData.observe(this, list -> {
            if (list == null) {
                Toast.makeText(requireContext(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d(TAG, "departlist --> " + list.size());
            // The first delivered department options enable the reset button.
            reservation_reset.setClickable(true);
            reservation_reset.setTextColor(getResources().getColor(R.color.identifyButton_leftBlue));
            myDepartmentNameList.clear();
            myDepartmentNameList.addAll(list);
            // PopupWindowDepartment builds its own adapter from the same list, and that adapter is
            // the one attached to the popup.
            department_Filter_Adapter = new Department_Filter_Adapter(myDepartmentNameList, "cdt1");
            department_Filter_Adapter.notifyDataSetChanged();
            PopupWindowDepartment();
        });

        // Floor options go through the same steps as departments, but are deduplicated before
        // display.
        mViewModel.floorLiveData.observe(this, list -> {
            String department = requireActivity().getString(R.string.choose_department_toast);
            if (list == null) {
                Toast.makeText(requireContext(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                return;
            }
            // This is checked again here because the options can arrive after the department was
            // cleared, and then the user is told to choose a department first.
            if (TextUtils.isEmpty(mCdt1)) {
                Toast.makeText(requireContext(), department, Toast.LENGTH_SHORT).show();
                return;
            }
            myFloorList.clear();
            myFloorList.addAll(list);
            // Duplicates are removed because several areas can share a floor, e.g.
            // ["2F","3F","2F"] shows as ["2F","3F"].
            department_Floor_Adapter = new Department_Filter_Adapter(DuplicateCheck(myFloorList), "cdt2");
            PopupWindowFloor();
        });

        // Building options follow the floor pattern, except that a missing department or floor
        // ends silently without a toast.
        mViewModel.builderLiveData.observe(this, list -> {
            String department = requireActivity().getString(R.string.choose_department_toast);
            String floor = requireActivity().getString(R.string.choose_floor_toast);

            if (list == null) {
                Toast.makeText(requireContext(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mCdt1)) {
                return;
            }
            if (TextUtils.isEmpty(mCdt2)) {
                return;
            }
            myBuildingList.clear();
            myBuildingList.addAll(list);
            department_Building_Adapter = new Department_Filter_Adapter(DuplicateCheck(myBuildingList), "cdt3");
            PopupWindowBuilding();

        });
    }

    /**
     * Waits for a layout where the first area row exists, then highlights its background view as
     * guide step one. The listener removes itself only after showing the guide, so with the guide
     * flag off it keeps returning on every layout.
     */
    private void showFirstGuide(){
        reservation_recyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // There is nothing to highlight until at least one area, real or placeholder, is
                // in the list.
                if (myDepartmentList == null || myDepartmentList.isEmpty()) {
                    return;
                }
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) reservation_recyclerview.getLayoutManager();
                if (null == manager) {
                    return;
                }
                // The view can be null before the RecyclerView has laid out position 0, so the
                // listener waits for a later layout pass.
                View itemView = manager.findViewByPosition(0);
                if (null == itemView) {
                    return;
                }
                View view = itemView.findViewById(R.id.background);
                if (view == null) {
                    return;
                }
                if (SharedPreferencesTools.isGuide(BaseApplication.getInstance())){
                    mGuideStepOne = GuideUtils.showGuide(requireActivity(), view, 150, new GuideOneStepTop(), new GuideOneStepBottom());
                    reservation_recyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Reloads the reservation strip on every resume, so changes made in other screens show on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("测试","预约测试onResume");
        getReservationData(getActivity(), handler);

    }


    /**
     * Loads the user's reservations on a new thread with HttpURLConnection. It POSTs the user
     * number with status s4, parses the JSON and keeps reservations that have not ended and whose
     * status is not "0". It removes duplicates, applies the guide placeholder rules and hands the
     * result to the handler. It is static and takes the Context and Handler as arguments, so it
     * works from any caller that has them.
     */
    public static void getReservationData(Context context, Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                Integer code = null;
                try {
                    Log.e("s记录", "开始查询");
                    JSONObject params = new JSONObject();
                    URL url = new URL(ApiConst.APISERVICE + ApiConst.findAppointmentList);

                    con = (HttpURLConnection) url.openConnection();
                    con.setRequestMethod("POST");
                    // Connecting and each read may each take up to 8 seconds. A timeout throws
                    // into the outer catch, and the strip keeps its old rows.
                    con.setConnectTimeout(8000);
                    con.setReadTimeout(8000);
                    con.setDoInput(true);
                    con.setDoOutput(true);
                    con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    // The token from SharedPreferencesTools goes in a request header named
                    // "token".
                    con.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                    DataOutputStream os = new DataOutputStream(con.getOutputStream());
                    // The user number is URL-encoded, so characters such as '&' or spaces cannot
                    // break the form body.
                    os.write(("usrno=" + URLEncoder.encode(SharedPreferencesTools.getUsrNo(context), "UTF-8") + "&status=s4").getBytes("UTF-8"));
                    os.flush();
                    os.close();

                    // The body is read only on HTTP 200. Other codes skip parsing, so code stays
                    // null and the finally block forwards nothing.
                    if (con.getResponseCode() == 200) {
                        InputStream inputStream = con.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        String line;
                        StringBuilder stringBuilder = new StringBuilder();
                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        try {
                            // The rows are built in this local list, named like the static field
                            // it shadows, and handed to the handler with COMPLETED_RES or
                            // COMPLETED_NO_RES: only the main thread changes the list that
                            // my_ReservationAdapter reads.
                            List<Reservation> myReservationList = new ArrayList<>();
                            JSONObject loginJsonObject = new JSONObject(stringBuilder.toString());
                            // optInt returns -1 when the key is absent. A top-level -1, real or
                            // missing, falls back to resultInfo.messageCode, and if both are
                            // missing the code is -1.
                            sMessageCode = loginJsonObject.optInt("messageCode", -1);
                            int messageCode = loginJsonObject.getJSONObject("resultInfo").optInt("messageCode", -1);
                            if (sMessageCode == -1) {
                                sMessageCode = messageCode;
                            }
                            code = sMessageCode;

                            Log.e("测试我的预约==", stringBuilder.toString());
                            String seqNo;
                            String statusNow;
                            // The loop runs to the declared total, not the array length.
                            int total = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getInt("total");
                            for (int i = 0; i < total; i++) {
                                String timeS = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("timeS");
                                String timeE = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("timeE");
                                String showtime = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("showtime");
                                String areaname = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("areaname");
                                String deskname = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("deskname");
                                String addr = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("addr");
                                String status = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("status");
                                String usrno = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("usrno");
                                String mac = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("mac");
                                seqNo = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("seqno");
                                statusNow = loginJsonObject.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcAppointmentList").getJSONObject(i).getString("statusnow");
                                // Each double space in the display time becomes a line break, e.g.
                                // "A  B" becomes "A\nB".
                                String rsl = showtime.replace("  ", "\n");


                                // timeE is read as epoch milliseconds. A reservation is kept only
                                // while its end time is still in the future and its status is not
                                // "0".
                                if (Long.parseLong(timeE) > System.currentTimeMillis() && !status.equals("0")) {

                                    Log.e("测试我的预约记录", myReservationList.size() + "添加" + rsl);
                                    myReservationList.add(new Reservation(timeS, timeE, rsl, areaname, deskname, addr, status, statusNow, usrno, mac, seqNo));
                                }
                            }
                            // Duplicates are removed through Reservation.equals/hashCode. The
                            // LinkedHashSet keeps the first occurrence of each, in response order.
                            Set<Reservation> linkedHashSet = new LinkedHashSet<>(myReservationList);
                            myReservationList.clear();
                            myReservationList.addAll(linkedHashSet);
                            // In guide mode an empty result gets the placeholder, so
                            // showGuideStep2 has a first item to highlight.
                            if (SharedPreferencesTools.isGuide(BaseApplication.getInstance())) {
                                if (myReservationList.isEmpty()) {
                                    myReservationList.add(mFakerReservation);
                                }
                            } else {
                                // Outside guide mode, any row carrying the placeholder mac clears
                                // the whole list, so the strip then counts as empty.
                                boolean fake = false;
                                for (Reservation reservation : myReservationList) {
                                    if ("xxx@@@".equalsIgnoreCase(reservation.getMac())) {
                                        fake = true;
                                        break;
                                    }
                                }
                                if (fake) {
                                    myReservationList.clear();
                                }
                            }
                            Log.e("我的预约记录", myReservationList.size() + "");
                            // This runs on a worker thread, so the rows (the message's obj) and
                            // the view change are left to the handler. COMPLETED_RES shows the
                            // strip and COMPLETED_NO_RES hides it.
                            if (myReservationList.size() > 0) {
                                Message message = new Message();
                                message.what = COMPLETED_RES;
                                message.obj = myReservationList;
                                handler.sendMessage(message);
                            } else {
                                Message message = new Message();
                                message.what = COMPLETED_NO_RES;
                                message.obj = myReservationList;
                                handler.sendMessage(message);
                            }

                        } catch (Exception e) {
                            // Any parse problem lands here and restarts the app at the login
                            // screen with a cleared task. Causes include a missing key, a
                            // non-numeric timeE, or a total larger than the jcAppointmentList
                            // array. The strip keeps the rows it had.
                            e.printStackTrace();
                            Intent intent = new Intent(context, LoginActivity.class);
                            BaseApplication.getInstance().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }

                    } else if (con.getResponseCode() == 503) {
                        Log.e("111", "");
                    } else if (con.getResponseCode() == 404) {
                        Log.e("404", "========================");
                        // A 404 switches the area section to the network error view. showEmpty404
                        // is posted to the handler because it touches views.
                        handler.post(ReservationFragment::showEmpty404);
                    } else {
                        Log.e("222", "");
                    }
                } catch (Exception e) {
                    // Connection and I/O failures are only logged. No message is sent, so the
                    // strip shows whatever it had.
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    // Runs on every call; only a code read by this request is handled.
                    if (code != null) {
                        new ErrorCodeProxy(code, MainActivity.activity).handleErrorCode();
                    }

                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Fetches the areas for the company, filtered by any non-empty cdt values. The callback
     * rebuilds myDepartmentList and starts one image load per area. It also switches between list,
     * empty and error views, always ends the refresh spinners and always reloads the reservation
     * strip.
     */
    private void getDepartmentData(Handler handler, String cdt1, String cdt2, String cdt3) {

        HttpParams param = new HttpParams();

        param.put("companyid", SharedPreferencesTools.getCompanyID(getContext()));
        // Filters are sent only when set, so an empty or null value means no filter at that level.
        if (!TextUtils.isEmpty(cdt1)) {
            param.put("cdt1", cdt1);
        }
        if (!TextUtils.isEmpty(cdt2)) {
            param.put("cdt2", cdt2);
        }
        if (!TextUtils.isEmpty(cdt3)) {
            param.put("cdt3", cdt3);
        }
        // Every request asks for status 1.
        param.put("status", "1");

        OkHttpUtils.getInstance(getContext()).doHttpPost(ApiConst.findRegionList, param, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean state, String json) {
                // Both spinners are ended on success and failure alike, so a pull-to-refresh never
                // stays stuck.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                SpUtils.getInstance();

                Log.e("测试", "获取桌子返回");
                updateBlankLayout();
                // The reservation strip is reloaded after every area response, whatever its
                // outcome.
                getReservationData(getContext(), handler);
                if (state) {
                    SysDataDstregionVo department = FastJsonUtils.getObject(json, SysDataDstregionVo.class);
                    List<DstregionVo> regionList = department.getDstregionList();
                    myDepartmentList.clear();
                    // A new generation for this response's images. Incrementing it makes every
                    // imageHandler from earlier responses stale.
                    final int loadId = ++mImageLoadId;
                    final Handler imageHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // Forwards image messages only from the newest load. For example, load
                            // 1 gets id 1 and a refresh makes load 2 the current id 2; a late
                            // message from load 1 then compares 1 with 2 and is dropped, so it
                            // cannot set an image at a position in the new list.
                            if (loadId == mImageLoadId) {
                                handler.handleMessage(msg);
                            }
                        }
                    };
                    // No areas: guide mode gets the placeholder area and stays in list view,
                    // otherwise the empty view is shown.
                    if (regionList == null || regionList.isEmpty()) {
                        showDepartmentGuide();
                        if (SharedPreferencesTools.isGuide(BaseApplication.getInstance())) {
                            return;
                        }
                        showEmpty();
                        return;
                    }

                    for (int i = 0; i < department.getDstregionList().size(); i++) {
                        DstregionVo dstregionVo = regionList.get(i);
                        String areaid = dstregionVo.getAreaid();
                        String areaname = dstregionVo.getAreaname();
                        String addree = dstregionVo.getAddree();
                        String photourl = dstregionVo.getPhotourl();
                        String Cdt1 = dstregionVo.getCdt1();
                        String Cdt2 = dstregionVo.getCdt2();
                        String Cdt3 = dstregionVo.getCdt3();
                        // Integer.valueOf throws on a null or non-numeric count, and that stops
                        // the loop partway with the list only partly built.
                        int Green = Integer.valueOf(dstregionVo.getCount_yes());
                        int Orange = Integer.valueOf(dstregionVo.getCount_no());
                        int White = Integer.valueOf(dstregionVo.getCount_total());

                        // Areas start without a drawable, filled in later by INTERNET_ERROR
                        // messages at index i.
                        Department department1 = new Department(DepartmentNumber, areaname, areaid, addree, Cdt1, Cdt2, Cdt3, null, Green, Orange, White);
                        myDepartmentList.add(department1);
                        // Passes the list position i, which the handler's INTERNET_ERROR branch
                        // reads back as arg1 to find the area.
                        SetImageViewUtil.getDrawableList(imageHandler, photourl, i);

                    }
                    // The list was cleared before the loop, so no placeholder is present here and
                    // in guide mode this only starts the first guide step.
                    showDepartmentGuide();
                    if (myDepartmentList != null && !myDepartmentList.isEmpty()) {
                        hideEmpty();
                    } else {
                        showEmpty();
                    }
                } else {
                    Log.e("测试桌子", "else");
                    showDepartmentGuide();
                    // On a failed request, guide mode keeps the list view so the placeholder can
                    // be highlighted. Otherwise the network error view appears.
                    if (SharedPreferencesTools.isGuide(BaseApplication.getInstance())) {
                        return;
                    }
                    showEmpty404();
                }
            }
        });
    }

    /**
     * Works only in guide mode. An empty list gets the placeholder area, and a list that holds the
     * placeholder is cleared entirely. So with a still-empty list two calls in a row first add the
     * placeholder and then remove it again. After either change it notifies the adapter and arms
     * the first guide step.
     */
    private void showDepartmentGuide(){
        if (!SharedPreferencesTools.isGuide(BaseApplication.getInstance())){
            return;
        }

        if (!myDepartmentList.isEmpty()) {
            boolean fake = false;
            for (Department department : myDepartmentList) {
                // The placeholder is matched by its cdt1, ignoring case.
                if ("xxx@@@1".equalsIgnoreCase(department.getDepartmentCdt1())) {
                    fake = true;
                    break;
                }
            }
            if (fake) {
                myDepartmentList.clear();
            }
        } else {
            myDepartmentList.add(mFakerDepartment);
        }
        if (departmentAdapter != null) {
            departmentAdapter.notifyDataSetChanged();
        }
        showFirstGuide();
    }

    /**
     * Posts a check-out for the given sequence number. When the callback runs it reloads the
     * reservation strip through notifyData, whether or not the call succeeded.
     */
    public static void Res_CheckOut(Context context, Handler handler, String seqno) {

        HttpParams params = new HttpParams();
        params.put("seqno", seqno);
        OkHttpUtils.getInstance(context).doHttpPost(ApiConst.checkOut, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean state, String json) {

                notifyData();


            }
        });

    }

    /**
     * Queues CHECK_COMPLETED on the static handler, which then calls getReservationData. It is
     * safe to call from any thread, since the message is handled on the handler's thread.
     */
    public static void notifyData() {
        Message message = new Message();
        message.what = CHECK_COMPLETED;
        handler.sendMessage(message);
    }

    /**
     * Posts a cancellation for the given sequence number and, like Res_CheckOut, reloads the strip
     * whatever the outcome.
     */
    public static void Res_CancelCheck(Context context, Handler handler, String seqno) {
        HttpParams param = new HttpParams();
        param.put("seqno", seqno);
        OkHttpUtils.getInstance(context).doHttpPost(ApiConst.delAppointmentSubmit, param, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean state, String json) {
                notifyData();
            }
        });

    }

    /**
     * Sets up pull-to-refresh. Load-more reports no more data at once, since the area list is
     * loaded in one request.
     */
    private void initView(Handler handler, View view) {

        mBinding.smartRefreshLayout.setRefreshHeader(new CustomHeader(requireContext()));
        mBinding.smartRefreshLayout.setRefreshFooter(new CustomFooter(requireContext()));

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list and the filter options are emptied before the reload, so stale areas
                // are not shown while the request runs.
                myDepartmentList.clear();
                departmentAdapter.notifyDataSetChanged();
                myDepartmentNameList.clear();
                myFloorList.clear();
                myBuildingList.clear();

                // Refresh keeps the current filter values. Only reset or an empty search clears
                // them.
                getDepartmentData(handler, mCdt1, mCdt2, mCdt3);
            }
        });
    }

    /**
     * Reports whether every area has its drawable. An empty list yields true, and one missing
     * image among many yields false.
     */
    private boolean checkListDrawable(List<Department> myDepartmentList) {
        boolean flag = true;
        for (int i = 0; i < myDepartmentList.size(); i++) {
            if (myDepartmentList.get(i).getDepartmentDrawable() == null) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Shows the department options under the department filter text. It then clears the floor and
     * building choices, so every department pick starts the dependent filters over, while mCdt1
     * itself is kept.
     */
    private void PopupWindowDepartment() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_department_filter, null);
        pop_department_filter_recyclerView = contentView.findViewById(R.id.pop_department_filter_recyclerView);
        // An empty option list gets a single blank entry, so the popup still has one row to show.
        if (myDepartmentNameList.size() == 0) {
            myDepartmentNameList.add(" ");
        }
        department_Filter_Adapter = new Department_Filter_Adapter(myDepartmentNameList, "cdt1");
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
        pop_department_filter_recyclerView.setLayoutManager(layoutmanager);
        pop_department_filter_recyclerView.setAdapter(department_Filter_Adapter);
        int h = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int w = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        // The width is the anchor width times 1.26, e.g. 200 px gives 252 px. The 37.5%
        // screen-height value is replaced right after by WRAP_CONTENT.
        popupWindow = new PopupWindow(contentView,
                (int) ((filter_department_text.getWidth()) * (1.26)),
                (int) ((h * 0.375)));
        // Height follows the content, so short option lists give a short popup.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//这里用自适应高度
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);//点击外部popupWindow消失

        // Shifts left by an eighth of the anchor width plus one pixel, e.g. -(25)-1 = -26 for 200
        // px. It sits lower by the anchor height minus 23 dp converted to pixels.
        popupWindow.showAsDropDown(filter_department_text, -(int) (filter_department_text.getWidth() * 0.125) - 1, filter_department_text.getHeight() - AutoSizeUtils.dp2px(BaseApplication.getInstance(), 23));


        //每次选择department清楚floor building内容
        myFloorList.clear();
        // The floor and building lists, texts and values are cleared, so a new department cannot
        // keep a floor or building from the old one.
        myBuildingList.clear();
        mBinding.filterFloorText.setText("");
        mBinding.filterBuildingText.setText("");
        mCdt2 = "";
        mCdt3 = "";
    }

    /**
     * Same popup as the department one, anchored to the floor text, over deduplicated floor
     * options. It leaves the building choice untouched.
     */
    private void PopupWindowFloor() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_department_filter, null);
        pop_floor_filter_recyclerView = contentView.findViewById(R.id.pop_department_filter_recyclerView);
        if (myFloorList.size() == 0) {
            myFloorList.add(" ");
        }
        department_Floor_Adapter = new Department_Filter_Adapter(DuplicateCheck(myFloorList), "cdt2");
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
        pop_floor_filter_recyclerView.setLayoutManager(layoutmanager);
        pop_floor_filter_recyclerView.setAdapter(department_Floor_Adapter);
        int h = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int w = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        popupWindow = new PopupWindow(contentView,
                (int) ((filter_floor_text.getWidth()) * (1.26)),
                (int) ((h * 0.375)));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//这里用自适应高度
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);//点击外部popupWindow消失

        popupWindow.showAsDropDown(filter_floor_text, -(int) (filter_floor_text.getWidth() * 0.125) - 1, filter_floor_text.getHeight() - AutoSizeUtils.dp2px(BaseApplication.getInstance(), 23));

    }

    /**
     * Same popup again, anchored to the building text, over deduplicated building options.
     */
    private void PopupWindowBuilding() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_department_filter, null);
        pop_building_filter_recyclerView = contentView.findViewById(R.id.pop_department_filter_recyclerView);
        if (myBuildingList.size() == 0) {
            myBuildingList.add(" ");
        }
        department_Building_Adapter = new Department_Filter_Adapter(DuplicateCheck(myBuildingList), "cdt3");

        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
        pop_building_filter_recyclerView.setLayoutManager(layoutmanager);
        pop_building_filter_recyclerView.setAdapter(department_Building_Adapter);
        int h = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int w = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        popupWindow = new PopupWindow(contentView,
                (int) ((filter_building_text.getWidth()) * (1.26)),
                (int) ((h * 0.375)));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//这里用自适应高度
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);//点击外部popupWindow消失

        popupWindow.showAsDropDown(filter_building_text, -(int) (filter_building_text.getWidth() * 0.125) - 1, filter_building_text.getHeight() - AutoSizeUtils.dp2px(BaseApplication.getInstance(), 23));
    }

    /**
     * Returns a new list without duplicates, by equals, keeping the first occurrence in order. For
     * example, ["a","b","a"] gives ["a","b"]. The input is left unchanged, and each contains check
     * scans the result, so the cost grows with the square of the size.
     */
    public static ArrayList DuplicateCheck(ArrayList list) {

        ArrayList tempList = new ArrayList();

        for (Object str : list) {
            if (!tempList.contains(str)) {
                tempList.add(str);
            }
        }

        return tempList;
    }

    /**
     * Guide step two waits for the first reservation row's signShadow view. It highlights that
     * view and the scan button, and on dismiss posts true to guideThreeLiveData for the next step.
     * The listener removes itself only after the guide is shown.
     */
    private void showGuideStep2() {
        myReservation_recyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!SharedPreferencesTools.isGuide(BaseApplication.getInstance())) {
                    return;
                }
                // In guide mode getReservationData keeps the strip non-empty with the placeholder,
                // so this waits only until that data has arrived.
                if (myReservationList == null || myReservationList.isEmpty()) {
                    return;
                }
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) myReservation_recyclerview.getLayoutManager();
                if (null == manager) {
                    return;
                }
                View itemView = manager.findViewByPosition(0);
                if (null == itemView) {
                    return;
                }
                View childView = itemView.findViewById(R.id.signShadow);
                if (null == childView) {
                    return;
                }
                int radius = requireContext() == null ? AutoSizeUtils.dp2px(getContext(), 20) : 20;
                GuideUtils.showGuideWithRoundV2(requireActivity(), R.layout.guide_two_layout, radius, new GuideCallback() {
                    @Override
                    public void onDismiss() {
                        mViewModel.guideThreeLiveData.postValue(true);
                    }
                }, mBinding.imageViewScan, childView);
                myReservation_recyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Hides filter and reset and replaces the list with the blank panel in its network-error form.
     * It is static so a posted method reference from the worker thread can call it.
     */
    private static void showEmpty404() {
        mBinding.reservationFilter.setVisibility(View.INVISIBLE);
        mBinding.reservationReset.setVisibility(View.INVISIBLE);
        mBinding.clBank.setVisibility(View.VISIBLE);
        mBinding.reservationRecyclerview.setVisibility(View.GONE);
        mBinding.ivBlank.setImageResource(R.drawable.ilus_networkexception);
        mBinding.tvBlankMiddle.setVisibility(View.GONE);
        mBinding.tvBlankBottom.setText(R.string.network_error);
    }

    /**
     * Blank panel for no data, keeping whatever texts updateBlankLayout last set.
     */
    private void showEmpty() {
        mBinding.reservationFilter.setVisibility(View.INVISIBLE);
        mBinding.reservationReset.setVisibility(View.INVISIBLE);
        mBinding.clBank.setVisibility(View.VISIBLE);
        mBinding.reservationRecyclerview.setVisibility(View.GONE);
    }

    /**
     * Reverses showEmpty. The texts that showEmpty404 changed are set again by updateBlankLayout
     * on the next area response.
     */
    private void hideEmpty() {
        mBinding.reservationFilter.setVisibility(View.VISIBLE);
        mBinding.reservationReset.setVisibility(View.VISIBLE);
        mBinding.clBank.setVisibility(View.GONE);
        mBinding.reservationRecyclerview.setVisibility(View.VISIBLE);
    }

    private void initClick() {

    }

    /**
     * Sets the blank-panel texts by role and runs before each area response is handled. It does
     * nothing when MainActivity.activity is null.
     */
    private void updateBlankLayout() {
        if (MainActivity.activity == null) {
            return;
        }
        // Role "1002", compared ignoring case, gets the gly texts, and any other role gets the
        // employee texts.
        if (SharedPreferencesTools.getRolo(MainActivity.activity).equalsIgnoreCase("1002")) {
            mBinding.tvBlankMiddle.setText(MainActivity.activity.getString(R.string.empty_office_gly_middle_txt));
            mBinding.tvBlankBottom.setText(MainActivity.activity.getString(R.string.empty_office_gly_txt));
        } else {
            mBinding.tvBlankMiddle.setText(MainActivity.activity.getString(R.string.empty_office_employee_middle_txt));
            mBinding.tvBlankBottom.setText(MainActivity.activity.getString(R.string.empty_office_employee_txt));
        }
    }
}

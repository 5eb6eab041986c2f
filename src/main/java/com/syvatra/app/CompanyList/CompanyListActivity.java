/*
 * Shows a companies list fetched from the server, indexed by first letter, and lets the user
 * filter it by name. onCreate wires the search box, the clear button and the back arrow, and
 * builds the adapter over the shared myCompanyList. It then starts a worker thread that POSTs a
 * query and parses the JSON reply. The parsed companies go to a main-thread Handler, which appends
 * and sorts them, refreshes the adapter and rebuilds the sidebar letters. showSearchRet filters
 * myCompanyList, publishes the matches through the view model and shows a result fragment on the
 * back stack; onBackPressed and the clear button bring the full list back.
 */
package com.syvatra.app.CompanyList;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.CompanyAdapter;
import com.syvatra.app.CompanyList.fragments.CompanyListRetFragment;
import com.syvatra.app.CompanyList.vm.CompanyListViewModel;
import com.syvatra.app.Object.Company;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Company_ListActivity;
import com.syvatra.app.Utils.ChineseSortUtil;
import com.syvatra.app.Utils.KeyBroadUtils;
import com.syvatra.app.Utils.SidebarFindView;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivityCompanyListBinding;
import com.syvatra.app.http.ErrorCodeProxy;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 选择公司列表界面
 */
public class CompanyListActivity extends Base_Company_ListActivity {
    private static final String TAG = "CompanyListActivity";
    public RecyclerView company_recyclerview;
    private List<Company> myCompanyList;
    CompanyListActivity companyListActivity;
    public CompanyAdapter companyAdapter;
    /**
     * Message.what value that the worker thread sends after a successful parse; handleMessage
     * ignores any other value.
     */
    private final static int COMPLETED = 0;
    /**
     * Reassigned by the worker thread for each parsed entry, so every list element is a separate
     * Company object.
     */
    Company company;

    private EditText company_list_search_editText;
    private TextView company_list_search_button;
    /**
     * True while a search result is showing. showSearchRet sets it; the back arrow and the clear
     * button reset it. dispatchTouchEvent reads it to decide whether a tap outside the box also
     * wipes the typed text.
     */
    private boolean isSearch;
    /**
     * Written on the worker thread from the reply and read in that thread's finally block. It
     * keeps its default of 0 if the request fails before any code is parsed.
     */
    private int mMessageCode;
    private ConstraintLayout company_cover;

    SidebarFindView SidebarView;

    private ActivityCompanyListBinding mBinding;


    /**
     * Carries the search matches to CompanyListRetFragment through mSearchCompanyLiveData.
     */
    private CompanyListViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCompanyListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(CompanyListViewModel.class);
        company_cover = findViewById(R.id.company_cover);
        companyListActivity = this;
        company_list_search_editText = findViewById(R.id.company_list_search_editText);
        // The keyboard's search action runs the same filter as the search button. Returning false
        // leaves the event unconsumed, so default editor handling still runs.
        company_list_search_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showSearchRet(v);
                }
                return false;
            }
        });

        // isSearch is reset before going back, so a later tap outside the box treats the screen as
        // not searching and empties the text.
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearch = false;
                onBackPressed();
            }
        });

        // A press in the box shows the arrow and the cover and gives the search button its active
        // color. Returning false lets the EditText still take focus and place the cursor.
        company_list_search_editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.ivRightArrow.setVisibility(View.VISIBLE);
                    company_cover.setVisibility(View.VISIBLE);
                    mBinding.companyListSearchButton.setTextColor(
                            ContextCompat.getColor(CompanyListActivity.this, R.color.company_search_no_empty)
                    );
                }
                return false;
            }
        });
        company_list_search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty and non-empty text switch the clear icon, the arrow and the button color
                // together. Typing "a" shows both icons in the active color; deleting back to ""
                // hides them and restores the idle color.
                String pInput = s.toString();
                boolean pEmptyInput = pInput.isEmpty();
                //clear是否显示
                mBinding.ivClose.setVisibility(pEmptyInput ? View.GONE : View.VISIBLE);
                //搜索按钮是否变色
                mBinding.ivRightArrow.setVisibility(pEmptyInput ? View.GONE : View.VISIBLE);
                int pBtnBgColor = pEmptyInput ?
                        ContextCompat.getColor(CompanyListActivity.this, R.color.company_list_search)
                        : ContextCompat.getColor(CompanyListActivity.this, R.color.company_search_no_empty);
                mBinding.companyListSearchButton.setTextColor(pBtnBgColor);
                Log.d(TAG, "onTextChanged --> " + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged --> " + s.toString());
            }
        });
        // Undoes a search in one step. It pops the result fragment at once if one is on the back
        // stack, hides the keyboard and empties the box, then shows the full list and the sidebar
        // again.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearch = false;
                mBinding.ivRightArrow.setVisibility(View.GONE);
                getSupportFragmentManager().popBackStackImmediate();
                KeyBroadUtils.hideKeyBroad(CompanyListActivity.this, v);
                mBinding.companyListSearchEditText.setText("");
                mBinding.ivClose.setVisibility(View.GONE);
                mBinding.flSearchContainer.setVisibility(View.GONE);
                mBinding.SidebarView.setVisibility(View.VISIBLE);
                mBinding.companyRecyclerview.setVisibility(View.VISIBLE);
                mBinding.companyCover.setVisibility(View.INVISIBLE);
            }
        });


        company_list_search_button = findViewById(R.id.company_list_search_button);
        company_list_search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchRet(v);
            }
        });

        company_recyclerview = findViewById(R.id.company_recyclerview);

        // The sidebar gets the list view and the "company" type here. Its letters arrive later,
        // from the handler.
        SidebarView = findViewById(R.id.SidebarView);
        SidebarView.setRecyclerView(company_recyclerview);
        SidebarView.setType("company");
        myCompanyList = new ArrayList<>();
        // The adapter keeps this same list instance. The handler fills it later with what the
        // worker thread parsed, then sorts it and calls notifyDataSetChanged.
        companyAdapter = new CompanyAdapter(myCompanyList, companyListActivity);

        // 创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        company_recyclerview.setLayoutManager(mLayoutManager);

        company_recyclerview.setAdapter(companyAdapter);


        // 设置数据
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == COMPLETED) {
                    // Appends to the same list instance the adapter holds. Sorting right after the
                    // append keeps the adapter and the sidebar in one order.
                    myCompanyList.addAll((List<Company>) msg.obj);
                    //排序显示用
                    ChineseSortUtil.sortList(myCompanyList);
                    companyAdapter.notifyDataSetChanged();
                    //刷新sideBar中left字母数组
                    Set<String> set = new HashSet<>();
                    for (Company temp : myCompanyList) {
                        set.add(temp.getFirstLetter());
                    }
                    mBinding.SidebarView.list1 = new ArrayList<>(set);
                    mBinding.SidebarView.refershDate(CompanyListActivity.this);
                }
            }
        };

        // Network I/O runs off the main thread. Results reach the UI only through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    Log.e("TAG", "list");

                    // Eight-second connect and read timeouts. A timeout throws into the outer
                    // catch, and nothing is posted to the handler.
                    connection = (HttpURLConnection) new URL(ApiConst.APISERVICE + ApiConst.querycompany_result).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    // The token saved in shared preferences is sent as a request header.
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(getApplicationContext()));

                    String urlParameters1 = "";
                    // The concatenation yields the form body status=1, matching the URL-encoded
                    // Content-Type above.
                    String urlParameters = "status=" + 1;
                    DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
                    wr.write(urlParameters1.getBytes("UTF-8"));
                    wr.write(urlParameters.getBytes("UTF-8"));
                    wr.flush();
                    wr.close();

                    // getResponseCode sends the request and waits for the status. Only a 200 reply
                    // is read; any other code is just logged.
                    if (connection.getResponseCode() == 200) {
                        InputStream in = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder builder = new StringBuilder();
                        String line;
                        // readLine drops line breaks, so the JSON text is rebuilt without them.
                        // JSONObject parses it the same way.
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                        }
                        Log.e("TAG", "Wiki content=" + builder.toString());
                        // 解析失败时只打印异常
                        try {
                            JSONObject j = new JSONObject(builder.toString());
                            // mMessageCode is stored before the nested lookups. If resultInfo or
                            // sysdata is missing and the lookup throws, the finally block still
                            // reports the top-level code.
                            int messageCode = j.optInt("messageCode", -1);
                            mMessageCode = messageCode;
                            int total = j.getJSONObject("resultInfo").getJSONObject("sysdata").getInt("total");
                            JSONObject jResultInfo = j.getJSONObject("resultInfo");
                            int resultMessageCode = jResultInfo.optInt("messageCode", -1);
                            // optInt gives -1 when the top-level code is missing or not numeric,
                            // and then the code inside resultInfo is used instead. Example: no
                            // top-level code and resultInfo.messageCode 0 gives 0; a top-level 200
                            // stays 200.
                            if (messageCode == -1) {
                                mMessageCode = resultMessageCode;
                            }
                            // The loop trusts "total". If total is larger than the array,
                            // getJSONObject throws at that index. Entries parsed so far are
                            // dropped, and no COMPLETED message is sent, so the adapter is not
                            // refreshed.
                            final List<Company> parsedList = new ArrayList<>();
                            for (int i = 0; i < total; i++) {
                                // Each field walks resultInfo.sysdata.jcApplicationList again.
                                // getString throws if companyid, companyname or jointype is
                                // missing, and that ends the whole parse.
                                String companyid = j.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcApplicationList").getJSONObject(i).getString("companyid");
                                Log.e("TAG", "companyid=" + companyid);
                                String companyname = j.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcApplicationList").getJSONObject(i).getString("companyname");
                                String jointype = j.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcApplicationList").getJSONObject(i).getString("jointype");
                                Log.e("TAG", "companyname=" + companyname);
                                company = new Company(companyname, companyid);
                                company.setJointype(jointype);
                                parsedList.add(company);
                                Log.e(String.valueOf(parsedList), "myCompanyList");
                            }
                            Log.d("11111111", "total company size --> " + parsedList.size());
                            // The parsed list is handed over as a whole, so this thread never
                            // touches myCompanyList itself.
                            Message m = new Message();
                            m.what = COMPLETED;
                            m.obj = parsedList;
                            handler.sendMessage(m);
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
                    // Runs on the worker thread whether or not the request succeeded.
                    // ErrorCodeProxy gets the parsed code, or 0 if none was parsed.
                    new ErrorCodeProxy(mMessageCode, CompanyListActivity.this).handleErrorCode();
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Matches are a case-sensitive substring test of each company name against the box text, and
     * an empty box yields no matches. Example: with "Alpha Tech" and "Beta" listed, input "Tech"
     * keeps only "Alpha Tech". The list view and the sidebar are hidden, and a new result fragment
     * replaces the container on the back stack, so back or the clear button can pop it.
     */
    private void showSearchRet(View v) {
        List<Company> pList = new ArrayList<>();
        if (!company_list_search_editText.getText().toString().isEmpty()) {
            for (int i = 0; i < myCompanyList.size(); i++) {
                if (myCompanyList.get(i).getCompanyName().contains(company_list_search_editText.getText().toString())) {
                    pList.add(myCompanyList.get(i));
                }
            }
        }
        mBinding.flSearchContainer.setVisibility(View.VISIBLE);
        mBinding.companyCover.setVisibility(View.INVISIBLE);
        mBinding.SidebarView.setVisibility(View.INVISIBLE);
        mBinding.companyRecyclerview.setVisibility(View.INVISIBLE);
        // postValue hands the matches to the LiveData's observers on the main thread.
        mViewModel.mSearchCompanyLiveData.postValue(pList);
        getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.flSearchContainer,
                        CompanyListRetFragment.newInstance()
                )
                .addToBackStack(null)
                .commitAllowingStateLoss();
        KeyBroadUtils.hideKeyBroad(CompanyListActivity.this, v);
        isSearch = true;
    }

    @Override
    public void onBackPressed() {
        // super pops the result fragment if one is on the back stack; if none is, it finishes the
        // activity. The fragment list is read afterwards, and the full list view comes back only
        // once it is empty.
        super.onBackPressed();
        List<Fragment> pFragments = getSupportFragmentManager().getFragments();
        Log.d(TAG, "back press fragments --> " + pFragments.size());
        if (pFragments.isEmpty()) {
            mBinding.companyListSearchEditText.setText("");
            mBinding.ivRightArrow.setVisibility(View.GONE);
            mBinding.flSearchContainer.setVisibility(View.GONE);
            mBinding.companyCover.setVisibility(View.INVISIBLE);
            mBinding.companyRecyclerview.setVisibility(View.VISIBLE);
            mBinding.SidebarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On a press, if a text field has focus and the tap lands outside it, the keyboard is hidden
     * and true is returned. The touch is then consumed and never reaches the tapped view. When no
     * search is showing, the typed text is discarded too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    company_cover.setVisibility(View.GONE);
                    if (!isSearch) {
                        mBinding.companyListSearchEditText.setText("");
                        mBinding.ivRightArrow.setVisibility(View.GONE);
                    }

                    return true;
                } else {
                    if (imm.isActive() != true) {
                        company_cover.setVisibility(View.GONE);
                        return true;
                    }

                }

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the tap's x and y with the focused field's bounds in window coordinates. Example: a
     * field at left 20, top 100, 300 wide and 50 high spans x 20 to 320 and y 100 to 150. A tap at
     * (200, 400) is outside, so focus is cleared and true is returned. Edges count as outside
     * because the tests are strict, and a null or non-EditText view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域
                return false;
            } else {
                company_list_search_editText.clearFocus();
                return true;
            }
        }
        return false;
    }
}

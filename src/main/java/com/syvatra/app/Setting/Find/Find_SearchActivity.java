/*
 * Searches contacts by name and lets the user open one contact's details. While the search box is
 * empty it shows saved search keywords; once text is present, each text change, search-button tap
 * or pull-to-refresh posts the text to the friends endpoint through checkFind. checkFind replaces
 * searchFindList with the reply and shows at most three rows plus a footer; tapping the footer
 * swaps in the full list. Tapping a result saves the typed keyword and starts PersonActivity with
 * the chosen Find under "myFind". dispatchTouchEvent hides the soft keyboard when the user taps
 * outside the focused EditText.
 */
package com.syvatra.app.Setting.Find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.SeachFindAdapter;
import com.syvatra.app.Adapter.SeachHisAdapter;
import com.syvatra.app.Object.Find;
import com.syvatra.app.R;
import com.syvatra.app.RecyclerView.CustomFooter;
import com.syvatra.app.RecyclerView.CustomHeader;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.FriendsVo;
import com.syvatra.app.bean.response.SysDataFindFriendsVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivityFindSearchBinding;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.syvatra.app.mmkv.SpUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Find_SearchActivity extends Base_Activity{
    ActivityFindSearchBinding mBinding;
    /**
     * emty is the empty view for the history list; foodMore is the results footer that holds the
     * "view more" row llbottom and its icons.
     */
    View emty, foodMore;
    ImageView seachMore, seachDown;
    SeachFindAdapter finddapter;
    LinearLayout llbottom;
    SeachHisAdapter hisAdapter;
    TextView seachTvMore;

    /**
     * Full result list from the latest accepted reply; checkFind replaces it with a new list for
     * each reply it keeps.
     */
    List<Find> searchFindList = new ArrayList<>();
    /**
     * First three entries of searchFindList, shown while the result list is collapsed behind the
     * footer.
     */
    List<Find> searchFindList3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFindSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Both views are inflated without a parent, because the adapters attach them later as an
        // empty view and a footer.
        emty = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.emty_find, null);
        foodMore = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.bottom_find, null);
        llbottom = foodMore.findViewById(R.id.ll_bottom);
        seachMore = foodMore.findViewById(R.id.iv_tip_emty);
        seachTvMore = foodMore.findViewById(R.id.tv_emty_find);
        seachDown = foodMore.findViewById(R.id.iv_find_down);
        // Only English gets replacement text here; every other language keeps the text from the
        // layouts.
        if (SharedPreferencesTools.getLanguage(getApplicationContext()).equals("en")){
            seachTvMore.setText("View more contacts");
            TextView tv = emty.findViewById(R.id.tv_emty_historyfind);
            tv.setText("View more contacts");
        }
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to empty also fires onTextChanged's empty branch, so the
                // clearing below repeats that work and leaves the screen in the history state.
                mBinding.findListSearchEditText.setText("");
                searchFindList.clear();
                finddapter.getData().clear();
                finddapter.notifyDataSetChanged();
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.clRecenSearches.setVisibility(View.VISIBLE);
                mBinding.emtyFind.setVisibility(View.GONE);
            }
        });

        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the stored keywords; setNewData(null) then empties the chip list on
                // screen straight away.
                SpUtils.removeSearchKeywordList("SearchRecords"); //清除搜索历史
                hisAdapter.setNewData(null);
            }
        });

        //搜索历史
        hisAdapter = new SeachHisAdapter();
        mBinding.rvSeachHistory.setAdapter(hisAdapter);
        List<String> searchKeywordList = SpUtils.getSearchKeywordList("SearchRecords");
        // With no saved keywords the list uses a vertical layout so the empty view fills it. With
        // keywords it uses a flexbox that lays chips left to right and wraps them onto new rows.
        if (SpUtils.isEmpty(searchKeywordList)) {
            mBinding.rvSeachHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            hisAdapter.setEmptyView(emty);
        } else if (searchKeywordList.size() > 0) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//属性值说明常规横行,水平从左向右摆放
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//是否允许换行换列
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//左对齐(默认)
            mBinding.rvSeachHistory.setLayoutManager(flexboxLayoutManager);
            hisAdapter.setNewData(searchKeywordList);
        } else {
            mBinding.rvSeachHistory.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext(), LinearLayoutManager.VERTICAL, false));
            hisAdapter.setEmptyView(emty);
        }

        hisAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String his = (String) adapter.getData().get(position);
                // Putting the keyword into the box fires onTextChanged, which runs the search
                // itself.
                mBinding.findListSearchEditText.setText(his);
                Log.e("测试", "搜索历史搜索");
            }
        });


        //联系人搜索结果
        finddapter = new SeachFindAdapter();
        finddapter.addFooterView(foodMore);
        // Expanding swaps the three-row preview for every row of the last reply and hides the
        // footer. When the reply had fewer than four rows, checkFind makes this row unclickable.
        llbottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llbottom.setVisibility(View.GONE);
                finddapter.setNewData(searchFindList);
            }
        });

        finddapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The keyword is stored only when the box has text, so opening a contact never
                // saves an empty entry.
                if (TextUtils.isEmpty(mBinding.findListSearchEditText.getText())){

                }else {
                    SpUtils.getSearchKeywordList("SearchRecords"); //存储搜索历史
                    SpUtils.saveSearchKeyword("SearchRecords", mBinding.findListSearchEditText.getText().toString());
                }
                Find searChfIND = (Find) adapter.getData().get(position);
                Intent personIntent = new Intent();
                personIntent.setClass(Find_SearchActivity.this, PersonActivity.class);

                Bundle myBundle = new Bundle();
                myBundle.putSerializable("myFind", searChfIND);//传输数据
                personIntent.putExtras(myBundle);
                // FLAG_ACTIVITY_NEW_TASK is added to the intent even though it is started from
                // this activity's own context.
                personIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(personIntent);
            }
        });

        // The refresh header, footer and listener are set before the list gets its adapter.
        initRefresh();
        mBinding.findRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.findRecyclerview.setAdapter(finddapter);

        //点击搜索按钮
        mBinding.findListSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box does nothing. Otherwise the keyword is saved to history and the
                // same text is searched.
                if (TextUtils.isEmpty(mBinding.findListSearchEditText.getText())){

                }else {
                    SpUtils.getSearchKeywordList("SearchRecords"); //存储搜索历史
                    SpUtils.saveSearchKeyword("SearchRecords", mBinding.findListSearchEditText.getText().toString());
                    String text = mBinding.findListSearchEditText.getText().toString();
                    checkFind(text);
                }
            }
        });


        mBinding.clRecenSearches.setVisibility(View.VISIBLE);
        //输入框监听
        mBinding.findListSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This reads the whole current text, not just the changed range. Every keystroke
                // therefore sends a request, and checkFind drops replies for older text.
                String content = mBinding.findListSearchEditText.getText().toString();

                // Emptying the box returns the screen to history mode. The result lists are
                // cleared, history is shown again, and both the results and the no-result view are
                // hidden.
                if (content.isEmpty()) {
                    searchFindList.clear();
                    finddapter.getData().clear();
                    finddapter.notifyDataSetChanged();
                    mBinding.clRecenSearches.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    mBinding.emtyFind.setVisibility(View.GONE);
                } else {
                    Log.e("测试", "onTextChanged输入框输入搜索");
                    checkFind(mBinding.findListSearchEditText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("测试", "afterTextChanged");
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. When the keyboard is up and the touch is outside the
        // focused EditText, the keyboard is hidden and false is returned. The event is then never
        // passed to super, so that tap only closes the keyboard and does not reach the view under
        // it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前有焦点的控件
            View view = getCurrentFocus();
            if (isSoftShowing() && isShouldHideInput(view, ev)) {
                //获取输入法管理对象
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    //隐藏输入法
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return false;
                } else {
                    if (!inputMethodManager.isActive()) {
                        return false;

                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否有软键盘弹出
     * 当软键盘弹出时下面的距离大于0否则等于0
     *
     * @return
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的真实高度
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        //获取当前屏幕的显示高度
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int visibleBottom = rect.bottom;
        //获取屏幕的高度和显示高度的差
        int height = screenHeight - visibleBottom;
        //根据差判断软件盘是否显示和隐藏
        return height != 0;
    }


    /**
     * 判断是否需要隐藏软件盘
     * 判断焦点所在的View是不是EditText
     * 视图在屏幕内的前提下判断点击的位置是不是在当前获取焦点视图的范围内
     *
     * @param view   当前获取焦点的View
     * @param event  当前点击的位置
     * @return
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        //判断view是不是属于EditText类型的
        if (view != null && view instanceof EditText) {
            //先左上角的（top,  left）坐标为原点
            int[] leftTop = {0, 0};
            //获取当前输入框在全屏内的坐标位置，并且将坐标位置存储在leftTop数组中
            view.getLocationInWindow(leftTop);
            //获取当前EditText的数据
            //EditText的坐标为 left = leftTop[0], top = leftTop[1]
            int left = leftTop[0];
            int top = leftTop[1];
            //获取当前EditText的右下角(bottom，right)的坐标值
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            //判断我们点击的坐标是不是在EditText之内。
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // Focus is cleared only from the search box, whichever EditText was passed in.
                mBinding.findListSearchEditText.clearFocus();
                return true;
            }
        }
        return false;
    }


    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }

    private void checkFind(String name) {
        // Any running refresh or load-more animation is closed first, because pull-to-refresh also
        // ends up here.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.clRecenSearches.setVisibility(View.GONE);


        searchFindList.clear();
        HttpParams httpParams = new HttpParams();
        httpParams.put("name", name, new boolean[0]);
        httpParams.put("letter", "", new boolean[0]);
        httpParams.put("page", "1", new boolean[0]);
        // Always asks for page 1 with 9 rows. onLoadMore never fetches a second page.
        httpParams.put("rows", "9", new boolean[0]);
        OkHttpUtils.getInstance(this).doHttpPost(ApiConst.bookfindFriends, httpParams, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean flag, String response) {
                // The reply is dropped if the box text has changed since the request was sent or
                // if the request failed. This stops a slow reply for an earlier keystroke from
                // overwriting newer results.
                if (!name.equals(mBinding.findListSearchEditText.getText().toString()) || !flag) return;
                SysDataFindFriendsVo findFriendsVo = FastJsonUtils.getObject(response, SysDataFindFriendsVo.class);
                if (findFriendsVo == null || findFriendsVo.getList() == null) return;
                // Each reply starts its own list, so a reply to an earlier keystroke is not mixed in.
                searchFindList = new ArrayList<Find>();
                Log.e("测试", "size" + findFriendsVo.getList().size());
                if (findFriendsVo.getList().size() > 0) {
                    for (int i = 0; i < findFriendsVo.getList().size(); i++) {
                        FriendsVo friendsVo = findFriendsVo.getList().get(i);
                        Find myFind = new Find();
                        myFind.setName(friendsVo.getUsrname());
                        myFind.setData(friendsVo.getCompanyName());
                        myFind.setPhoto(friendsVo.getPhotourl());
                        myFind.setFirstLetter(friendsVo.getVar1());
                        myFind.setComname(friendsVo.getComname());
                        myFind.setStatusBook(friendsVo.getStatusBook());
                        myFind.setAddrBook(friendsVo.getAddrBook());
                        myFind.setAreaid(friendsVo.getAreaid());
                        searchFindList.add(myFind);
                    }
                    Log.e("测试", "searchFindList" + searchFindList.size());
                    // With 1 to 3 results, every row is shown and the footer stays visible but
                    // greyed and unclickable. With 4 or more, for example 9, rows 0 to 2 are shown
                    // and the footer expands to all 9.
                    if (searchFindList.size() < 4) {
                        finddapter.setList(searchFindList);
                        llbottom.setClickable(false);
                        setMore60();
                    } else {
                        setMoreDefault();
                        llbottom.setClickable(true);
                        // subList returns a view backed by searchFindList, not a separate copy.
                        searchFindList3 = searchFindList.subList(0, 3);
                        finddapter.setList(searchFindList3);
                    }
                    llbottom.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.emtyFind.setVisibility(View.GONE);
                } else {
                    // A reply with an empty list shows the no-result view and hides the result
                    // list.
                    mBinding.emtyFind.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.setVisibility(View.GONE);
                }
            }
        });

    }


    private void initRefresh() {
        mBinding.refreshLayout.setRefreshHeader(new CustomHeader(getApplicationContext()));
        mBinding.refreshLayout.setRefreshFooter(new CustomFooter(getApplicationContext()));
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh repeats the search for the current text. Load-more ends at once
                // with "no more data", because only the first page is ever requested.
                searchFindList.clear();
                checkFind(mBinding.findListSearchEditText.getText().toString());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

    }

    /**
     * Greys out the footer icons and text to match its unclickable state when every result is
     * already on screen.
     */
    private void setMore60() {
        Drawable drawablePerson = getDrawable(R.drawable.ic_search_find);
        Drawable drawableMore = getDrawable(R.drawable.ic_viewmore_arrow);
        PorterDuffColorFilter mColorFilter = new PorterDuffColorFilter(Color.parseColor("#C5CDD7"), PorterDuff.Mode.SRC_ATOP);

        drawablePerson.setColorFilter(mColorFilter);
        drawableMore.setColorFilter(mColorFilter);
        seachMore.setImageDrawable(drawablePerson);
        seachDown.setImageDrawable(drawableMore);
        seachTvMore.setTextColor(Color.parseColor("#C5CDD7"));
    }

    /**
     * Loads both footer icons again without setting a color filter and restores the normal text
     * color, for the clickable footer.
     */
    private void setMoreDefault() {
        Drawable drawablePerson = getDrawable(R.drawable.ic_search_find);
        Drawable drawableMore = getDrawable(R.drawable.ic_viewmore_arrow);
        seachMore.setImageDrawable(drawablePerson);
        seachDown.setImageDrawable(drawableMore);
        seachTvMore.setTextColor(Color.parseColor("#6F849E"));
    }


}

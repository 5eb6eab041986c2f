/*
 * Shows the full contact directory, with a letter sidebar and an entry point to the search screen.
 * onCreate sets up a list adapter over FindList, binds the sidebar to the RecyclerView, and then
 * initView calls getFindList. getFindList posts empty name, letter and row filters, hands the
 * reply's letter index to the sidebar, and turns each entry into a Find with an uppercase pinyin
 * name. The list is then sorted with ChineseSortUtil and the adapter is notified. FindList and
 * findAdapter are public static fields, and each onCreate replaces them.
 */
package com.syvatra.app.Setting.Find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.app.Adapter.FindAdapter;
import com.syvatra.app.Object.Find;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.Utils.ChineseSortUtil;
import com.syvatra.app.bean.response.FriendsVo;
import com.syvatra.app.bean.response.SysDataFindFriendsVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivitySettingFindBinding;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class Setting_FindActivity extends Base_Activity{
    ActivitySettingFindBinding mBinding;

    private static final int COMPLETED = 0;
    private List<String> list1;
    private ConstraintLayout company_cover;
    ImageView find_imageView;
    public static RecyclerView find_recyclerview;
    public static FindAdapter findAdapter;
    public static List<Find> FindList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingFindBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();

        mBinding.llFindImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), Find_SearchActivity.class);
                startActivity(intent);
                // Passing 0 for both animations opens the search screen without a transition.
                overridePendingTransition(0, 0);
            }
        });

        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //列表
        FindList = new ArrayList<>();
        findAdapter = new FindAdapter(FindList, getApplicationContext());
        mBinding.findRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.findRecyclerview.setAdapter(findAdapter);
        // The sidebar is tied to the RecyclerView and typed "find" before the data arrives. The
        // letter index is filled in later by getFindList.
        mBinding.SidebarView.setRecyclerView(mBinding.findRecyclerview);
        mBinding.SidebarView.setType("find");

        initView();
    }

    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }

    private void getFindList() {
        HttpParams httpParams = new HttpParams();
        // The name and letter filters are empty, and rows is empty rather than a number, unlike
        // the search screen's 9.
        httpParams.put("name", "", new boolean[0]);
        httpParams.put("letter", "", new boolean[0]);
        httpParams.put("page", "1", new boolean[0]);
        httpParams.put("rows", "", new boolean[0]);
        OkHttpUtils.getInstance(this).doHttpPost(ApiConst.bookfindFriends, httpParams, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean flag, String response) {
                SysDataFindFriendsVo findFriendsVo = FastJsonUtils.getObject(response, SysDataFindFriendsVo.class);
                if (findFriendsVo == null || findFriendsVo.getList() == null) return;
                // The sidebar gets the reply's letter list and is refreshed before the contact
                // rows are built.
                mBinding.SidebarView.list1 = findFriendsVo.getList1();
                mBinding.SidebarView.refershDate(Setting_FindActivity.this);
                if (findFriendsVo.getList().size() <0)return;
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
                    // The pinyin is joined with no separator and uppercased; for example, "张三"
                    // becomes "ZHANGSAN". It is stored as namePinYin next to the raw name.
                    myFind.setNamePinYin(Pinyin.toPinyin(friendsVo.getUsrname(),"").toUpperCase());
                    // Rows are appended to the existing list without clearing it first, so each
                    // call adds to what is already there.
                    FindList.add(myFind);


                }
                // Sorting happens once, after every row is added, and only then is the adapter
                // notified, so the list is drawn in its final order.
                ChineseSortUtil.sortList_Find(FindList);

                findAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        getFindList();
    }

}

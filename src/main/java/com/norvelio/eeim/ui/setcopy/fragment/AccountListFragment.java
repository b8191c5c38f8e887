/*
 * Shows the user list. After the base fragment inflates fragment_account_list, onInitView sets the
 * header text and initRv requests the accounts through NetworkUtil. The JSON reply is parsed with
 * Gson into AccountModel objects, which back both the accountModels field and an AccountRvAdapter.
 * Tapping a row opens SetCopyActivity with that row's user id. setNewbieGuide can lay a guide
 * highlight over the first row once the list has laid out.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.AccountRvAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.AccountModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.setcopy.activity.SetCopyActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AccountListFragment extends MyBaseFragment {
    private static final String TAG = AccountListFragment.class.getSimpleName();

    @BindView(R.id.accountRv)
    RecyclerView accountRv;

    //RecyclerView 适配器
    private AccountRvAdapter accountRvAdapter;


    //RecyclerView 数据源
    List<AccountModel> accountModels;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_account_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        //显示左侧文字
        setLeftViewText("用户列表");
        //初始化RecyclerView
        initRv();
    }


    /**
     * 初始化RecyclerView控件及数据～
     */
    private void initRv() {
        //设置RecyclerView  LayoutManager
        accountRv.setLayoutManager(new LinearLayoutManager(activity));


        //用户列表获取：
        NetworkUtil networkUtil=new NetworkUtil(activity);
        // The adapter is set only inside this callback, so the RecyclerView has none until
        // dataSuccess runs. dataFailure does nothing beyond the base call and leaves it without
        // one.
        networkUtil.getAccountList(new NetworkClient(){

            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                //json数据解析
                Type type = new TypeToken<ArrayList<AccountModel>>() {}.getType();
                // object.toString() must be a JSON array of account objects. For example, a
                // two-element array yields two AccountModel items and a two-row list.
                accountModels = new Gson().fromJson(object.toString(), type);
                if (accountModels.size() > 0) {
                    accountRvAdapter = new AccountRvAdapter(activity,accountModels);
                    accountRv.setAdapter(accountRvAdapter);
                    //RecyclerView  Item 点击事件
                    accountRvAdapter.setOnItemClick(new AccountRvAdapter.OnItemClick() {
                        @Override
                        public void OnItemClickListener(View v, int position) {
                            // position indexes accountModels, the list the adapter displays, so
                            // row 0 opens SetCopyActivity with the first parsed account's user id.
                            int  userId=accountModels.get(position).getUserId();
                            Intent intent = new Intent(activity, SetCopyActivity.class);
                            intent.putExtra("accountId", userId);
                            startActivity(intent);
                        }
                    });
                } else {
                    // An empty reply still gets an adapter, backed by a fresh empty list, so the
                    // RecyclerView shows zero rows instead of having no adapter.
                    accountModels=new ArrayList<AccountModel>();
                    accountRvAdapter = new AccountRvAdapter(activity,accountModels);
                    accountRv.setAdapter(accountRvAdapter);

                }
            }

            @Override
            public void dataFailure(Object object, int Code) {
                super.dataFailure(object, Code);

            }
        });

    }






    private void setNewbieGuide() {
        // Posted so it runs after the RecyclerView has laid out. Before that, getChildAt(0) has no
        // row to return. alwaysShow(true) shows the guide on every call, not just once per label.
        accountRv.post(new Runnable() {
            @Override
            public void run() {
                NewbieGuide.with(activity)
                        .setLabel("grid_view_guide")
                        .alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(accountRv.getChildAt(0)))
                        .show();
            }
        });
    }






}

/*
 * Lists user accounts and opens the year list of month reports for the account that is tapped.
 * onInitView sets the title and a vertical layout, then asks NetworkUtil for the account list. The
 * success callback parses the response with Gson and installs an AccountRvAdapter. Tapping a row
 * starts FragmentContainerActivity, naming MonthReportYearListFragment as the fragment to host and
 * passing the account's user id.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.AccountRvAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.AccountModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MonthReportAccountListFragment extends MyBaseFragment {

    @BindView(R.id.accountRv)
    RecyclerView accountRv;
    /**
     * Replaced on each successful response; the click handler reads this field at tap time, and
     * position indexes the same list the adapter was built on.
     */
    private List<AccountModel> accountModels;
    private AccountRvAdapter accountRvAdapter;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_month_report_account_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("用户列表");
        accountRv.setLayoutManager(new LinearLayoutManager(activity));
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getAccountList(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                Type type = new TypeToken<ArrayList<AccountModel>>() {
                }.getType();
                // The response text from object.toString() must be a JSON array of accounts; Gson
                // throws JsonSyntaxException for other JSON and returns null for empty text, which
                // falls to the else branch.
                accountModels = new Gson().fromJson(object.toString(), type);
                if(accountModels != null && accountModels.size() > 0){
                    accountRvAdapter = new AccountRvAdapter(activity, accountModels);
                    accountRv.setAdapter(accountRvAdapter);
                    accountRvAdapter.setOnItemClick(new AccountRvAdapter.OnItemClick() {
                        @Override
                        public void OnItemClickListener(View v, int position) {
                            AccountModel accountModel = accountModels.get(position);
                            int userId = accountModel.getUserId();
                            Intent intent = new Intent(activity, FragmentContainerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("fragment_name_tag", MonthReportYearListFragment.class.getName());
                            // The user id goes in as a String, so 42 becomes "42".
                            bundle.putString("accountId", userId + "");
                            intent.putExtras(bundle);
                            startTransitionActivity(activity, intent, "FADE_SLOW");
                        }
                    });

                }else{
                    // A null or empty result still gets an adapter over an empty list, so the
                    // RecyclerView shows no rows; no item-click handler is set in this case.
                    accountModels = new ArrayList<>();
                    accountRvAdapter = new AccountRvAdapter(activity, accountModels);
                    accountRv.setAdapter(accountRvAdapter);
                }
            }

            @Override
            public void dataFailure(Object object, int Code) {
                // A failure only runs the base callback, so if no response has succeeded yet, the
                // RecyclerView keeps no adapter.
                super.dataFailure(object, Code);
            }
        });
    }
}

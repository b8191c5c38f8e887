/*
 * Lists monthly reports grouped by year in an expandable list. onInitView requests the account's
 * report list. On success the JSON array is parsed, split by year into dataset and handed to
 * MonthlyListAdapter. On failure code 10003, the list is swapped for the no-data hint.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.MonthlyListAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.MonthReportModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthReportYearListFragment extends MyBaseFragment {
    private String realUserId;
    private List<MonthReportModel> monthReportModels;
    /**
     * Fixed group headers; they also serve as the keys of dataset, and any report whose time names
     * none of these three years is dropped.
     */
    private String[] parentList = new String[]{"2018年月报", "2017年月报", "2016年月报"};
    private Map<String, List<MonthReportModel>> dataset = new HashMap<>();

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    @BindView(R.id.notDataHint)
    RelativeLayout notDataHint;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_month_report_year_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("月报列表");

        // Requires an "accountId" string in the arguments.
        realUserId = getArguments().getString("accountId");

        new NetworkUtil(activity).getMonthReportList(realUserId, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The TypeToken keeps the generic element type, so Gson builds MonthReportModel
                // objects instead of maps.
                Type type = new TypeToken<ArrayList<MonthReportModel>>() {
                }.getType();
                monthReportModels = new Gson().fromJson(object.toString(), type);

                // An empty list sets no adapter and does not show the no-data hint either.
                if (monthReportModels.size() > 0) {
                    setData(monthReportModels);
                }
            }

            @Override
            public void dataFailure(Object object, int Code) {
                super.dataFailure(object, Code);
                // Only this failure code swaps the list for the hint; other codes leave the screen
                // as it is.
                if (Code == 10003) {
                    expandableListView.setVisibility(View.GONE);
                    notDataHint.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Sorts reports into per-year lists by a substring test on the report time.
     */
    private void setData(List<MonthReportModel> monthReportModels) {
        List<MonthReportModel> _2018list = new ArrayList<>();
        List<MonthReportModel> _2017list = new ArrayList<>();
        List<MonthReportModel> _2016list = new ArrayList<>();
        for (int i = 0; i < monthReportModels.size(); i++) {
            MonthReportModel monthReportModel = monthReportModels.get(i);
            String time = monthReportModel.get月报时间();
            // First match wins. For example, "2017-05" matches neither "2018" on the first test,
            // then matches "2017" and goes to _2017list. A null time would throw here.
            if (time.contains("2018")) {
                _2018list.add(monthReportModel);
            } else if (time.contains("2017")) {
                _2017list.add(monthReportModel);
            } else if (time.contains("2016")) {
                _2016list.add(monthReportModel);
            }
        }
        // The keys must equal parentList entries, since the adapter receives both the map and the
        // array.
        dataset.put(parentList[0], _2018list);
        dataset.put(parentList[1], _2017list);
        dataset.put(parentList[2], _2016list);

        MonthlyListAdapter monthlyListAdapter = new MonthlyListAdapter(activity, getActivity(), dataset, parentList);
        expandableListView.setAdapter(monthlyListAdapter);
    }


}

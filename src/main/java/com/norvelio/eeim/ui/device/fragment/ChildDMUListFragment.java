/*
 * Shows the DMU devices that belong to one DAG device as a two-column grid, or an empty-state
 * layout when there are none. The DAG id comes from the "DAGId" argument, which DAGListFragment
 * sets when it opens this screen. The list is fetched with NetworkUtil.getChildDMUList, and the
 * JSON reply is parsed into DMUDeviceModel objects for ChildDMUListAdapter. An empty reply or
 * failure code 10004 hides the grid and shows the placeholder.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.ChildDMUListAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.DMUDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChildDMUListFragment extends MyBaseFragment {

    @BindView(R.id.childDMURvList) RecyclerView childDMURvList;
    @BindView(R.id.notChildLayout) RelativeLayout notChildLayout;
    private List<DMUDeviceModel> childDmuList;
    private ChildDMUListAdapter childDMUListAdapter;
    private String dagId;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_child_dmu_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Arguments must be present. If "DAGId" is absent, dagId stays null and no request is
        // sent, so neither the grid nor the placeholder changes.
        dagId = getArguments().getString("DAGId");
        setLeftViewText("设备关联");
        // A span count of 2 lays the child devices out two per row.
        childDMURvList.setLayoutManager(new GridLayoutManager(activity, 2));
        if (dagId != null) {
            new NetworkUtil(activity).getChildDMUList(dagId, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<DMUDeviceModel>, so Gson builds DMUDeviceModel elements instead of
                    // generic maps.
                    Type type = new TypeToken<ArrayList<DMUDeviceModel>>() {
                    }.getType();
                    // The success payload's toString() is parsed as a JSON array.
                    childDmuList = new Gson().fromJson(object.toString(), type);
                    // The adapter is created only when at least one child exists. Otherwise the
                    // placeholder replaces the grid.
                    if (childDmuList.size() > 0) {
                        childDMUListAdapter = new ChildDMUListAdapter(childDmuList, activity);
                        childDMURvList.setAdapter(childDMUListAdapter);
                    } else {
                        notChildLayout.setVisibility(View.VISIBLE);
                        childDMURvList.setVisibility(View.GONE);
                    }
                }

                @Override
                public void dataFailure(Object object, int Code) {
                    super.dataFailure(object, Code);
                    // Only code 10004 switches to the placeholder. Any other failure code goes to
                    // the base handling alone, and both views keep their layout-defined
                    // visibility.
                    if (Code == 10004) {
                        notChildLayout.setVisibility(View.VISIBLE);
                        childDMURvList.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}

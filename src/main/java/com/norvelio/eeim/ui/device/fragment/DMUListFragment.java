/*
 * Lists DMU devices vertically. The list comes from the "dmuList" argument when one is supplied,
 * and otherwise from NetworkUtil.getDMUDeviceList. The "isMount" flag is passed unchanged to each
 * DMUDeviceListAdapter. A row has three tappable icons, and each opens FragmentContainerActivity
 * with a fragment class name under "fragment_name_tag". The power-usage and settings icons pass
 * the whole DMUDeviceModel as a Serializable under "device_model_tag". The mount icon passes only
 * the device name and id to ModelTreeFragment.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.DMUDeviceListAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.DMUDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.setcopy.fragment.ModelTreeFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DMUListFragment extends MyBaseFragment {

    private static final String TAG = "DMUListFragment";
    /**
     * Read from the arguments with a default of false, then given to every adapter built below.
     */
    private boolean isMount;
    @BindView(R.id.dmuListView) RecyclerView dmuListView; //DMU设备列表
    /**
     * Clicks read from this list by position, so it must stay the list backing the current
     * adapter.
     */
    private List<DMUDeviceModel> dmuDeviceModels;
    private DMUDeviceListAdapter dmuDeviceListAdapter;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_dmu_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        isMount = getArguments().getBoolean("isMount", false);
        // The layout manager is set before any data arrives, so both the preloaded path and the
        // network path find it ready.
        initRvList();
        dmuDeviceModels = (List<DMUDeviceModel>) getArguments().getSerializable("dmuList");
        // A null argument means nothing was preloaded, so the list is fetched.
        if (dmuDeviceModels == null) {
            new NetworkUtil(activity).getDMUDeviceList(new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    Type type = new TypeToken<ArrayList<DMUDeviceModel>>() {
                    }.getType();
                    dmuDeviceModels = new Gson().fromJson(object.toString(), type);
                    // An empty reply installs no adapter. Only a non-empty list reaches setRvData
                    // and its click handling.
                    if (dmuDeviceModels.size() > 0) {
                        setRvData();
                    }
                }

                @Override
                public void dataFailure(Object object, int Code) {
                    super.dataFailure(object, Code);
                    if (Code == 10004) {
                        // Code 10004 installs an adapter over an empty list with no click
                        // listener. Other failure codes change nothing here.
                        dmuDeviceModels = new ArrayList<>();
                        dmuDeviceListAdapter = new DMUDeviceListAdapter(dmuDeviceModels, isMount, activity, dmuListView);
                        dmuListView.setAdapter(dmuDeviceListAdapter);
                    }
                }
            });
        } else {
            // A supplied list is displayed directly, even if it is empty.
            setRvData();
        }
    }

    /**
     * 加载DMU设备数据
     */
    private void setRvData() {
        // Each call creates a new adapter bound to the current dmuDeviceModels and attaches a new
        // listener.
        dmuDeviceListAdapter = new DMUDeviceListAdapter(dmuDeviceModels, isMount, activity, dmuListView);
        dmuListView.setAdapter(dmuDeviceListAdapter);
        dmuDeviceListAdapter.setLitener(new DMUDeviceListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //用电状态详情
                if (itemView.getId() == R.id.yongDianImg) {
                    // The row is looked up by the adapter position, for example position 0 gives
                    // the first device in the list.
                    DMUDeviceModel dmuDeviceModel = dmuDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", WorkStatusDetailRevisionFragment.class.getName());
                    // The model object itself travels in the bundle, so DMUDeviceModel has to be
                    // Serializable.
                    bundle.putSerializable("device_model_tag", dmuDeviceModel);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                //参数设置
                else if (itemView.getId() == R.id.settingImg) {
                    DMUDeviceModel dmuDeviceModel = dmuDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    // The settings screen receives the same "device_model_tag" key as the
                    // power-usage detail screen, so both read the device the same way.
                    bundle.putString("fragment_name_tag", DMUSettingFragment.class.getName());
                    bundle.putSerializable("device_model_tag", dmuDeviceModel);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                //Mount设备的模型
                else if (itemView.getId() == R.id.mountImg) {
                    DMUDeviceModel dmuDeviceModel = dmuDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", ModelTreeFragment.class.getName());
                    // Only the name and id reach the model tree screen, matching what
                    // DAGListFragment sends for its mount icon.
                    bundle.putString("deviceName", dmuDeviceModel.get设备名称());
                    bundle.putString("deviceId", dmuDeviceModel.getDeviceId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    private void initRvList() {
        // The vertical LinearLayoutManager shows one DMU per row.
        dmuListView.setLayoutManager(new LinearLayoutManager(activity));
    }
}

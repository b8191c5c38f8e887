/*
 * Lists DAG devices vertically. The list comes from the "dagList" argument when one is supplied,
 * and otherwise from NetworkUtil.getDAGDeviceList. The "isMount" argument is handed unchanged to
 * every DAGDeviceListAdapter built here. Taps on a row's child-device icon or mount icon open
 * FragmentContainerActivity, which receives the target fragment's class name under
 * "fragment_name_tag". The child-device icon leads to ChildDMUListFragment and the mount icon to
 * ModelTreeFragment. initRvList runs before any adapter is set, so the layout manager is always in
 * place first.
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
import com.norvelio.eeim.adapter.DAGDeviceListAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.DAGDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.setcopy.fragment.ModelTreeFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DAGListFragment extends MyBaseFragment {

    private static final String TAG = "DAGListFragment";
    /**
     * Defaults to false when the argument is missing.
     */
    private boolean isMount;
    @BindView(R.id.dagListView) RecyclerView dagListView; //DAG设备列表
    /**
     * The click handler indexes this list by adapter position, so it must be the same list the
     * current adapter was built from.
     */
    private List<DAGDeviceModel> dagDeviceModels;
    private DAGDeviceListAdapter dagDeviceListAdapter;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_dag_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        isMount = getArguments().getBoolean("isMount", false);
        initRvList();
        dagDeviceModels = (List<DAGDeviceModel>) getArguments().getSerializable("dagList");
        // A null argument means no preloaded list, so the devices are fetched instead.
        if (dagDeviceModels == null) {
            new NetworkUtil(activity).getDAGDeviceList(new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    Type type = new TypeToken<ArrayList<DAGDeviceModel>>() {
                    }.getType();
                    dagDeviceModels = new Gson().fromJson(object.toString(), type);
                    // An empty reply leaves the view with no adapter at all, so setRvData is only
                    // reached with at least one device.
                    if (dagDeviceModels.size() > 0) {
                        setRvData();
                    }
                }

                @Override
                public void dataFailure(Object object, int Code) {
                    super.dataFailure(object, Code);
                    if (Code == 10004) {
                        // On code 10004, an adapter over an empty list is installed without a
                        // click listener, so no navigation is possible from this state.
                        dagDeviceModels = new ArrayList<>();
                        dagDeviceListAdapter = new DAGDeviceListAdapter(dagDeviceModels, isMount, activity, dagListView);
                        dagListView.setAdapter(dagDeviceListAdapter);
                    }
                }
            });
        } else {
            // A preloaded list is shown as given, even when it is empty.
            setRvData();
        }
    }

    /**
     * 加载DAG设备数据
     */
    private void setRvData() {
        // Each call builds a new adapter and listener, both tied to the current dagDeviceModels.
        dagDeviceListAdapter = new DAGDeviceListAdapter(dagDeviceModels, isMount, activity, dagListView);
        dagListView.setAdapter(dagDeviceListAdapter);
        dagDeviceListAdapter.setLitener(new DAGDeviceListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //关联设备
                if (itemView.getId() == R.id.childDMUImg) {
                    //DAG的子设备DMU
                    DAGDeviceModel dagDeviceModel = dagDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    // "DAGId" is the key ChildDMUListFragment reads to choose which DAG's children
                    // to load.
                    bundle.putString("DAGId", dagDeviceModel.getDeviceId());
                    bundle.putString("fragment_name_tag", ChildDMUListFragment.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                //Mount设备的模型
                else if (itemView.getId() == R.id.mountImg) {
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    DAGDeviceModel dagDeviceModel = dagDeviceModels.get(position);
                    bundle.putString("fragment_name_tag", ModelTreeFragment.class.getName());
                    // Only the name and id are passed to the model tree screen, not the whole
                    // model object.
                    bundle.putString("deviceName", dagDeviceModel.get设备名称());
                    bundle.putString("deviceId", dagDeviceModel.getDeviceId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    private void initRvList() {
        // A vertical LinearLayoutManager gives one device per row.
        dagListView.setLayoutManager(new LinearLayoutManager(activity));
    }
}

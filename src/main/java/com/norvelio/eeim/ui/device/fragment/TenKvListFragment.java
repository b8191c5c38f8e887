/*
 * Shows TenKv devices as a vertical list, taken from the "tenKvList" argument when given and
 * otherwise from a server request parsed with Gson. onInitView sets the layout manager, then
 * either calls setRvData directly or starts the request. No adapter is attached until a reply
 * arrives. A non-empty reply goes through setRvData, which builds the adapter and a click handler
 * that opens FragmentContainerActivity on one of three fragments, chosen by the tapped icon.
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
import com.norvelio.eeim.adapter.TenKvDeviceListAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.TenKvDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.setcopy.fragment.ModelTreeFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TenKvListFragment extends MyBaseFragment {

    private static final String TAG = "TenKvListFragment";

    @BindView(R.id.tenKvListView)
    RecyclerView tenKvListView;

    private List<TenKvDeviceModel> tenKvDeviceModels;
    private TenKvDeviceListAdapter tenKvDeviceListAdapter;

    private boolean isMount;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Defaults to false when the arguments lack "isMount". The Bundle itself must exist, since
        // getArguments() is not null-checked.
        isMount = getArguments().getBoolean("isMount",false);
        initRvList();
        tenKvDeviceModels = (List<TenKvDeviceModel>) getArguments().getSerializable("tenKvList");
        // Unlike the inverter list, no empty adapter is set before the request, so the
        // RecyclerView has no adapter until a reply is handled.
        if (tenKvDeviceModels == null) {
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.get10KvDeviceList(new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // The TypeToken carries the ArrayList<TenKvDeviceModel> type to Gson, so each
                    // element is built as a TenKvDeviceModel.
                    Type type = new TypeToken<ArrayList<TenKvDeviceModel>>() {}.getType();
                    Gson gson = new Gson();
                    tenKvDeviceModels = gson.fromJson(object.toString(), type);
                    // With an empty array the view keeps no adapter at all, since setRvData does
                    // not run.
                    if (tenKvDeviceModels.size() > 0) {
                        setRvData();
                    }
                }

                @Override
                public void dataFailure(Object object, int errorCode) {
                    super.dataFailure(object, errorCode);
                    // Error code 10004 is the one failure that attaches an empty adapter. Other
                    // failures leave the view without one.
                    if (errorCode == 10004) {
                        tenKvDeviceModels = new ArrayList<>();
                        tenKvDeviceListAdapter = new TenKvDeviceListAdapter(tenKvDeviceModels, isMount, activity, tenKvListView);
                        tenKvListView.setAdapter(tenKvDeviceListAdapter);
                    }
                }
            });
        } else {
            setRvData();
        }
    }

    /**
     * Rebuilds the adapter over the current list and registers the click handler. The handler
     * reads tenKvDeviceModels at click time, so positions index the list last assigned.
     */
    private void setRvData() {
        tenKvDeviceListAdapter = new TenKvDeviceListAdapter(tenKvDeviceModels, isMount, activity, tenKvListView);
        tenKvListView.setAdapter(tenKvDeviceListAdapter);
        tenKvDeviceListAdapter.setLitener(new TenKvDeviceListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped view's id decides the target. WorkStatusDReviTenKvFragment gets the
                // model, DMUSettingFragment a converted model, and ModelTreeFragment the name and
                // id strings.
                if (view.getId() == R.id.yongDianImg) {
                    TenKvDeviceModel tdm = tenKvDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", WorkStatusDReviTenKvFragment.class.getName());
                    bundle.putSerializable("device_model_tag", tdm);
                    intent.putExtras(bundle);
                    TenKvListFragment.this.startActivity(intent);
                } else if (view.getId() == R.id.settingImg) {
                    TenKvDeviceModel tdm = tenKvDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", DMUSettingFragment.class.getName());
                    // A Gson round trip copies the fields whose JSON names match into a new
                    // DMUDeviceModel. Unmatched fields stay at their defaults.
                    bundle.putSerializable("device_model_tag", new Gson().fromJson(new Gson().toJson(tdm), com.norvelio.eeim.model.DMUDeviceModel.class));
                    intent.putExtras(bundle);
                    TenKvListFragment.this.startActivity(intent);
                } else if (view.getId() == R.id.mountImg) {
                    TenKvDeviceModel tdm = tenKvDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", ModelTreeFragment.class.getName());
                    bundle.putString("deviceName", tdm.get设备名称());
                    bundle.putString("deviceId", tdm.getDeviceId());
                    intent.putExtras(bundle);
                    TenKvListFragment.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Called before any adapter is attached, so the list lays out vertically once one is set.
     */
    private void initRvList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        tenKvListView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_tenkv;
    }
}

/*
 * Shows inverter devices as a vertical list, using a list passed in the arguments when there is
 * one and otherwise one fetched from the server and parsed with Gson. onInitView sets the layout
 * manager, then either calls setRvData at once or attaches an empty adapter and starts the
 * request. A non-empty success reply also goes through setRvData. setRvData builds the adapter and
 * a row click handler that opens FragmentContainerActivity on one of three fragments, chosen by
 * which icon in the row was tapped.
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
import com.norvelio.eeim.adapter.InverterDeviceListAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.InverterDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.setcopy.fragment.ModelTreeFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InverterListFragment extends MyBaseFragment {

    private static final String TAG = "InverterListFragment";

    @BindView(R.id.inverterListView)
    RecyclerView inverterListView;

    /**
     * List shown by the adapter. It is replaced rather than mutated, and each replacement meant to
     * appear on screen gets a new adapter.
     */
    private List<InverterDeviceModel> inverterDeviceModels;
    private InverterDeviceListAdapter inverterDeviceListAdapter;

    /**
     * Read from the "isMount" argument, false when absent, and passed to every adapter this
     * fragment creates.
     */
    private boolean isMount;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments() is used without a null check, so this fragment must be created with an
        // arguments Bundle.
        isMount = getArguments().getBoolean("isMount",false);
        initRvList();
        inverterDeviceModels = (List<InverterDeviceModel>) getArguments().getSerializable("inverterList");
        if (inverterDeviceModels == null) {
            inverterDeviceModels = new ArrayList<>();
            // An empty adapter is attached while the request is pending, so the list stays blank
            // until data arrives.
            inverterDeviceListAdapter = new InverterDeviceListAdapter(inverterDeviceModels, isMount, activity, inverterListView);
            inverterListView.setAdapter(inverterDeviceListAdapter);
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.getInverterDeviceList(new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // The TypeToken keeps the generic element type so Gson creates
                    // InverterDeviceModel objects rather than generic maps.
                    Type type = new TypeToken<ArrayList<InverterDeviceModel>>() {}.getType();
                    Gson gson = new Gson();
                    inverterDeviceModels = gson.fromJson(object.toString(), type);
                    // An empty reply such as "[]" leaves the earlier empty adapter in place, with
                    // no click handler attached.
                    if (inverterDeviceModels.size() > 0) {
                        setRvData();
                    }
                }

                @Override
                public void dataFailure(Object object, int errorCode) {
                    super.dataFailure(object, errorCode);
                    // Only error code 10004 is handled, and it swaps in a fresh empty list and
                    // adapter. Any other code leaves the current adapter as it is.
                    if (errorCode == 10004) {
                        inverterDeviceModels = new ArrayList<>();
                        inverterDeviceListAdapter = new InverterDeviceListAdapter(inverterDeviceModels, isMount, activity, inverterListView);
                        inverterListView.setAdapter(inverterDeviceListAdapter);
                    }
                }
            });
        } else {
            setRvData();
        }
    }

    private void initRvList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        inverterListView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Builds a new adapter over the current list and registers the click handler, which reads the
     * list field at click time.
     */
    private void setRvData() {
        inverterDeviceListAdapter = new InverterDeviceListAdapter(inverterDeviceModels, isMount, activity, inverterListView);
        inverterListView.setAdapter(inverterDeviceListAdapter);
        inverterDeviceListAdapter.setLitener(new InverterDeviceListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id of the tapped child view picks the destination. Every branch puts the
                // fragment class name under "fragment_name_tag" for FragmentContainerActivity and
                // adds device data to the same Bundle.
                if (view.getId() == R.id.yongDianImg) {
                    InverterDeviceModel dm = inverterDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", WorkStatusDReviInverterVFragment.class.getName());
                    bundle.putSerializable("device_model_tag", dm);
                    intent.putExtras(bundle);
                    InverterListFragment.this.startActivity(intent);
                } else if (view.getId() == R.id.settingImg) {
                    InverterDeviceModel dm = inverterDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", DMUSettingFragment.class.getName());
                    // The inverter model becomes a DMUDeviceModel through a JSON round trip.
                    // Fields whose JSON names match are copied, and the rest keep their defaults.
                    bundle.putSerializable("device_model_tag", new Gson().fromJson(new Gson().toJson(dm), com.norvelio.eeim.model.DMUDeviceModel.class));
                    intent.putExtras(bundle);
                    InverterListFragment.this.startActivity(intent);
                } else if (view.getId() == R.id.mountImg) {
                    InverterDeviceModel dm = inverterDeviceModels.get(position);
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", ModelTreeFragment.class.getName());
                    // The mount screen receives only the device name and id as strings, not the
                    // model object.
                    bundle.putString("deviceName", dm.get设备名称());
                    bundle.putString("deviceId", dm.getDeviceId());
                    intent.putExtras(bundle);
                    InverterListFragment.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_inverter_list;
    }
}

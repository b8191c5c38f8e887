/*
 * Adapter that lists DAGDeviceModel gateways with name, asset number, communication address and
 * the current user name, or one placeholder row when the list is empty. The constructor reads the
 * user name once from SharedPreferencesUtil and fixes whether the mount icon is shown, so every
 * row created later uses those values. Binding fills the text fields and, if a listener is set,
 * routes clicks on the child-DMU and mount icons to a single callback with the clicked view and
 * position. A RecyclerViewAnimator attached to the host RecyclerView is notified as each real row
 * is created and bound.
 */
package com.norvelio.eeim.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.DAGDeviceModel;
import com.norvelio.eeim.util.RecyclerViewAnimator;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import java.util.List;

public class DAGDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DAGDeviceModel> mDagDeviceModels;
    /**
     * Set once in the constructor and applied to every holder as it is created, so all rows share
     * the same mount-icon visibility.
     */
    private boolean isMount;
    /**
     * Read once at construction; rows do not pick up a user change made afterwards.
     */
    private String mUserName;
    private OnItemClickLitener listener;
    private static final int ITEM_EMPTY = 0;
    private Context mContext;
    private RecyclerViewAnimator mViewAnimator;

    /**
     * Must be called before rows are bound, because binding attaches click handlers only when a
     * listener is present.
     */
    public void setLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    public DAGDeviceListAdapter(List<DAGDeviceModel> dagDeviceModels, boolean isMount, Context context, RecyclerView recyclerView) {
        mDagDeviceModels = dagDeviceModels;
        mContext = context;
        this.isMount = isMount;
        // Every row shows this same user name, not a value from its device model.
        mUserName = SharedPreferencesUtil.getInstance(context).getUserBean().getUsername();
        mViewAnimator = new RecyclerViewAnimator(recyclerView);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        RecyclerView.ViewHolder holder;
        // Uses the view type from getItemViewType: type 0 builds the placeholder, any other type
        // builds a gateway row and registers it with the animator.
        if (viewType == ITEM_EMPTY) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_empty, parent, false);
            MyEmptyHolder emptyHolder = new MyEmptyHolder(inflate);
            holder = emptyHolder;
        } else {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_type_dag, parent, false);
            mViewAnimator.onCreateViewHolder(inflate);
            MyViewHoler viewHoler = new MyViewHoler(inflate);
            holder = viewHoler;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {

        if (baseHolder instanceof MyEmptyHolder) {
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) baseHolder;
            myEmptyHolder.emptyTv.setText("暂无数据访问网关");
        } else if (baseHolder instanceof MyViewHoler) {
            DAGDeviceModel dagDeviceModel = mDagDeviceModels.get(position);
            final MyViewHoler myViewHoler = (MyViewHoler) baseHolder;
            myViewHoler.deviceName.setSelected(true);
            myViewHoler.deviceName.setText(dagDeviceModel.get设备名称());
            myViewHoler.assetNumber.setText(dagDeviceModel.get资产编号());
            myViewHoler.userName.setText(mUserName);
            dagDeviceModel.get绑定模型();
            String mountAddress = dagDeviceModel.get通讯地址();
            // A null address is shown as empty text so a recycled row does not keep the previous
            // device's address.
            if (mountAddress != null) {
                myViewHoler.mountAddress.setText(mountAddress);
            } else {
                myViewHoler.mountAddress.setText("");
            }
            // Both icons report to the same callback; the receiver tells them apart by the view
            // argument, either childDMUImg or mountImg.
            if (listener != null) {
                // The check is false only when the view lookup returned null, so no handler is
                // attached if the layout lacks that image.
                if (myViewHoler.childDMUImg instanceof ImageView) {
                    myViewHoler.childDMUImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the position captured at bind time, not one recomputed at click
                            // time.
                            listener.onItemClick(myViewHoler.childDMUImg, position);
                        }
                    });
                }
                if (myViewHoler.mountImg instanceof ImageView) {
                    myViewHoler.mountImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(myViewHoler.mountImg, position);
                        }
                    });
                }
            }
            // Called after all fields are set so the animator handles a fully bound row.
            mViewAnimator.onBindViewHolder(myViewHoler.itemView, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty: 0 devices give type 0, and any other
        // count gives type 1 at every position.
        return mDagDeviceModels.size() == 0 ? ITEM_EMPTY : 1;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row for the placeholder; for example, 0 devices give 1
        // row and 5 give 5.
        return mDagDeviceModels.size() == 0 ? 1 : mDagDeviceModels.size();
    }

    class MyViewHoler extends RecyclerView.ViewHolder {
        private TextView deviceName, assetNumber, mountAddress, userName;
        private ImageView childDMUImg, mountImg;

        public MyViewHoler(View itemView) {
            super(itemView);
            deviceName = (TextView) itemView.findViewById(R.id.deviceName);
            assetNumber = (TextView) itemView.findViewById(R.id.assetNumber);
            mountAddress = (TextView) itemView.findViewById(R.id.mountAddress);
            childDMUImg = (ImageView) itemView.findViewById(R.id.childDMUImg);
            mountImg = (ImageView) itemView.findViewById(R.id.mountImg);
            userName = (TextView) itemView.findViewById(R.id.userName);
            // The mount icon is hidden with GONE rather than INVISIBLE, so it takes no space in
            // the row when isMount is false.
            if (isMount) {
                mountImg.setVisibility(View.VISIBLE);
            } else {
                mountImg.setVisibility(View.GONE);
            }

        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }

    /**
     * Receives the clicked icon view and the position of its row.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}

/*
 * Shows a list of 10kV device models as cards in a RecyclerView, with one placeholder row in place
 * of an empty list. The constructor reads the stored user name once and creates a
 * RecyclerViewAnimator over the given RecyclerView, which is called for each data row at creation
 * and at binding. Item count and view type depend only on whether the list is empty. Icon taps are
 * forwarded with the tapped view and the bound position to the listener given to setLitener.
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
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.model.TenKvDeviceModel;
import com.norvelio.eeim.util.RecyclerViewAnimator;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import java.util.List;

public class TenKvDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Codes that getItemViewType returns and onCreateViewHolder branches on.
     */
    private static final int ITEM_EMPTY = 0;
    private static final int ITEM_DATA = 1;
    private Context mContext;
    /**
     * Kept by reference; after the caller edits it, a notify call is needed before the rows
     * change.
     */
    private List<TenKvDeviceModel> mTenKvDeviceModels;
    /**
     * Fixed at construction and applied to each new holder's mount icon.
     */
    private boolean isMount;
    private String mUserName;
    private int mUserId;
    private OnItemClickLitener listener;
    private RecyclerViewAnimator mViewAnimator;

    /**
     * The user name is cached here, so every data row shows the name stored when the adapter was
     * built.
     */
    public TenKvDeviceListAdapter(List<TenKvDeviceModel> TenKvDeviceModels, boolean isMount, Context context, RecyclerView recyclerView){
        this.mTenKvDeviceModels = TenKvDeviceModels;
        this.mContext = context;
        this.isMount = isMount;
        UserBean userBean = SharedPreferencesUtil.getInstance(context).getUserBean();
        mUserName = userBean.getUsername();
        mUserId = userBean.getUserId();

        // Shares the RecyclerView that this adapter fills; placeholder rows are never passed to
        // it.
        mViewAnimator = new RecyclerViewAnimator(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ITEM_EMPTY arrives only when the list is empty, so this layout backs at most the single
        // placeholder row.
        if (viewType == ITEM_EMPTY) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_empty, parent, false);
            return new MyEmptyHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_type_tenkv, parent, false);
            // Registered at creation, before the holder caches its child views.
            mViewAnimator.onCreateViewHolder(itemView);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyEmptyHolder){
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("暂无10kV保护设备");
        } else if (holder instanceof MyViewHolder){
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // position is within the list here, since a non-empty list makes getItemCount equal to
            // its size.
            TenKvDeviceModel tenKvDeviceModel = mTenKvDeviceModels.get(position);
            // Selecting the name view is what lets a marquee-configured TextView scroll.
            myViewHolder.deviceName.setSelected(true);
            myViewHolder.deviceName.setText(tenKvDeviceModel.get设备名称());
            myViewHolder.deviceAbbrevi.setText(tenKvDeviceModel.get设备类型());

            String assetNumber = tenKvDeviceModel.get资产编号();
            // Missing, the text "null" and empty are all shown as the asset-number placeholder.
            if (assetNumber == null || "null".equals(assetNumber) || "".equals(assetNumber)){
                myViewHolder.assetNumber.setText("暂无资产编号");
            }else {
                myViewHolder.assetNumber.setText(tenKvDeviceModel.get资产编号());
            }

            String mountAddress = tenKvDeviceModel.get通讯地址();
            // Only null gets the placeholder; an empty string leaves the field blank.
            if (mountAddress != null){
                myViewHolder.mountAddress.setText(mountAddress);
            }else {
                myViewHolder.mountAddress.setText("暂无通讯地址");
            }

            // Same rule for the DAG text: placeholder on null, any other value shown as is.
            String parentDag = tenKvDeviceModel.getDAG();
            if (parentDag != null){
                myViewHolder.parentDag.setText(parentDag);
            }else {
                myViewHolder.parentDag.setText("暂无关联DAG");
            }
            myViewHolder.userName.setText(mUserName);

            //点击事件
            if (listener != null) {
                // No handlers are set when the listener is still null at bind time, so setLitener
                // should come before the first bind. Each handler reports its own icon view,
                // letting one callback tell the three icons apart.
                if (myViewHolder.yongDianImg instanceof ImageView) {
                    myViewHolder.yongDianImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(myViewHolder.yongDianImg, position);
                        }
                    });
                }

                if (myViewHolder.mountImg instanceof ImageView){
                    myViewHolder.mountImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(myViewHolder.mountImg, position);
                        }
                    });
                }

                if (myViewHolder.settingImg instanceof ImageView){
                    myViewHolder.settingImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(myViewHolder.settingImg, position);
                        }
                    });
                }
            }

            // Runs last, once the row holds its final content.
            mViewAnimator.onBindViewHolder(myViewHolder.itemView, position);
        }
    }

    /**
     * Finds all child views once per inflated row, so binding only sets text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceName;
        private TextView assetNumber;
        private TextView mountAddress;
        private TextView parentDag;
        private TextView userName;
        private ImageView yongDianImg;
        private ImageView mountImg;
        private ImageView settingImg;
        private TextView deviceAbbrevi;

        public MyViewHolder(View itemView) {
            super(itemView);
            deviceName = (TextView) itemView.findViewById(R.id.deviceName);
            assetNumber = (TextView) itemView.findViewById(R.id.assetNumber);
            mountAddress = (TextView) itemView.findViewById(R.id.mountAddress);
            parentDag = (TextView) itemView.findViewById(R.id.parentDag);
            userName = (TextView) itemView.findViewById(R.id.userName);
            yongDianImg = (ImageView) itemView.findViewById(R.id.yongDianImg);
            mountImg = (ImageView) itemView.findViewById(R.id.mountImg);
            settingImg = (ImageView) itemView.findViewById(R.id.settingImg);
            deviceAbbrevi = (TextView)itemView.findViewById(R.id.deviceAbbrevi);

            // GONE removes the mount icon from the layout entirely instead of leaving a blank gap.
            if (isMount){
                mountImg.setVisibility(View.VISIBLE);
            }else {
                mountImg.setVisibility(View.GONE);
            }
        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder{
        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView)itemView.findViewById(R.id.emptyTv);
        }
    }

    /**
     * Ignores position: an empty list yields ITEM_EMPTY for its one row, and a list of 4 yields
     * ITEM_DATA for positions 0 to 3.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (mTenKvDeviceModels.size() == 0) {
            type = ITEM_EMPTY;
        } else {
            type = ITEM_DATA;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Reports 1 for an empty list so the placeholder row is drawn, otherwise the list size.
        return mTenKvDeviceModels.size() == 0 ? 1 : mTenKvDeviceModels.size();
    }

    /**
     * The handlers read this field on each click, so swapping listeners affects already bound rows
     * that have handlers.
     */
    public void setLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped ImageView and the position captured when its row was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}

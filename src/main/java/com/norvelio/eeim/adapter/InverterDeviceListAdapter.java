/*
 * Fills a RecyclerView with one card per inverter device model, or with a single placeholder row
 * when the list is empty. The constructor caches the stored user name from shared preferences and
 * builds a RecyclerViewAnimator over the target RecyclerView, and data rows are handed to that
 * animator both when created and when bound. getItemCount and getItemViewType look only at the
 * list size, so placeholder and data rows never appear together. Taps on a row's icons go to the
 * one listener set through setLitener, along with the position captured at bind time.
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
import com.norvelio.eeim.model.InverterDeviceModel;
import com.norvelio.eeim.util.RecyclerViewAnimator;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import java.util.List;

public class InverterDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; ITEM_EMPTY is
     * used only while the list has no elements.
     */
    private static final int ITEM_EMPTY = 0;
    private static final int ITEM_DATA = 1;
    private Context mContext;
    /**
     * Only the reference is stored, so the caller must call a notify method after changing this
     * list for the rows to follow.
     */
    private List<InverterDeviceModel> mInverterDeviceModels;
    /**
     * Read once per holder, in MyViewHolder's constructor, to show or remove the mount icon.
     */
    private boolean isMount;
    private String mUserName;
    private int mUserId;
    private OnItemClickLitener listener;
    private RecyclerViewAnimator mViewAnimator;

    /**
     * The user name is read once here and written into every data row, so a later change to the
     * stored user shows only in a new adapter.
     */
    public InverterDeviceListAdapter(List<InverterDeviceModel> InverterDeviceModels, boolean isMount, Context context, RecyclerView recyclerView){
        this.mInverterDeviceModels = InverterDeviceModels;
        this.mContext = context;
        this.isMount = isMount;
        UserBean userBean = SharedPreferencesUtil.getInstance(context).getUserBean();
        mUserName = userBean.getUsername();
        mUserId = userBean.getUserId();

        // Bound to the same RecyclerView this adapter feeds; only data rows are passed to it.
        mViewAnimator = new RecyclerViewAnimator(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so the placeholder layout is inflated only for an
        // empty list.
        if (viewType == ITEM_EMPTY) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_empty, parent, false);
            return new MyEmptyHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_type_inverter, parent, false);
            mViewAnimator.onCreateViewHolder(itemView);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyEmptyHolder){
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("暂无逆变器设备");
        } else if (holder instanceof MyViewHolder){
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The index stays in range because getItemCount equals the list size whenever this
            // branch runs.
            InverterDeviceModel inverterDeviceModel = mInverterDeviceModels.get(position);

            //跑马灯
            myViewHolder.deviceName.setSelected(true);
            myViewHolder.deviceName.setText(inverterDeviceModel.get设备名称());
            myViewHolder.deviceAbbrevi.setText(inverterDeviceModel.get设备类型());

            String assetNumber = inverterDeviceModel.get资产编号();
            // The text "null" and the empty string are treated like a missing value, so all three
            // show the placeholder.
            if (assetNumber == null || "null".equals(assetNumber) || "".equals(assetNumber)){
                myViewHolder.assetNumber.setText("暂无资产编号");
            }else {
                myViewHolder.assetNumber.setText(assetNumber);
            }

            String mountAddress = inverterDeviceModel.get通讯地址();
            // Only null falls back to the placeholder; an empty address string shows as an empty
            // field.
            if (mountAddress != null){
                myViewHolder.mountAddress.setText(mountAddress);
            }else {
                myViewHolder.mountAddress.setText("暂无通讯地址");
            }

            String parentDag = inverterDeviceModel.getDAG();
            if (parentDag != null){
                myViewHolder.parentDag.setText(parentDag);
            }else {
                myViewHolder.parentDag.setText("暂无关联DAG");
            }
            myViewHolder.userName.setText(mUserName);

            //点击事件
            if (listener != null) {
                // Handlers are attached only if a listener was set before this bind. Each passes
                // the tapped icon itself, so one callback can tell the three icons apart by view,
                // plus the position captured now.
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

            // Called after every field is filled, with the same position used to read the model.
            mViewAnimator.onBindViewHolder(myViewHolder.itemView, position);
        }
    }

    /**
     * Looks up the row's child views once per inflated layout so each bind only sets values.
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
            deviceAbbrevi = (TextView)itemView.findViewById(R.id.deviceAbbrevi);

            yongDianImg = (ImageView) itemView.findViewById(R.id.yongDianImg);
            mountImg = (ImageView) itemView.findViewById(R.id.mountImg);
            settingImg = (ImageView) itemView.findViewById(R.id.settingImg);
            // GONE rather than INVISIBLE, so a hidden mount icon takes no space in the row.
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
     * Position is ignored: for an empty list the single row at position 0 is ITEM_EMPTY, and for a
     * list of 3 positions 0 to 2 are all ITEM_DATA.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (mInverterDeviceModels.size() == 0) {
            type = ITEM_EMPTY;
        } else {
            type = ITEM_DATA;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Size 0 gives 1 so the placeholder row exists; size 5 gives 5.
        return mInverterDeviceModels.size() == 0 ? 1 : mInverterDeviceModels.size();
    }

    /**
     * view is the ImageView that was tapped and position is the one captured when the row was
     * bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Handlers read this field when clicked, so a new listener takes effect at once on rows that
     * already have handlers; rows bound while it was null get none until bound again.
     */
    public void setLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

}

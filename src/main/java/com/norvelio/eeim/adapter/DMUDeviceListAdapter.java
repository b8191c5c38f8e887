/*
 * Adapts a list of DMUDeviceModel entries for a RecyclerView, showing one placeholder row when the
 * list is empty and otherwise one device card per entry. The constructor reads the stored user's
 * name and id from SharedPreferencesUtil and builds a RecyclerViewAnimator on the given
 * RecyclerView. Data rows pass through that animator both when created and when bound. Binding
 * fills the card's text fields and uses fixed messages when the address or DAG is null. Taps on
 * the three icons go to a single OnItemClickLitener along with the row position, while isMount
 * decides, once per holder, whether the mount icon is shown.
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
import com.norvelio.eeim.model.DMUDeviceModel;
import com.norvelio.eeim.util.RecyclerViewAnimator;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import java.util.List;

public class DMUDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View type for the placeholder row; getItemViewType returns it only when the list is empty,
     * and 1 for every data row.
     */
    private final static int ITEM_EMPTY = 0;

    /**
     * Held by reference, not copied, and read again on every bind and count query.
     */
    private List<DMUDeviceModel> mDmuDeviceModels;
    private Context mContext;
    /**
     * Read in MyViewHolder's constructor to show or hide mountImg, so it takes effect per holder
     * at creation time, not per bind.
     */
    private boolean isMount;
    /**
     * Taken from the stored UserBean once in the constructor, so every card shows the same name
     * for the adapter's lifetime.
     */
    private String mUserName;
    private int mUserId;

    /**
     * Used only for data rows, in both onCreateViewHolder and onBindViewHolder; the placeholder
     * row never reaches it.
     */
    private RecyclerViewAnimator mViewAnimator;

    private OnItemClickLitener listener ;

    /**
     * Should be set before rows are bound: onBindViewHolder attaches icon click handlers only when
     * a listener is present, so rows bound earlier get none until they are rebound.
     */
    public void setLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    /**
     * The view passed back is the tapped icon itself (yongDianImg, mountImg or settingImg), so an
     * implementer tells the actions apart by that view or its id.
     */
    public interface OnItemClickLitener{
        void onItemClick(View view, int pos);
    }

    public DMUDeviceListAdapter(List<DMUDeviceModel> dmuDeviceModels, boolean isMount, Context context, RecyclerView recyclerView) {
        mDmuDeviceModels = dmuDeviceModels;
        mContext = context;
        this.isMount = isMount;
       // Requires a stored UserBean; its username and id are copied here and not refreshed later.
       UserBean userBean = SharedPreferencesUtil.getInstance(context).getUserBean();
        mUserName = userBean.getUsername();
        mUserId = userBean.getUserId();
        mViewAnimator = new RecyclerViewAnimator(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Placeholder rows use the shared empty layout; data rows inflate the device card and are
        // registered with the animator before the holder is built.
        if (viewType == ITEM_EMPTY) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_type_dmu, parent, false);

            mViewAnimator.onCreateViewHolder(inflate);

            holder = new MyViewHolder(inflate);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Branches on holder class; the empty holder only exists when the list size is zero, so
        // the list is indexed only in the data branch.
        if (holder instanceof MyEmptyHolder) {
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("暂无配电监测单元");
        } else if (holder instanceof MyViewHolder) {

            final MyViewHolder myViewHolder = (MyViewHolder) holder ;
            DMUDeviceModel dmuDeviceModel = mDmuDeviceModels.get(position);

            myViewHolder.deviceName.setSelected(true);
            myViewHolder.deviceName.setText(dmuDeviceModel.get设备名称());
            myViewHolder.assetNumber.setText(dmuDeviceModel.get资产编号());
            /* 通讯地址*/
            String 通讯地址 = dmuDeviceModel.get通讯地址();
            // A null address or DAG shows a fixed message instead, so a recycled card never keeps
            // the previous row's text.
            if (通讯地址 != null){
                myViewHolder.mountAddress.setText(通讯地址);
            }else {
                myViewHolder.mountAddress.setText("暂无通讯地址");
            }

            String dag = dmuDeviceModel.getDAG();
            if (dag != null){
                myViewHolder.parentDag.setText(dag);
            }else {
                myViewHolder.parentDag.setText("暂无关联DAG");
            }

            myViewHolder.userName.setText(mUserName);

            /* 按钮点击事件 */
            if (listener != null){
                // The instanceof tests are false when findViewById returned null, so an icon
                // missing from the layout is skipped; each handler reports the position this row
                // had when it was bound.
                if (myViewHolder.yongDianImg instanceof ImageView){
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

            // Runs after all fields are set, handing the bound view and its position to the
            // animator.
            mViewAnimator.onBindViewHolder(myViewHolder.itemView , position);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: size 0 gives type ITEM_EMPTY for the one placeholder row; size 3 gives type 1
        // for positions 0 to 2.
        return (mDmuDeviceModels.size() == 0) ? ITEM_EMPTY : 1;
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one item so the placeholder appears; otherwise one item
        // per model.
        return (mDmuDeviceModels.size() == 0) ? 1 : mDmuDeviceModels.size();
    }

    /**
     * Looks up every card view once per holder; mountImg is made visible or GONE from isMount at
     * this point.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView deviceName ;
        private TextView assetNumber ;
        private TextView mountAddress ;
        private TextView parentDag ;
        private TextView userName ;
        private ImageView yongDianImg ;
        private ImageView mountImg ;
        private ImageView settingImg ;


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

            if (isMount){
                mountImg.setVisibility(View.VISIBLE);
            }else{
                mountImg.setVisibility(View.GONE);
            }
        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder{
        private TextView emptyTv ;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }


}

/*
 * Shows DeviceNum entries in a RecyclerView as name and count rows, or one white-text placeholder
 * row when the list is empty. getItemCount and getItemViewType both key off the list size, so the
 * list is either all data rows or exactly one placeholder row.
 */
package com.norvelio.eeim.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.DeviceNum;

import java.util.List;

public class DeviceCountRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<DeviceNum> mList;

    /**
     * Here the empty type is 1 and data rows use 0, the reverse of DMUDeviceListAdapter and
     * EventListRvAdapter.
     */
    private final static int ITEM_TYPE_EMPTY = 1;

    public DeviceCountRVAdapter(List<DeviceNum> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_TYPE_EMPTY){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_count_grid, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return (mList.size() == 0)?ITEM_TYPE_EMPTY : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder){
            MyViewHolder viewHolder = ((MyViewHolder) holder);
            // The name is trimmed, then two spaces and a colon are appended; e.g. name " Pump "
            // with count 4 shows "Pump  :" and "4  台".
            viewHolder.deviceName.setText(mList.get(position).getName().trim() + "  :");
            viewHolder.deviceCount.setText(mList.get(position).getCount() + "  台");
        }else if (holder instanceof MyEmptyHolder){
            MyEmptyHolder viewHolder = ((MyEmptyHolder) holder);
            viewHolder.emptyTv.setText("该模型下暂无设备");
            // Sets the placeholder text to white on every bind; TagRvAdapter sets the same shared
            // layout's text to black.
            viewHolder.emptyTv.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        // Size 0 yields one item, the placeholder; otherwise one item per entry.
        return (mList.size() == 0)? 1 : mList.size();
    }

    class MyViewHolder extends  RecyclerView.ViewHolder{

        private TextView deviceName ;
        private TextView deviceCount ;

        public MyViewHolder(View itemView) {
            super(itemView);
            deviceName = (TextView) itemView.findViewById(R.id.deviceName);
            deviceCount = (TextView) itemView.findViewById(R.id.deviceCount);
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

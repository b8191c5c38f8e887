/*
 * Adapter that shows each DMUDeviceModel in the supplied list by its device name in a simple text
 * row, or one placeholder row with fixed text when the list is empty. Emptiness of the whole list
 * drives both the row count and the view type, which then selects the layout and the holder class.
 */
package com.norvelio.eeim.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.DMUDeviceModel;

import java.util.List;

public class ChildDMUListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DMUDeviceModel> mChildDmuList;
    private Context mContext;

    /**
     * View type for the placeholder; real rows use type 1.
     */
    private static final int ITEM_EMPTY = 0;

    public ChildDMUListAdapter(List<DMUDeviceModel> childDmuList, Context context) {
        mChildDmuList = childDmuList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = null;
        RecyclerView.ViewHolder holder;
        // The view type reported by getItemViewType selects either the empty layout or
        // item_simple_tv.
        if (viewType == ITEM_EMPTY) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_empty, parent, false);
            MyEmptyHolder emptyHolder = new MyEmptyHolder(inflate);
            holder = emptyHolder;
        } else {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_simple_tv, parent, false);
            MyViewHolder viewHolder = new MyViewHolder(inflate);
            holder = viewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyEmptyHolder) {
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("暂无关联DMU");
        } else if (holder instanceof MyViewHolder) {
            // Reached only when the list is non-empty, so the position indexes a real entry.
            DMUDeviceModel dmuDeviceModel = mChildDmuList.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.simpleTv.setText(dmuDeviceModel.get设备名称());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the same for every position and depends only on whether the list is empty.
        return mChildDmuList.size() == 0 ? ITEM_EMPTY : 1;
    }


    @Override
    public int getItemCount() {
        // A count of 1 for an empty list keeps room for the placeholder; otherwise the count is
        // the list size.
        return mChildDmuList.size() == 0 ? 1 : mChildDmuList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView simpleTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            simpleTv = (TextView) itemView.findViewById(R.id.simpleTv);
        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }
}

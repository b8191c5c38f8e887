/*
 * Displays a list of strings, one per row in nameTv, or a single placeholder row when the list is
 * empty. The list size alone picks both the view type and the item count, so data rows and the
 * placeholder never appear together.
 */
package com.norvelio.eeim.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.eeim.R;

import java.util.List;

public class SimpleRvAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference; each bind reads it again.
     */
    private List<String> mStrList ;

    /**
     * Empty type is 1 and data rows use 0.
     */
    private static final int ITEM_EMPTY = 1;

    public SimpleRvAdpter(List<String> strList){
        mStrList = strList ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_model, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return (mStrList.size() == 0) ? ITEM_EMPTY : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder){
            MyViewHolder viewHolder = ((MyViewHolder) holder);
            // Position indexes the list directly; this branch only runs when the list is
            // non-empty, so the index is in range.
            viewHolder.simpleTv.setText(mStrList.get(position));
        }else if (holder instanceof MyEmptyViewHolder){
            MyEmptyViewHolder viewHolder = ((MyEmptyViewHolder) holder);
            viewHolder.emptyTv.setText("该权限下暂无设备");
        }
    }

    @Override
    public int getItemCount() {
        // Example: an empty list counts as 1 row, a list of 4 strings as 4.
        return (mStrList.size() == 0) ? 1 : mStrList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView simpleTv ;

        public MyViewHolder(View itemView) {
            super(itemView);
            // item_simple_model is the same layout TagRvAdapter inflates for its rows, with its
            // text in nameTv.
            simpleTv = (TextView) itemView.findViewById(R.id.nameTv);
        }
    }

    class MyEmptyViewHolder extends RecyclerView.ViewHolder{

        private TextView emptyTv ;

        public MyEmptyViewHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }
}

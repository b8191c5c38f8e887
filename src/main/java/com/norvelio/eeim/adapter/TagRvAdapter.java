/*
 * Shows TagModel entries as single text rows that join each tag's 排序 and 名称 values, or one
 * black-text placeholder row when the list is empty. Taps on a row's text go to an OnItemListener
 * with the row position, but only if one was set before that row was bound. The list size alone
 * decides the view type and the count.
 */
package com.norvelio.eeim.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.TagModel;

import java.util.List;

public class TagRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<TagModel> mList ;
    /**
     * Empty type is 1, data rows use 0.
     */
    private static final int ITEM_TYPE_EMPTY = 1 ;

    /**
     * Rows bound before this is called get no click handler until they are rebound.
     */
    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    private OnItemListener listener ;

    public interface OnItemListener{
        void onItemClickListener(View v, int pos);
    }

    public TagRvAdapter(List<TagModel> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder ;
        if (viewType == ITEM_TYPE_EMPTY){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(view);
        }else{
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_model, parent, false);
            holder = new MyViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder){
            MyViewHolder viewHolder = ((MyViewHolder) holder);
            TagModel tagModel = mList.get(position);
            String 排序 = tagModel.get排序();
            String 名称 = tagModel.get名称();

            // Example: 排序 "3" and 名称 "A" give "排序 3   A", with three spaces before the name; a
            // null value is concatenated as the text null.
            viewHolder.nameTv.setText("排序 " + 排序 + "   " + 名称);

            if (listener != null){
                // The handler is on nameTv, not the whole item, and passes the tapped view with
                // the position captured at bind.
                viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClickListener(v , position);
                    }
                });
            }
        }else if (holder instanceof MyEmptyHolder){
            MyEmptyHolder viewHolder = ((MyEmptyHolder) holder);
            viewHolder.emptyTv.setText("暂无标签");
            // Placeholder text is set to black on each bind.
            viewHolder.emptyTv.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (mList.size() == 0 ? ITEM_TYPE_EMPTY : 0);
    }

    @Override
    public int getItemCount() {
        // An empty list yields one placeholder row; otherwise one row per tag.
        return (mList.size() == 0 ? 1 : mList.size());
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView nameTv ;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);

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

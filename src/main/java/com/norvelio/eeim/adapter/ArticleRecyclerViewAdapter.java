/*
 * Adapter that shows SetCopyModel entries as animated rows, each with a name and a nested
 * two-column grid of DeviceNum counts. An empty list yields one placeholder row with fixed text.
 * The adapter acts as the click listener for every real row: binding stores the row position as
 * the view's tag, and onClick reads that tag back to notify the registered OnItemClickListener. A
 * RecyclerViewAnimator tied to the host RecyclerView is told about each real row at creation and
 * at binding.
 */
package com.norvelio.eeim.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.model.DeviceNum;
import com.norvelio.eeim.model.SetCopyModel;
import com.norvelio.eeim.util.RecyclerViewAnimator;

import java.util.List;

/**
 * One adapter instance serves as the OnClickListener for all rows, so the clicked row is
 * identified only through its view tag.
 */
public class ArticleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<SetCopyModel> mList;
    private OnItemClickListener itemClickListener;
    /**
     * Placeholder view type; real rows use type 1.
     */
    public static final int ITEM_EMPTY = 0;
    private RecyclerViewAnimator mViewAnimator;

    public ArticleRecyclerViewAdapter(List<SetCopyModel> list, RecyclerView recyclerView) {
        mList = list;
        // The animator is bound to the RecyclerView passed in, which should be the one this
        // adapter is set on.
        mViewAnimator = new RecyclerViewAnimator(recyclerView);
    }

    /**
     * The tag is always an Integer position written in onBindViewHolder, so the cast holds for
     * rows bound by this adapter.
     */
    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v,(Integer) v.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position.
        return mList.size() == 0 ? ITEM_EMPTY : 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_EMPTY) {
            inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recyclerview_empty, parent, false);
            MyEmptyHolder emptyHolder = new MyEmptyHolder(inflate);
            holder = emptyHolder;
        } else {
            inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_level_article, parent, false);
            // Only real rows are registered with the animator; the placeholder is not animated.
            mViewAnimator.onCreateViewHolder(inflate);
            MyViewHolder viewHolder = new MyViewHolder(inflate);
            holder = viewHolder;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The tag must be set before clicks can reach onClick, because onClick reads the
            // position from it.
            myViewHolder.itemView.setTag(position);
            myViewHolder.nameTv.setText(mList.get(position).get名称());
            List<DeviceNum> list = mList.get(position).getList();
            // Each bind creates a new two-column grid layout manager and a new
            // DeviceCountRVAdapter for the nested list, replacing the ones from any earlier bind
            // of this recycled row.
            myViewHolder.deviceCountRV.setLayoutManager(new GridLayoutManager(JXTApplication.getContext(),2));
            myViewHolder.deviceCountRV.setAdapter(new DeviceCountRVAdapter(list));
            myViewHolder.itemView.setOnClickListener(this);
            // The animator gets the row view and its position on each bind.
            mViewAnimator.onBindViewHolder(myViewHolder.itemView, position);
        } else if (holder instanceof MyEmptyHolder) {
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("该标签下暂无模型");
        }

    }


    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder can be shown; for example, 0 models
        // give 1 row and 4 models give 4 rows.
        return mList.size() == 0? 1:mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private RecyclerView deviceCountRV;
        public MyViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView)itemView.findViewById(R.id.nameTv);
            deviceCountRV = (RecyclerView)itemView.findViewById(R.id.deviceCountRV);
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

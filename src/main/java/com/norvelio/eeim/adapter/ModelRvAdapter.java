/*
 * Shows a flattened TreeNode list as one TextView row per node, prefixing each name with four
 * spaces per level so the hierarchy reads by indentation. The list is kept by reference, so
 * callers change it and then notify the adapter. A null list gives zero rows. Clicks on the name
 * go to the optional listener.
 */
package com.norvelio.eeim.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.bean.TreeNode;

import java.util.List;

/**
 * Flattened model tree: one row a node, its name indented by its level. A click hands the row's
 * TextView (its trimmed text is the name) and the position in the list.
 */
public class ModelRvAdapter extends RecyclerView.Adapter<ModelRvAdapter.MyViewHolder> {
    private List<TreeNode> mList;
    private OnItemListener listener;

    public interface OnItemListener {
        void OnItemClickListener(View v, int position);
    }

    public ModelRvAdapter(List<TreeNode> list) {
        mList = list;
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_model, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        TreeNode node = mList.get(position);
        StringBuilder indent = new StringBuilder();
        // Example: level 2 gives eight spaces before the name, and level 0 gives none.
        for (int i = 0; i < node.getLevel(); i++) indent.append("    ");
        holder.nameTv.setText(indent + node.getName());
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it stays
                // right after inserts or removals; it is NO_POSITION (-1) while the row is being
                // removed.
                if (listener != null) listener.OnItemClickListener(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
        }
    }
}

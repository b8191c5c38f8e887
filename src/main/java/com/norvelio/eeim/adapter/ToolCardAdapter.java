/*
 * Shows a fixed set of three tool cards whose titles are chosen by position, and reports taps on a
 * card to an optional OnItemClickListener. The item count is hard-coded to 3, which matches the
 * three title branches in onBindViewHolder.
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

public class ToolCardAdapter extends RecyclerView.Adapter<ToolCardAdapter.MyViewHolder> {

    private Context mContext ;
    private OnItemClickListener itemClickListener ;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Arguments are the position first, then the tapped card view, the reverse order of the other
     * adapters' listeners.
     */
    public interface OnItemClickListener{
        void OnItemClick(int position, View v);
    }

    public ToolCardAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tool_card, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Positions 0, 1 and 2 each get a fixed title; any other position would keep the recycled
        // view's text, but getItemCount never produces one.
        if (position == 0){
            holder.toolName.setText("容需选择");
        }else if (position == 1){
            holder.toolName.setText("电度电费计算");
        }else if (position == 2){
            holder.toolName.setText("功率因数考核");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it may be set after the cards are
                // bound.
                if (itemClickListener != null){
                    itemClickListener.OnItemClick(position , v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the title branches above; a larger count without a new branch
        // would show cards whose title is not set.
        return 3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView toolImg ;
        private TextView toolName ;
        private TextView toolInfo ;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The bind code sets only toolName; toolImg and toolInfo keep what the layout defines.
            toolImg = (ImageView) itemView.findViewById(R.id.toolImg);
            toolName = (TextView) itemView.findViewById(R.id.toolName);
            toolInfo = (TextView) itemView.findViewById(R.id.toolInfo);
        }
    }

}

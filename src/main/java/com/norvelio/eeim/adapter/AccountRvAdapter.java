/*
 * Adapter that lists AccountModel entries by account name, with a single placeholder row when the
 * list is empty. getItemCount and getItemViewType both check whether the whole list is empty,
 * which selects either the item_recyclerview_empty layout or the item_account layout in
 * onCreateViewHolder. onBindViewHolder fills whichever holder type it receives and, if a callback
 * was registered beforehand, forwards row clicks with their position.
 */
package com.norvelio.eeim.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.AccountModel;

import java.util.List;

public class AccountRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AccountModel> mAccountModels;
    /**
     * View type for the placeholder row; every real row uses type 1.
     */
    private static final int ITEM_EMPTY = 0;
    private OnItemClick onItemClick;

    public AccountRvAdapter(Context context, List<AccountModel> accountModels) {
        mContext = context;
        mAccountModels = accountModels;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        RecyclerView.ViewHolder holder;
        // The view type chosen in getItemViewType decides which layout and holder are created
        // here.
        if (viewType == ITEM_EMPTY) {
            inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_recyclerview_empty, parent, false);
            MyEmptyHolder emptyHolder = new MyEmptyHolder(inflate);
            holder = emptyHolder;
        } else {
            inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_account, parent, false);
            MyViewHolder viewHolder = new MyViewHolder(inflate);
            holder = viewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder row shows fixed text and never reads the list.
        if (holder instanceof MyEmptyHolder) {
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("暂无用户");
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.accountNameTv.setText(mAccountModels.get(position).get账号());
            // Rows bound before setOnItemClick is called get no click handler until they are bound
            // again.
            if (onItemClick != null) {
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when the row was bound, not one looked up
                        // at click time.
                        onItemClick.OnItemClickListener(v, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty: with 0 accounts position 0 is
        // ITEM_EMPTY, and with 3 accounts positions 0 to 2 are all type 1.
        return mAccountModels.size() == 0 ? ITEM_EMPTY : 1;
    }

    @Override
    public int getItemCount() {
        // With an empty list one row is reported so the placeholder can be shown; otherwise the
        // count equals the list size.
        return mAccountModels.size() == 0 ? 1 : mAccountModels.size();
    }

    /**
     * Holds the text view that shows the account name.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView accountNameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            accountNameTv = (TextView) itemView.findViewById(R.id.parentGroupTV);

        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }

    public interface OnItemClick {
        void OnItemClickListener(View view, int position);

    }
}

/*
 * Adapter that inflates one item_account_msg row for each VerificationUserModel in the supplied
 * list. Each row's holder looks up its message, user-name and ID-code text views, the delete image
 * and the refuse and pass buttons once, when the row is created. A click callback can be stored
 * through setListener.
 */
package com.norvelio.eeim.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.VerificationUserModel;

import java.util.List;

public class AccountMsgRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so later changes to the caller's list change the row count the adapter
     * reports.
     */
    private List<VerificationUserModel> mVerificationUsers;
    private OnItemClickListener listener;

    public AccountMsgRvAdapter(List<VerificationUserModel> verificationUsers) {
        mVerificationUsers = verificationUsers;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each row is inflated against the parent without attaching it, which RecyclerView needs so it
     * can add the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = null;
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_msg, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


    }

    /**
     * The row count matches the list size exactly, so an empty list shows no rows and a null list
     * throws here.
     */
    @Override
    public int getItemCount() {
        return mVerificationUsers.size();
    }

    /**
     * Caches every child view of a row at creation so that binding needs no repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView msgTv,verificationUserName,verificationIdCode;
        private LinearLayout itemLayout,verificationLayout;
        private ImageView deleteMsgImg;
        private Button refuseBtn,passBtn;
        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
            deleteMsgImg = (ImageView) itemView.findViewById(R.id.deleteMsgImg);
            refuseBtn = (Button) itemView.findViewById(R.id.refuseBtn);
            passBtn = (Button) itemView.findViewById(R.id.passBtn);
            verificationLayout = (LinearLayout) itemView.findViewById(R.id.verificationLayout);
            msgTv = (TextView) itemView.findViewById(R.id.msgTv);
            verificationUserName = (TextView) itemView.findViewById(R.id.verificationUserName);
            verificationIdCode = (TextView) itemView.findViewById(R.id.verificationIdCode);
        }
    }

    /**
     * Callback contract that receives the clicked view and the adapter position of its row.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);

    }
}

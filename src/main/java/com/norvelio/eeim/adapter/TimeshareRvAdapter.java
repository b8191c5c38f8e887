/*
 * Binds a list of time point strings to rows of item_time_share_rv, one row per entry, showing
 * each string in timePointTv. It has no placeholder row, so an empty list shows nothing.
 */
package com.norvelio.eeim.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvelio.eeim.R;

import java.util.List;

public class TimeshareRvAdapter extends RecyclerView.Adapter<TimeshareRvAdapter.MyViewHolder>{

    private List<String> mTimePoint ;
    private Context mContext ;

    public TimeshareRvAdapter(List<String> timePoint, Context context) {
        mTimePoint = timePoint;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_time_share_rv, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
            // Position indexes the list directly; the count equals the list size, so the index is
            // always in range.
            String timePoint = mTimePoint.get(position);

            holder.timePointTv.setText(timePoint);
    }

    @Override
    public int getItemCount() {
        // Count is exactly the list size, with no extra placeholder row.
        return mTimePoint.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView timePointTv ;
        private EditText electricityEd ;

        public MyViewHolder(View itemView) {
            super(itemView);
            timePointTv = (TextView) itemView.findViewById(R.id.timePointTv);
            electricityEd = (EditText) itemView.findViewById(R.id.electricityEd);
        }
    }
}

/*
 * Lists DevicePushModel.PageEventsBean events in a RecyclerView, with one placeholder row when the
 * list is empty. Each event row shows its topic, time, device name and two telemetry values, plus
 * a detail panel that a tap toggles open or closed. Expanded and read state live in two sets keyed
 * by event id rather than in the views, so recycled holders get the right state back on every
 * bind. Rows reached for the first time slide in through addAnimation, which records in
 * mLastPosition the highest layout position already animated.
 */
package com.norvelio.eeim.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.DevicePushModel;
import com.norvelio.eeim.util.BaseAnimation;
import com.norvelio.eeim.util.SlideInRightAnimation;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventListRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int ITEM_EMPTY = 0;

    private Context mContext;
    private List<DevicePushModel.PageEventsBean> pageEventsBeens ;
    /**
     * Ids of events whose detail panel is open; added on open, removed on close, and read on each
     * bind.
     */
    private final Set<String> mExpanded = new HashSet<>();
    /**
     * Ids of events opened at least once; entries are only ever added, so the unread marker stays
     * hidden after the panel closes again.
     */
    private final Set<String> mRead = new HashSet<>();

    /**
     * Checked both in onBindViewHolder and in addAnimation; nothing in this class changes it from
     * true.
     */
    private boolean mOpenAnimationEnable = true;
    /**
     * Starts at -1 so that position 0 animates on its first bind.
     */
    private int mLastPosition = -1;
    /**
     * Animation, interpolator and duration in milliseconds that startAnim applies to each animator
     * of a newly shown row.
     */
    private BaseAnimation mSelectAnimation = new SlideInRightAnimation();
    private Interpolator mInterpolator = new LinearInterpolator();
    private int mDuration = 500;


    public EventListRvAdapter(Context context, List<DevicePushModel.PageEventsBean> beens){
        mContext = context ;
        pageEventsBeens = beens ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder ;
        if (viewType == ITEM_EMPTY){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(view);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_event, parent, false);
            holder = new MyViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The placeholder holder only exists when the list is empty, so the list is indexed only
        // in the data branch.
        if (holder instanceof MyEmptyHolder){

            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder ;
            myEmptyHolder.emptyTv.setText("暂无设备事件");

        }else  if (holder instanceof MyViewHolder){

            DevicePushModel.PageEventsBean pageEventsBean = pageEventsBeens.get(position);

            final MyViewHolder myViewHolder = (MyViewHolder) holder ;

            myViewHolder.eventName.setText(pageEventsBean.getEvent_topic());
            myViewHolder.eventTime.setText(pageEventsBean.get发生时间());
            myViewHolder.deviceNameTv.setText(pageEventsBean.getDevice_name());
            myViewHolder.currentYaoce.setText(pageEventsBean.get当前遥测值());
            myViewHolder.beforeYaoce.setText(pageEventsBean.get变位前遥测值());

            // Both fields are set to the fixed text 0.00 on every bind, whatever the event.
            myViewHolder.ratedValue.setText("0.00");
            myViewHolder.thresholdValue.setText("0.00");

            // The expanded and read states are kept per event id and reapplied on bind. Opening
            // also hides readFlag; closing leaves it hidden.
            final String eventId = pageEventsBean.getEventid();
            myViewHolder.eventDetailLayout.setVisibility(mExpanded.contains(eventId) ? View.VISIBLE : View.GONE);
            myViewHolder.readFlag.setVisibility(mRead.contains(eventId) ? View.INVISIBLE : View.VISIBLE);
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The branch reads the panel's current visibility, which bind has just set
                    // from mExpanded, so the view and the set stay in step.
                    if (myViewHolder.eventDetailLayout.getVisibility() == View.VISIBLE){
                        // 关闭
                        myViewHolder.eventDetailLayout.setVisibility(View.GONE);
                        mExpanded.remove(eventId);
                    }else{
                        myViewHolder.eventDetailLayout.setVisibility(View.VISIBLE);
                        myViewHolder.readFlag.setVisibility(View.INVISIBLE);
                        mExpanded.add(eventId);
                        // Opening marks the event read permanently; eventId was captured at bind,
                        // so the handler acts on the event this holder shows until the next bind
                        // replaces the listener.
                        mRead.add(eventId);
                    }

                }
            });

            //位移动画效果
            if (mOpenAnimationEnable) {
                addAnimation(myViewHolder);
            }
        }

    }


    /**
     * 动画效果
     */
    public void addAnimation(RecyclerView.ViewHolder holder) {
        if (mOpenAnimationEnable) {
            // Only positions beyond the last animated one animate, so scrolling back does not
            // replay it; e.g. after rows 0 to 5 have animated, rebinding row 3 does nothing, while
            // row 6 animates and sets mLastPosition to 6.
            if (holder.getLayoutPosition() > mLastPosition) {
                BaseAnimation animation = null;
                if (mSelectAnimation != null) {
                    animation = mSelectAnimation;
                }
                for (Animator anim : animation.getAnimators(holder.itemView)) {
                    startAnim(anim);
                }
                mLastPosition = holder.getLayoutPosition();
            }
        }
    }

    /**
     * Applies mDuration and mInterpolator to one of the animators returned by mSelectAnimation.
     */
    private void startAnim(Animator animator) {
        animator.setDuration(mDuration).start();
        animator.setInterpolator(mInterpolator);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for every row when events exist, ITEM_EMPTY for the single placeholder when there
        // are none.
        int type = ((pageEventsBeens.size() == 0) ? ITEM_EMPTY : 1);
        return type;
    }

    @Override
    public int getItemCount() {
        // Size 0 still reports one item so the placeholder row is shown.
        return (pageEventsBeens.size() == 0) ? 1 : pageEventsBeens.size();
    }

    /**
     * Of these views, eventDetailLayout and readFlag are the two whose visibility the bind and
     * click code manage.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView eventName ;
        private TextView eventTime ;
        private TextView currentYaoce ;
        private TextView deviceNameTv ;
        private TextView beforeYaoce ;
        private TextView ratedValue ;
        private TextView thresholdValue ;
        private LinearLayout eventDetailLayout ;
        private ImageView readFlag ;


        public MyViewHolder(View itemView) {
            super(itemView);
            eventName = (TextView) itemView.findViewById(R.id.eventName);
            eventTime = (TextView) itemView.findViewById(R.id.eventTime);
            currentYaoce = (TextView) itemView.findViewById(R.id.currentYaoce);
            deviceNameTv = (TextView) itemView.findViewById(R.id.deviceNameTv);
            beforeYaoce = (TextView) itemView.findViewById(R.id.beforeYaoce);
            ratedValue = (TextView) itemView.findViewById(R.id.ratedValue);
            thresholdValue = (TextView) itemView.findViewById(R.id.thresholdValue);
            eventDetailLayout = (LinearLayout) itemView.findViewById(R.id.eventDetailLayout);
            readFlag = (ImageView) itemView.findViewById(R.id.readFlag);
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

/*
 * Binds a list of 负载排行 entries into rows of item_transformer_load and shows at most the first
 * four. Each row shows the entry's 设备名称 with a fixed suffix and its 负载率 as a percentage. It also
 * shows one of four ColorTextView badges, picked by the band that 负载率 falls into. The constructor
 * stores the caller's list as given, so the caller's later changes to that list appear once the
 * adapter is notified.
 */
package com.norvelio.eeim.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.HomePageDataModel;
import com.norvelio.eeim.view.ColorTextView;

import java.util.List;

public class TransformerLoadAdapter extends RecyclerView.Adapter<TransformerLoadAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * Rows read this list by position, and getItemCount limits which positions are ever requested.
     */
    private List<HomePageDataModel.u53d8u538bu5668Bean.u8d1fu8f7du6392u884cBean> 负载排行;


    public TransformerLoadAdapter(Context mContext, List<HomePageDataModel.u53d8u538bu5668Bean.u8d1fu8f7du6392u884cBean> 负载排行){
        this.mContext = mContext;
        this.负载排行 = 负载排行;
    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own size attributes apply.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_transformer_load, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomePageDataModel.u53d8u538bu5668Bean.u8d1fu8f7du6392u884cBean 负载排行Bean = 负载排行.get(position);
        String 设备名称 = 负载排行Bean.get设备名称();
        int 负载率 = 负载排行Bean.get负载率();
        holder.transformerNameTv.setText(设备名称+"负载率 ");
        holder.transformerLoadTv.setText(负载率+"%");
        // The four bands cover every int with no gap or overlap: above 100, then 71 to 100, then
        // 31 to 70, then 30 or below, which includes negatives. Every branch sets all four badges,
        // so a recycled holder never keeps a badge from an earlier row. For example, 120 shows
        // only guozaiImg, 85 only zhongzaiImg, 50 only jingjiImg and 20 only qingzaiImg.
        if (负载率 > 100){
            holder.guozaiImg.setVisibility(View.VISIBLE);
            holder.zhongzaiImg.setVisibility(View.GONE);
            holder.qingzaiImg.setVisibility(View.GONE);
            holder.jingjiImg.setVisibility(View.GONE);
        }else if (负载率>70&&负载率<=100){
            holder.guozaiImg.setVisibility(View.GONE);
            holder.zhongzaiImg.setVisibility(View.VISIBLE);
            holder.qingzaiImg.setVisibility(View.GONE);
            holder.jingjiImg.setVisibility(View.GONE);
        }else if (负载率 >30&&负载率<=70){
            holder.guozaiImg.setVisibility(View.GONE);
            holder.zhongzaiImg.setVisibility(View.GONE);
            holder.qingzaiImg.setVisibility(View.GONE);
            holder.jingjiImg.setVisibility(View.VISIBLE);
        }else if (负载率 <= 30){
            holder.guozaiImg.setVisibility(View.GONE);
            holder.zhongzaiImg.setVisibility(View.GONE);
            holder.qingzaiImg.setVisibility(View.VISIBLE);
            holder.jingjiImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the list size and 4. A list of 7 entries gives 4 rows, a list of
        // 2 gives 2, and an empty list gives none.
        return 负载排行.size()<4?负载排行.size():4;
    }

    /**
     * Looks up the six child views once for each inflated row, so onBindViewHolder only sets their
     * text and visibility.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private ColorTextView zhongzaiImg;
        private ColorTextView guozaiImg;
        private ColorTextView jingjiImg;
        private ColorTextView qingzaiImg;
        private TextView transformerNameTv;
        private TextView transformerLoadTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            zhongzaiImg = (ColorTextView) itemView.findViewById(R.id.zhongzaiImg);
            guozaiImg = (ColorTextView) itemView.findViewById(R.id.guozaiImg);
            jingjiImg = (ColorTextView) itemView.findViewById(R.id.jingjiImg);
            qingzaiImg = (ColorTextView) itemView.findViewById(R.id.qingzaiImg);
            transformerNameTv = (TextView) itemView.findViewById(R.id.transformerNameTv);
            transformerLoadTv = (TextView) itemView.findViewById(R.id.transformerLoadTv);
        }
    }
}

/*
 * Shows the message-centre page with a search icon and a read-all action. The search icon opens
 * EventSearchDialog for a result and passes the last saved criteria if there are any. When the
 * dialog returns result code 110, onActivityResult keeps the returned MsgSearchBean for the next
 * search. Read-all only shows a toast.
 */
package com.norvelio.eeim.ui.infocenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment;
import com.norvelio.eeim.bean.MsgSearchBean;
import com.norvelio.eeim.ui.infocenter.activity.EventSearchDialog;
import com.norvelio.eeim.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 全部消息
 */
public class TotalEventFragment extends MySwipeBackBaseFragment {
    /**
     * Request code passed to startActivityForResult for the search dialog. onActivityResult
     * switches on the result code, not on this value.
     */
    public static final int REQUEST_CODE = 100;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.eventMsgRv)
    RecyclerView eventMsgRv;
    @BindView(R.id.searchImg)
    ImageView searchImg;
    @BindView(R.id.readAllTv)
    TextView readAllTv;
    private MsgSearchBean msgSearchBean;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_total_event;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("信息中心");

    }

    @OnClick({R.id.searchImg, R.id.readAllTv})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchImg:
                Intent intent = new Intent(activity, EventSearchDialog.class);
                if (msgSearchBean != null) {
                    // Pre-fills the dialog with the earlier criteria. On the first search
                    // msgSearchBean is null, so no extra is sent.
                    intent.putExtra("search", msgSearchBean);
                }
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.readAllTv:
                ToastUtil.showToast(activity, "全部已读");
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 110:
                // Result code 110 is expected to carry a MsgSearchBean under "search". data is
                // read without a null check, so that result must come with an Intent.
                msgSearchBean = (MsgSearchBean) data.getSerializableExtra("search");

                break;
        }
    }
}

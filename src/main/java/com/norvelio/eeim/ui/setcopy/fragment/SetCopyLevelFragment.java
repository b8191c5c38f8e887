/*
 * Shows a vertical list of SetCopyModel items passed in through the fragment arguments, and opens
 * a detail screen for the tapped item. newInstance stores the list in the arguments bundle under
 * "list". onInitView reads the list back, builds an ArticleRecyclerViewAdapter over it and
 * registers the click handler; it relies on article_recyclerView already being bound. The click
 * handler indexes the same list the adapter was built from, so an adapter position maps straight
 * to a model.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.ArticleRecyclerViewAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.SetCopyModel;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;

import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class SetCopyLevelFragment extends MyBaseFragment {

    @BindView(R.id.articleRecyclerView)
    RecyclerView article_recyclerView;


    private ArticleRecyclerViewAdapter articleRecyclerViewAdapter;//适配器

    private static final String TAG = SetCopyLevelFragment.class.getSimpleName();
    private List<SetCopyModel> models;

    /**
     * The list object must be Serializable at runtime, for example an ArrayList; otherwise the
     * cast throws ClassCastException.
     */
    public static SetCopyLevelFragment newInstance(List<SetCopyModel> models) {
        SetCopyLevelFragment newFragment = new SetCopyLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) models);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_set_copy_level;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was built through newInstance, so creating it
        // any other way makes this line throw.
        models = (List<SetCopyModel>) getArguments().getSerializable("list");
        article_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            /*
        实例化适配器并将列表项内容，与适配器关联  */
        articleRecyclerViewAdapter = new ArticleRecyclerViewAdapter(models,article_recyclerView);
        article_recyclerView.setAdapter(articleRecyclerViewAdapter);

        articleRecyclerViewAdapter.setItemClickListener(new ArticleRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The extras tell FragmentContainerActivity which fragment class to show, and
                // carry the tapped model's id with isMount set to false.
                Intent intent = new Intent(activity, FragmentContainerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name_tag", ArticleDetailFragment.class.getName());
                bundle.putString("modelId",models.get(position).getModelId());
                bundle.putBoolean("isMount",false);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Adds an elastic overscroll effect at the top and bottom ends of the list.
        OverScrollDecoratorHelper.setUpOverScroll(article_recyclerView,
                OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

    }


    /**
     * Both lifecycle overrides only delegate to super.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}

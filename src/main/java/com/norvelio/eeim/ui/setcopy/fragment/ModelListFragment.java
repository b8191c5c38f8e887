/*
 * Lets the user choose a parent model from a List<TreeNode> passed in the arguments under "lists".
 * Tapping a row, or the notParent view, puts "name" and "parentId" extras into an Intent. It hands
 * them to the host activity through setResult with result code PARENT_NAME and then finishes that
 * activity. The caller reads the choice from its activity result.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.ModelRvAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.TreeNode;

import java.util.List;

public class ModelListFragment extends MyBaseFragment {

        private static final String TAG = "ModelListFragment";
        @BindView(R.id.modelRv)
        RecyclerView modelRv;
        private List<TreeNode> treeNodes;
        /**
         * Used as the result code, not a request code, for both the row choice and the no-parent
         * choice.
         */
        public static final int PARENT_NAME = 1;

        @Override
        protected int inFlateView(){
                return R.layout.fragment_model_list;
        }

        @Override
        public void onInitView(View view,Bundle savedInstanceState){
                setLeftViewText("已有模型");
                // Unchecked cast; a missing "lists" entry gives null, and the adapter then
                // receives null.
                treeNodes=(List<TreeNode>)getArguments().getSerializable("lists");
                modelRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                ModelRvAdapter modelRvAdapter=new ModelRvAdapter(treeNodes);
                modelRvAdapter.setListener(new ModelRvAdapter.OnItemListener(){
                        @Override
                        public void OnItemClickListener(View v,int position){
                                // position indexes the same list that was given to the adapter, so
                                // row and node line up.
                                String name=treeNodes.get(position).getName();
                                String id=treeNodes.get(position).getId();
                                Intent i=new Intent();
                                i.putExtra("name",name);
                                i.putExtra("parentId",id);
                                // setResult must come before finish() for the extras to reach the
                                // caller.
                                getActivity().setResult(PARENT_NAME,i);
                                getActivity().finish();
                        }
                });
                modelRv.setAdapter(modelRvAdapter);
        }

        /**
         * Reached through the binder's debouncing listener on notParent.
         */
        @OnClick(R.id.notParent)
        protected void onClick(View v){
                switch(v.getId()){
                        case R.id.notParent:
                                Intent i=new Intent();
                                i.putExtra("name","无");
                                // "0" is the parent id that ModelTreeFragment.setTreeNodesLevel
                                // treats as a top-level node.
                                i.putExtra("parentId","0");
                                getActivity().setResult(PARENT_NAME,i);
                                getActivity().finish();
                                break;
                        default:break;
                }
        }
}

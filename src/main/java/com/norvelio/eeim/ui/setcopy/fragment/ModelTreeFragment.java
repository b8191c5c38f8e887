/*
 * Mounts a device onto a chosen model node. onInitView reads the device name and id from the
 * arguments and requests the model list. On success the models become TreeNodes, are built into a
 * tree, flattened depth-first into lists and given levels for indentation. That list feeds
 * ModelTreeRvAdapter. Tapping a row opens a confirm dialog; confirming sends deviceMount, and
 * success posts a MessageEvent and finishes the activity.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.ModelTreeRvAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.TreeNode;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.model.SetCopyModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.DialogUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.util.TreeBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The only state shared across callbacks is models, lists and the two argument strings.
 */
public class ModelTreeFragment extends MyBaseFragment {
        @BindView(R.id.modelRv)
        RecyclerView modelRv;
        private List<SetCopyModel> models;
        /**
         * Display order of the adapter; filled only by getRVList and indexed directly by row
         * position in the click handler.
         */
        List<TreeNode> lists=new ArrayList<>();
        private ModelTreeRvAdapter modelTreeAdapter;
        /**
         * Used only in the confirmation message text.
         */
        private String name;
        /**
         * Sent with the chosen node id in deviceMount.
         */
        private String deviceId;

        @Override
        protected int inFlateView(){
                return R.layout.fragment_model_tree;
        }

        @Override
        public void onInitView(View view,Bundle savedInstanceState){
                setLeftViewText("设备挂载");
                name=getArguments().getString("deviceName");
                deviceId=getArguments().getString("deviceId");
                getModel();
        }

        private void getModel(){
                NetworkUtil networkUtil=new NetworkUtil(activity);
                // The response must be a JSON object with a "model" array, or the parsing below
                // throws.
                networkUtil.getCompanysModel(0,new NetworkClient(){
                        @Override
                        public void dataSuccess(Object object){
                                super.dataSuccess(object);
                                JsonObject jsonObject=new JsonParser().parse(object.toString()).getAsJsonObject();
                                JsonArray modelsJsonArray=jsonObject.getAsJsonArray("model");
                                // A TypeToken keeps the generic element type, so Gson builds
                                // SetCopyModel objects instead of maps.
                                Type list=new TypeToken<ArrayList<SetCopyModel>>(){}.getType();
                                models=new Gson().fromJson(modelsJsonArray.toString(),list);
                                // An empty or null result leaves the RecyclerView without an
                                // adapter.
                                if(models!=null&&models.size()>0){
                                        initModelRV();
                                }
                        }

                        @Override
                        public void dataFailure(Object object){
                                super.dataFailure(object);
                        }
                });
        }



        private void initModelRV(){
                modelRv.setLayoutManager(new LinearLayoutManager(activity));
                // Always true when called from getModel, which already checked the size.
                if(models.size()>0){
                        List<TreeNode> list=new ArrayList<>();
                        for(int i=0;i<models.size();i++){
                                SetCopyModel model=models.get(i);
                                // Each model keeps its own id and parent id, which TreeBuilder and
                                // setTreeNodesLevel match on.
                                TreeNode abnormalTypesBean=new TreeNode(model.getModelId(),model.get名称(),model.getParentId(),model.get标签(),model.getTagId());
                                list.add(abnormalTypesBean);
                        }
                        // Only the nodes this returns, with their children, are flattened into
                        // lists.
                        List<TreeNode> treeNodes=TreeBuilder.buildByRecursive(list);
                        // Pre-order flattening: roots [A[B,C], D] give lists A, B, C, D, so each
                        // child follows its parent.
                        getRVList(treeNodes);
                        // Levels are set from the parent ids on the depth-first list, so each
                        // parent is visited before its children.
                        setTreeNodesLevel(lists);
                        modelTreeAdapter=new ModelTreeRvAdapter(lists);
                        modelTreeAdapter.setListener(new ModelTreeRvAdapter.OnItemListener(){
                                @Override
                                public void OnItemClickListener(View v,int position){
                                        // Row position maps straight into lists, the same list the
                                        // adapter was built with.
                                        final TreeNode treeNode=lists.get(position);
                                        final String id=treeNode.getId();
                                        final String modelName=treeNode.getName();
                                        // Nothing is sent until the user picks an item in the
                                        // dialog.
                                        DialogUtil.showMsgDialog(activity,"提示","是否将 ‘"+name+"’ 挂载到层级为 ‘"+modelName+"’ 的模型上面",new DialogUtil.OnDialogItemClickListener(){
                                                @Override
                                                public void onItemClick(int position){
                                                        NetworkUtil networkUtil=new NetworkUtil(activity);
                                                        // id is the tapped node's id, which becomes the
                                                        // mount target for deviceId.
                                                        networkUtil.deviceMount(deviceId,id,new NetworkClient(){
                                                                @Override
                                                                public void dataSuccess(Object object){
                                                                        super.dataSuccess(object);
                                                                        ToastUtil.showToast(activity,"设备挂载成功");
                                                                        //刷新设备列表数据
                                                                        MessageEvent messageEvent=new MessageEvent("刷新设备列表数据");
                                                                        // Delivered to MessageEvent subscribers on the
                                                                        // default bus before this screen closes.
                                                                        EventBus.getDefault().post(messageEvent);
                                                                        getActivity().finish();
                                                                }

                                                                @Override
                                                                public void dataFailure(Object object){
                                                                        super.dataFailure(object);
                                                                        // On failure the screen stays open, so the user can
                                                                        // pick another node.
                                                                        ToastUtil.showToast(activity,"设备挂载失败");
                                                                }
                                                        });
                                                }
                                        });
                                }
                        });
                        modelRv.setAdapter(modelTreeAdapter);
                }
        }

        /**
         * Recursive depth-first walk that appends each node and then its children; a null or empty
         * child list ends that branch.
         */
        private void getRVList(List<TreeNode> models){
                if(models!=null&&models.size()>0){
                        for(TreeNode model:models){
                                lists.add(model);
                                getRVList(model.getChildren());
                        }
                }
        }

        /**
         * Example: A(id 1, parent 0), B(id 2, parent 1), C(id 3, parent 2). The first pass sets A
         * to 0. The second sets B to A's level + 1 = 1 and C to 2.
         */
        private void setTreeNodesLevel(List<TreeNode> lists){
                for(TreeNode treeNodes:lists){
                        // getParentId() must be non-null for every node, or equals throws.
                        if(treeNodes.getParentId().equals("0")){
                                treeNodes.setLevel(0);
                        }
                }
                // A node whose parent id matches no id in the list keeps the level it had before
                // this pass.
                for(int i=0;i<lists.size();i++){
                        TreeNode treeNodes=lists.get(i);
                        String parentId=treeNodes.getParentId();
                        for(TreeNode nodes:lists){
                                // If several nodes share that id, the last match in list order
                                // sets the level.
                                if(parentId.equals(nodes.getId())){
                                        treeNodes.setLevel(nodes.getLevel()+1);
                                }
                        }
                }
        }
}

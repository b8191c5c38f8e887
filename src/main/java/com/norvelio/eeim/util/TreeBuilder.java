/*
 * Links flat TreeNode objects into a tree by adding each node to its parent's own children list.
 * It starts from nodes whose parentId is "0" and returns those roots in list order.
 */
package com.norvelio.eeim.util;

import com.norvelio.eeim.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：把平铺的节点按parentId组装成树，返回顶层节点（parentId为"0"）；子节点就是传入的同一批对象
 */
public class TreeBuilder {

    public static List<TreeNode> buildByRecursive(List<TreeNode> nodes) {
        List<TreeNode> roots = new ArrayList<>();
        for (TreeNode node : nodes) {
            if ("0".equals(node.getParentId())) {
                roots.add(findChildren(node, nodes));
            }
        }
        return roots;
    }

    private static TreeNode findChildren(TreeNode parent, List<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            // Each call scans the whole list, so a node with a null id gets no children. Children
            // are appended to the existing list, so building twice from the same nodes adds them
            // twice.
            if (node != parent && parent.getId() != null && parent.getId().equals(node.getParentId())) {
                parent.getChildren().add(findChildren(node, nodes));
            }
        }
        return parent;
    }
}

// Stand-in for me.texy.treeview.TreeNode: a node of the library's tree (its value and depth).
package me.texy.treeview;

public class TreeNode {
    private final Object value;
    private int level;

    public TreeNode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

/*
 * A leaf entry in the video tree that wraps one ReviewVideo and carries a mutable index and
 * selected flag for the list to read and set.
 */
package com.dorterio.ruitong.ui.learn.bean.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo;

import java.util.List;

/**
 * 四级节点（视频项，叶子节点）
 **/
public class FourthNode extends BaseNode {
    private int index;// 相对上一个节点的索引
    private boolean selected;
    private final ReviewVideo video;

    public FourthNode(ReviewVideo video) {
        this.video = video;
    }

    public ReviewVideo getVideo() {
        return video;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks the node as having no children, so the tree adapter treats it as a
        // leaf.
        return null;
    }
}

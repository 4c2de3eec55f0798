/*
 * Third-level tree node that holds its ReviewVideo and a fixed child list, and it starts
 * collapsed.
 */
package com.dorterio.ruitong.ui.learn.bean.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo;

import java.util.List;

/**
 * 三级节点
 **/
public class ThirdNode extends BaseExpandNode {
    private int index;// 相对上一个节点的索引
    private final List<BaseNode> childNode;
    private final ReviewVideo video;

    /**
     * The list is stored as passed, so getChildNode returns the caller's own list, and index stays
     * 0 until setIndex is called.
     */
    public ThirdNode(List<BaseNode> childNode, ReviewVideo video) {
        this.childNode = childNode;
        this.video = video;
        setExpanded(false);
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

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}

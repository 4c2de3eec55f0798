/*
 * Second-level tree node that holds its ReviewVideo and child list. It starts collapsed, so its
 * children appear only after a tap on the row.
 */
package com.dorterio.ruitong.ui.learn.bean.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo;

import java.util.List;

/**
 * 二级节点
 **/
public class SecondNode extends BaseExpandNode {
    /**
     * SecondProvider reads this to number titles, so it must be set before binding when numbering
     * is on.
     */
    private int index;// 相对上一个节点的索引
    private List<BaseNode> childNode;
    private final ReviewVideo video;

    public SecondNode(List<BaseNode> childNode, ReviewVideo video) {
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

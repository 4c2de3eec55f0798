/*
 * Adapter for a four-level expandable tree list. getItemType maps each node class to view type 1
 * to 4, and the registered providers bind rows and handle clicks for the matching type. The nested
 * count lives here, and SecondProvider reads it through a lambda, so a later setNestedCount
 * changes how second-level titles render on the next bind.
 */
package com.dorterio.ruitong.ui.learn.adapter.tree;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorterio.ruitong.ui.learn.adapter.tree.provider.FirstProvider;
import com.dorterio.ruitong.ui.learn.adapter.tree.provider.FourthProvider;
import com.dorterio.ruitong.ui.learn.adapter.tree.provider.SecondProvider;
import com.dorterio.ruitong.ui.learn.adapter.tree.provider.ThridProvider;
import com.dorterio.ruitong.ui.learn.bean.tree.FirstNode;
import com.dorterio.ruitong.ui.learn.bean.tree.FourthNode;
import com.dorterio.ruitong.ui.learn.bean.tree.SecondNode;
import com.dorterio.ruitong.ui.learn.bean.tree.ThirdNode;

import java.util.List;

/**
 * 菜单树
 */
public class NodeTreeAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;


    public NodeTreeAdapter() {
        addNodeProvider(new FirstProvider());
        // The lambda reads the field when it is called, not when the provider is built, so
        // SecondProvider sees the latest value.
        addNodeProvider(new SecondProvider(() -> nestedCount));
        addNodeProvider(new ThridProvider());
        addNodeProvider(new FourthProvider());

    }

    /**
     * -1 means not set; SecondProvider numbers its titles only when this is 4.
     */
    private int nestedCount = -1;

    public void setNestedCount(int nestedCount) {
        this.nestedCount = nestedCount;
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int i) {
        BaseNode node = data.get(i);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        } else if (node instanceof ThirdNode) {
            return 3;
        } else if (node instanceof FourthNode) {
            return 4;
        }
        return -1;
    }
}

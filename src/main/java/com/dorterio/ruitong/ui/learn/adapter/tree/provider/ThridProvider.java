/*
 * Draws and handles clicks for the third level of a node tree list. convert shows the node's video
 * title and an arrow that follows the node's expanded state, and onClick toggles that state
 * through the adapter.
 */
package com.dorterio.ruitong.ui.learn.adapter.tree.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorterio.ruitong.R;
import com.dorterio.ruitong.ui.learn.bean.tree.ThirdNode;

/**
 * 三级节点
 **/
public class ThridProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ThirdNode node = (ThirdNode) data;
        helper.setText(R.id.tv_two_name, node.getVideo().getTitle());
        helper.setImageResource(R.id.iv_down, node.isExpanded() ? R.drawable.icon_two_up : R.drawable.icon_two_down);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (((ThirdNode) data).isExpanded()) {
            getAdapter().collapse(position);
        } else {
            // Expanding through expandAndCollapseOther also collapses other expanded nodes. The
            // arrow is redrawn because convert reads isExpanded.
            getAdapter().expandAndCollapseOther(position);
        }
    }

    /**
     * This must equal the value NodeTreeAdapter.getItemType returns for ThirdNode.
     */
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_third;
    }
}

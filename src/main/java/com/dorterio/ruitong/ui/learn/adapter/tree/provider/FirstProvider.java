/*
 * Binds view type 1, the top-level tree row, by showing the FirstNode's video title in the
 * item_node_first layout. onClick hands data that is not a FirstNode to the adapter's
 * expand-or-collapse with the shared EXPAND_COLLAPSE_PAYLOAD, so the payload overload of convert
 * can react to it. setArrowSpin turns the row's arrow to 0° when the row is expanded and to 90°
 * when it is collapsed.
 */
package com.dorterio.ruitong.ui.learn.adapter.tree.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorterio.ruitong.R;
import com.dorterio.ruitong.ui.learn.adapter.tree.NodeTreeAdapter;
import com.dorterio.ruitong.ui.learn.bean.tree.FirstNode;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FirstNode node = (FirstNode) data;
        helper.setText(R.id.title, node.getVideo().getTitle());
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // The payload list may carry other objects. The int cast comes after the instanceof check,
        // so a non-Integer never reaches it.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == NodeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
            }
        }
    }

    /**
     * 使用动画变化箭头
     *
     * @param isAnimate 是否使用动画
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNode entity = (FirstNode) data;
        ImageView imageView = helper.getView(R.id.iv);
        // Expanded rows rest at 0 degrees and collapsed rows at 90, so each toggle moves the arrow
        // a quarter turn.
        if (entity.isExpanded()) {
            if (isAnimate) {
                // The animated path takes 200 ms and slows toward the end. The non-animated path
                // jumps straight to the angle.
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            } else {
                imageView.setRotation(90f);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (data instanceof FirstNode) {
            return;
        }
        // The payload asks for a partial rebind through the payload overload of convert instead of
        // a full convert.
        getAdapter().expandOrCollapse(position, true, true, NodeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    @Override
    public int getItemViewType() {
        // Must equal the type NodeTreeAdapter.getItemType returns for FirstNode.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first;
    }
}

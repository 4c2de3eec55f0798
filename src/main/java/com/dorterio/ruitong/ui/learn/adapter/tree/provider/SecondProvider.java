/*
 * Binds view type 2, the expandable second-level rows. The title gets a leading icon when wkBuy is
 * 1 and a 1-based number prefix when the adapter's nested count is 4, and the arrow image follows
 * the expanded flag. A tap collapses an open row, or opens this one while closing the others.
 */
package com.dorterio.ruitong.ui.learn.adapter.tree.provider;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorterio.ruitong.R;
import com.dorterio.ruitong.ui.learn.adapter.tree.CourseVideoTreeUtils;
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo;
import com.dorterio.ruitong.ui.learn.bean.tree.SecondNode;

/**
 * 二级节点
 **/
public class SecondProvider extends BaseNodeProvider {
    /**
     * Callback supplied by NodeTreeAdapter. It is read on every bind, so setNestedCount takes
     * effect without rebuilding the provider.
     */
    private CourseVideoTreeUtils.OnGetNestedCount mOnGetNestedCount;

    public SecondProvider(CourseVideoTreeUtils.OnGetNestedCount onGetNestedCount) {
        this.mOnGetNestedCount = onGetNestedCount;
    }

    private int getNestedCount() {
        // Without a callback the count is -1, so titles are never numbered.
        return mOnGetNestedCount != null ? mOnGetNestedCount.get() : -1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SecondNode node = (SecondNode) data;
        ReviewVideo videoTree = node.getVideo();
        int nestedCount = getNestedCount();
        TextView tvName = (TextView) helper.getView(R.id.title);
        if (videoTree.isWkBuy() == 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_wk_zj);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
            // size is set first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvName.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Cleared here so a recycled view does not keep the icon from another row.
            tvName.setCompoundDrawables(null, null, null, null);
        }
        if (nestedCount == 4) {
            // Example: index 0 with the title "Intro" shows "1.Intro".
            tvName.setText((node.getIndex() + 1) + "." + videoTree.getTitle());
        } else {
            tvName.setText(videoTree.getTitle());
        }
        if (node.isExpanded()) {
            helper.setImageResource(R.id.iv, R.drawable.icon_two_up);
        } else {
            helper.setImageResource(R.id.iv, R.drawable.icon_two_down);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Errors while expanding or collapsing are logged, and the tap is dropped instead of
        // crashing.
        try {
            SecondNode entity = (SecondNode) data;
            if (entity.isExpanded()) {
                getAdapter().collapse(position);
            } else {
                getAdapter().expandAndCollapseOther(position);
            }
        } catch (Exception e) {
            Log.e("SecondProvider", "Failed to expand or collapse node at position " + position, e);
        }
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }
}

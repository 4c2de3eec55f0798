/*
 * Binds view type 4, the leaf rows of the tree, whose look depends on the ReviewVideo's wkBuy flag
 * and vType. For wkBuy 1 or 2 only the name is styled. Otherwise vType "0" shows a learn-status
 * label and play icon, "1" a file icon and a label chosen by downLoadState, "2" a link icon, and
 * "3" a tag label with a play icon and no status. A tap passes the node to
 * CourseVideoTreeUtils.singleNodeItemSelect with a factory that builds a selected copy, and the
 * selected flag drives the icon and the selected states on the next bind.
 */
package com.dorterio.ruitong.ui.learn.adapter.tree.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorterio.ruitong.R;
import com.dorterio.ruitong.ui.learn.adapter.tree.CourseVideoTreeUtils;
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo;
import com.dorterio.ruitong.ui.learn.bean.tree.FourthNode;

/**
 * 视频项
 **/
public class FourthProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FourthNode node = (FourthNode) data;
        ReviewVideo videoTree = node.getVideo();
        helper.setText(R.id.tv_video_name, videoTree.getTitle());
        TextView tvName = (TextView) helper.findView(R.id.tv_video_name);
        TextView tvLearnStatus = (TextView) helper.findView(R.id.tv_learn_status);
        TextView tvLb = (TextView) helper.findView(R.id.tv_lb);
        ImageView ivLeft = (ImageView) helper.findView(R.id.iv_left_img);

        // Each branch sets visibility itself because a recycled view keeps whatever a previous row
        // set.
        if (tvName != null) {
            // Values 1 and 2 hide the icon, status and tag views; only the name's selected state
            // is updated.
            if (videoTree.isWkBuy() == 1 || videoTree.isWkBuy() == 2) {
                tvLearnStatus.setVisibility(View.GONE);
                ivLeft.setVisibility(View.GONE);
                tvLb.setVisibility(View.GONE);
                tvName.setSelected(node.isSelected());
            } else {
                // An empty vType hides all three extras (else branch). A vType outside "0" to "3"
                // shows the icon and leaves the status and tag views as the recycled view had
                // them.
                if (!"".equals(videoTree.getVType())) {
                    ivLeft.setVisibility(View.VISIBLE);
                    if (videoTree.getVType().equals("0")) {
                        tvLearnStatus.setVisibility(View.VISIBLE);
                        tvLearnStatus.setBackgroundResource(android.R.color.transparent);
                        tvName.setSelected(node.isSelected());
                        // In this branch only lbType "5" shows the tag label.
                        if ("5".equals(videoTree.getLbType())) {
                            tvLb.setVisibility(View.VISIBLE);
                            tvLb.setText("录播");
                        } else {
                            tvLb.setVisibility(View.GONE);
                        }
                        // learnStatus "1" and "2" pick fixed texts. Null or any other value falls
                        // through to the noLearn string resource.
                        if (TextUtils.equals(node.getVideo().getLearnStatus(), "1")) {
                            tvLearnStatus.setText("已学完");
                        } else if (TextUtils.equals(node.getVideo().getLearnStatus(), "2")) {
                            tvLearnStatus.setText("未学完");
                        } else {
                            tvLearnStatus.setText(getContext().getResources().getText(R.string.noLearn));
                        }
                        // This runs after the status text is set, so a selected row always
                        // replaces its stored status with a fixed text.
                        if (node.isSelected()) {
                            ivLeft.setImageResource(R.drawable.icon_video_play_little);
                            tvLearnStatus.setText("正在学");
                        } else {
                            ivLeft.setImageResource(R.drawable.icon_video_play_little_normal);
                        }
                        tvLearnStatus.setSelected(node.isSelected());
                    } else if (videoTree.getVType().equals("1")) {
                        tvLearnStatus.setVisibility(View.VISIBLE);
                        tvLearnStatus.setBackgroundResource(R.drawable.shape_file_20);
                        ivLeft.setImageResource(R.drawable.icon_ml_file);
                        tvName.setSelected(node.isSelected());
                        // Only state 1 counts as downloaded. Any other value is written back as 0,
                        // so after binding the bean holds only 0 or 1.
                        if (videoTree.getDownLoadState() == 1) {
                            tvLearnStatus.setText("查看");
                            videoTree.setDownLoadState(1);
                        } else {
                            tvLearnStatus.setText("下载");
                            videoTree.setDownLoadState(0);
                        }
                        tvLb.setVisibility(View.GONE);
                    } else if (videoTree.getVType().equals("2")) {
                        tvLearnStatus.setVisibility(View.VISIBLE);
                        tvLearnStatus.setBackgroundResource(R.drawable.shape_file_20);
                        tvLb.setVisibility(View.GONE);
                        ivLeft.setImageResource(R.drawable.icon_ml_link);
                        tvName.setSelected(node.isSelected());
                        tvLearnStatus.setVisibility(View.VISIBLE);
                        tvLearnStatus.setText("查看");
                    } else if (videoTree.getVType().equals("3")) {
                        // These rows hide the status view and use the tag label in its place.
                        tvLearnStatus.setVisibility(View.GONE);
                        tvLb.setVisibility(View.VISIBLE);
                        tvLb.setText("直播");
                        tvLearnStatus.setVisibility(View.GONE);
                        if (node.isSelected()) {
                            ivLeft.setImageResource(R.drawable.icon_video_play_little);
                        } else {
                            ivLeft.setImageResource(R.drawable.icon_video_play_little_normal);
                        }
                        tvName.setSelected(node.isSelected());
                        tvLearnStatus.setSelected(node.isSelected());
                    }
                } else {
                    tvLearnStatus.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.GONE);
                    tvLb.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The cast holds because type 4, the only type this provider handles, is given only to
        // FourthNode by getItemType.
        FourthNode node = (FourthNode) data;
        BaseNodeAdapter adapter = getAdapter();

        // With no adapter, the click does nothing.
        if (adapter != null) {
            // A new FourthNode is built instead of flipping the flag on the tapped one. It keeps
            // the same video and index and is marked selected, and the factory goes to the helper
            // along with the tapped node and its index.
            CourseVideoTreeUtils.singleNodeItemSelect(adapter, data, node.getIndex(), () -> {
                FourthNode newNode = new FourthNode(node.getVideo());
                newNode.setIndex(node.getIndex());
                newNode.setSelected(true);
                return newNode;
            });
        }
    }

    @Override
    public int getItemViewType() {
        // Must equal the type NodeTreeAdapter.getItemType returns for FourthNode.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_fourth;
    }
}

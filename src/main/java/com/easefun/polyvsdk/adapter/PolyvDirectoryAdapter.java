/*
 * Shows a list of video entries as RecyclerView rows, each with the entry's name, a
 * learning-status label and a status icon, and highlights the entries flagged as selected. Rows
 * are filled from the list handed to the constructor: onBindViewHolder reads the bean at each
 * position, and a row click passes that position and bean to the listener set through
 * setOnItemClickListener, if one is set. The highlight follows each bean's isSelect flag, so it
 * reflects whatever flags the beans hold when their rows are bound.
 */
package com.easefun.polyvsdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyvsdk.bean.PolyVideoListBean;
import com.easefun.polyvsdk.util.PolyvImageLoader;
import com.dorterio.ruitong.polyv.lib.R;

import java.util.List;

public class PolyvDirectoryAdapter extends RecyclerView.Adapter<PolyvDirectoryAdapter.ViewHolder> {
    /**
     * Kept as the caller's list; may be null, which getItemCount reports as zero rows.
     */
    private List<PolyVideoListBean> polyVideoListBeans;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public PolyvDirectoryAdapter(List<PolyVideoListBean> polyVideoListBeans, Context context) {
        this.polyVideoListBeans = polyVideoListBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public PolyvDirectoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row's root layout parameters are not resolved against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.item_polyv_directory_view, null);
        return new PolyvDirectoryAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull PolyvDirectoryAdapter.ViewHolder holder, int position) {
        holder.tv_name.setText(polyVideoListBeans.get(position).getVideoName());
        // A learn status of "1" or "2" gets its own fixed label; any other value, null included,
        // falls through to the string resource, since TextUtils.equals accepts null.
        if (TextUtils.equals(polyVideoListBeans.get(position).getLearnStatus(), "1")) {
            holder.tv_status.setText("已学完");
        } else if (TextUtils.equals(polyVideoListBeans.get(position).getLearnStatus(), "2")) {
            holder.tv_status.setText("未学完");
        } else {
            holder.tv_status.setText(context.getResources().getText(R.string.learn_status_kg));
        }
        // For a selected entry the status text set above is replaced by a fixed label, so a
        // selected row shows it whatever its learn status.
        if (polyVideoListBeans.get(position).isSelect()) {
            holder.con_bg.setBackgroundResource(R.drawable.polyv_shap_item_select);
            holder.tv_name.setTextColor(Color.parseColor("#74a2ff"));
            holder.tv_status.setTextColor(Color.parseColor("#74A2FF"));
            holder.tv_status.setText("正在学");
            // Each branch sets the background, both text colors and the icon, so a recycled holder
            // does not keep the look or GIF of the row it showed before.
            PolyvImageLoader.getInstance().loadGifImage(context, "file:///android_asset/play_video.gif", holder.iv_status);
        } else {
            holder.con_bg.setBackgroundResource(R.drawable.polyv_shap_item_unselect);
            holder.tv_name.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_status.setTextColor(Color.parseColor("#D5D6D8"));
            holder.iv_status.setImageResource(R.drawable.stop_video);
        }
        // A new listener is attached on every bind and reports the position captured during that
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,polyVideoListBeans.get(position));
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return polyVideoListBeans == null ? 0 : polyVideoListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_status;
        TextView tv_name;
        TextView tv_status;
        ConstraintLayout con_bg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These IDs must exist in the row layout, or the fields stay null and binding fails.
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            con_bg = (ConstraintLayout) itemView.findViewById(R.id.con_bg);
        }
    }

    private PolyVideoListBean getItemData(int position) {
        // Returns null when the list is null or the position is past the last index: with three
        // items, position 3 gives 2 >= 3, which is false, so null.
        return polyVideoListBeans != null && polyVideoListBeans.size() - 1 >= position?polyVideoListBeans.get(position):null;
    }

    public void setAnswerSelectCallback(AnswerSelectCallback answerSelectCallback) {
        this.answerSelectCallback = answerSelectCallback;
    }

    private AnswerSelectCallback answerSelectCallback;

    public interface OnItemClickListener{
        void onItemClick(int position,PolyVideoListBean polyVideoListBean);
    }

    public interface AnswerSelectCallback {
        void onSelectAnswer(Integer questionId, boolean isCorrect);
    }
}

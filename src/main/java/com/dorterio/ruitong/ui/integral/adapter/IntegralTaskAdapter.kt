/*
 * Binds task rows so that consecutive tasks render as grouped cards. Each item's positionType
 * decides whether the row shows the group title, which rounded or plain background it gets, and
 * its top and bottom margins. Its state picks the action button's label and background.
 */
package com.dorterio.ruitong.ui.integral.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ItemJfrwViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.integral.bean.IntegralTaskBean
import com.dorterio.ruitong.util.load

class IntegralTaskAdapter : BasicAdapter<IntegralTaskBean, ItemJfrwViewBinding>(){
    /**
     * Computed once as 10dp in pixels and used as the gap above and below each card group.
     */
    private val margin by lazy { SizeUtils.dp2px(10f) }

    override fun convert(
        binding: ItemJfrwViewBinding,
        item: IntegralTaskBean,
        position: Int
    ) {
        binding.ivItemJfImg.load(item.taskIcon)
        //头部显示任务名称
        binding.tvItemRw.text=item.taskTitle
        binding.tvItemJfName.text=item.title
        binding.tvItemJfScore.text=item.source
        // Only states 0 and 1 set the button.
        when(item.state){
            0->{
                binding.tvItemJfDh.text="去完成"
                binding.tvItemJfDh.setBackgroundResource(R.drawable.btn_jf_detail)
            }
            1->{
                binding.tvItemJfDh.text="已完成"
                binding.tvItemJfDh.setBackgroundResource(R.drawable.btn_finish_yes)
            }
        }
        // In a group of three, the tasks marked top, middle and bottom form one card: the title
        // and the top gap come from the first row, and the bottom gap comes from the last. A
        // "single" item gets both gaps and the fully rounded shape.
        if (item.positionType!=null){
            when(item.positionType){
                "top"->{
                    binding.tvItemRw.visibility= View.VISIBLE
                    binding.root.setBackgroundResource(R.drawable.shape_white_top_10)
                    // The cast relies on RecyclerView's item layout params, which extend
                    // MarginLayoutParams. Assigning them back applies the new margins.
                    val lp=binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin=margin
                    lp.bottomMargin=0
                    binding.root.layoutParams=lp
                }
                "middle"->{
                    binding.tvItemRw.visibility= View.GONE
                    binding.root.setBackgroundColor(Color.WHITE)
                    val lp=binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin=0
                    lp.bottomMargin=0
                    binding.root.layoutParams=lp
                }
                "bottom"->{
                    binding.tvItemRw.visibility= View.GONE
                    binding.root.setBackgroundResource(R.drawable.shape_white_bottom_10)
                    val lp=binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin=0
                    lp.bottomMargin=margin
                    binding.root.layoutParams=lp
                }
                "single"->{
                    binding.tvItemRw.visibility= View.VISIBLE
                    binding.root.setBackgroundResource(R.drawable.shape_white_10)
                    val lp=binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin=margin
                    lp.bottomMargin=margin
                    binding.root.layoutParams=lp
                }
            }
        }




    }
}

package com.dorterio.ruitong.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.util.load
import com.kongzue.dialogx.util.views.RoundView

/**
 * Lays out home center entries in three layouts chosen by each item's type. Type 1 shows only an
 * icon inside a RoundView. Types 2 and 3 show an icon and a name. The list starts with null data,
 * so items must be set later.
 */
class HomeCenterAdapter : BaseMultiItemQuickAdapter<HomeBannerBean, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.item_home_jgq_3_view)
        addItemType(2, R.layout.item_home_jgq_2_view)
        addItemType(3, R.layout.item_home_jgq_view)
    }


    override fun convert(helper: BaseViewHolder, item: HomeBannerBean) {
        // The view type is the item's own type, so it always matches the layout registered in
        // init. Any other type binds nothing.
        when (helper.itemViewType) {
            1 -> {
                // A radius of 100f rounds the icon's container.
                helper.getView<RoundView>(R.id.rView).radius = 100f
                helper.getView<ImageView>(R.id.iv_item_icon).load(item.advertImg)
            }

            2, 3 -> {
                helper.getView<ImageView>(R.id.iv_item_icon).load(item.advertImg)
                helper.getView<TextView>(R.id.tv_item_center_name).text = item.name
            }
        }
    }
}

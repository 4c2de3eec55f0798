/*
 * Supplies pages to the home banner: each page shows the item's advertImg with a corner radius of
 * 10, using the data list passed to the base banner adapter.
 */
package com.dorterio.ruitong.ui.home.adapter

import com.dorterio.ruitong.databinding.ItemHomeBannerViewBinding
import com.dorterio.ruitong.ui.base.BasicBannerAdapter
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.util.loadRoundedCorners

class HomeBannerAdapter(data: List<HomeBannerBean>) :
    BasicBannerAdapter<HomeBannerBean, ItemHomeBannerViewBinding>(data) {

    override fun convert(
        binding: ItemHomeBannerViewBinding,
        data: HomeBannerBean,
        position: Int,
    ) {
        binding.ivItemBannerImg.loadRoundedCorners(data.advertImg, 10)
    }
}

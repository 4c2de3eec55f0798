/*
 * Binds a course plan row: time, price, one or two training-type labels, an optional location, and
 * the class type. Every view is set on each bind, so a reused row never keeps values from an
 * earlier plan.
 */
package com.dorterio.ruitong.ui.home.adapter

import android.text.TextUtils
import com.dorterio.ruitong.databinding.ItemCoursePlanViewBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.home.bean.CoursePlan
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class CoursePlanAdapter : BasicAdapter<CoursePlan, ItemCoursePlanViewBinding>() {
    override fun convert(
        binding: ItemCoursePlanViewBinding,
        item: CoursePlan,
        position: Int,
    ) {
        binding.tvItemPlanTime.text = item.kssj
        // The price is built from "￥" and the price text, using sizes 14 and 18. A null price
        // clears the text.
        item.price?.let {
            binding.tvCourseLivePrice.text =
                SpannableHelper.Builder().text("￥").size(14).text(it).size(18).build()
        } ?: run { binding.tvCourseLivePrice.text = null }

        // A type with a slash, such as "a/b", shows both labels, "a" and "b". Without a slash, only
        // the live label shows, holding the whole type.
        if (item.train_type.contains("/")) {
            // "a/b/c" also passes this check but shows only "a" and "b". "a/" gives "a" and an
            // empty second label.
            val types = item.train_type.split("/")
            if (types.size >= 2) {
                binding.tvItemPlanLive.visible()
                binding.tvItemPlanMs.visible()
                binding.tvItemPlanLive.text = types[0]
                binding.tvItemPlanMs.text = types[1]
            }
        } else {
            binding.tvItemPlanLive.visible()
            binding.tvItemPlanMs.gone()
            binding.tvItemPlanLive.text = item.train_type
        }
        // TextUtils.isEmpty is true for both null and "", so either hides the location.
        if (TextUtils.isEmpty(item.kkcs)) {
            binding.tvItemPlanLocation.gone()
        } else {
            binding.tvItemPlanLocation.visible()
        }
        binding.tvItemPlanLocation.text = item.kkcs
        binding.tvItemPlanClass.text = item.bjlx
    }
}

/*
 * Bundles nickname, email, member info and two AddressInfoPO lists, business and post.
 */
package com.dorterio.ruitong.ui.my.bean

data class MyMaterialBean(
        val nickName: String,
        val email: String,
        val business: List<AddressInfoPO>,
        val memberInfo: MemberInfo,
        val post: List<AddressInfoPO>
)

/*
 * Wraps a list of MyListBean2 entries so it can be passed as one item.
 */
package com.dorterio.ruitong.ui.my.bean

data class MyTopBinderBean(val list:List<MyListBean2>)

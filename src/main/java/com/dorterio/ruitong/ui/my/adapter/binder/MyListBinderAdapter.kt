/*
 * Adapter for a list of mixed item types that picks each item's binder by its class:
 * MyTopBinderBean rows go to MyListTopBinder and MyListBean2 rows go to MyListBinder.
 */
package com.dorterio.ruitong.ui.my.adapter.binder

import com.chad.library.adapter.base.BaseBinderAdapter
import com.dorterio.ruitong.ui.my.adapter.MyListTopBinder
import com.dorterio.ruitong.ui.my.bean.MyListBean2
import com.dorterio.ruitong.ui.my.bean.MyTopBinderBean

class MyListBinderAdapter : BaseBinderAdapter() {

    init {
        addItemBinder(MyTopBinderBean::class.java,MyListTopBinder())
        addItemBinder(MyListBean2::class.java,MyListBinder())
    }
}

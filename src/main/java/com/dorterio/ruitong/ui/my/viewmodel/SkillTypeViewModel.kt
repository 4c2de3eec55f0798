/*
 * Serves fixed sample skill categories to the skill-type screen, with no data source behind them.
 * Each call launches a coroutine in viewModelScope that builds a list and passes it, via the post
 * helper, to one of two LiveData fields. Those fields are typed read-only but backed by
 * MutableLiveData.
 */
package com.dorterio.ruitong.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.ruitong.ui.my.bean.SkillTypeBean
import com.dorterio.ruitong.ui.my.bean.SkillTypeChooseBean
import com.dorterio.ruitong.util.post

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SkillTypeViewModel :ViewModel() {


    val leftItemLiveData: LiveData<List<SkillTypeChooseBean>> = MutableLiveData()

    val rightItemLiveData: LiveData<List<SkillTypeBean>> = MutableLiveData()

    /**
     * Adds four identical "iT技术" entries, since 0..3 is inclusive.
     */
    fun getSkillType() = viewModelScope.launch {
        val list = mutableListOf<SkillTypeChooseBean>()
        for (i in 0..3) {
            list.add(SkillTypeChooseBean("iT技术"))
        }
        leftItemLiveData.post(list)
    }


    /**
     * The shared list grows by one "华为" entry on each pass and goes into each of the four "热门分类"
     * beans.
     */
    fun getSkillTypeChoose() = viewModelScope.launch {
        val list = mutableListOf<SkillTypeChooseBean>()
        val list2 = mutableListOf<SkillTypeBean>()
        for (i in 0..3) {
            list.add(SkillTypeChooseBean("华为"))

            list2.add(SkillTypeBean("热门分类",list))
        }
        rightItemLiveData.post(list2)
    }
}

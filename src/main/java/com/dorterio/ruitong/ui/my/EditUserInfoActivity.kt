/*
 * Lets the user view and edit their profile: it loads the profile through EditUserInfoViewModel,
 * fills the header views and a four-row item list, and sends each change back through
 * editMyMaterialInfo or editEmailInfo. The list rows, the education and birthday fields and the
 * company search all open pickers. showPickerView builds one shared OptionsPickerView, and its int
 * position chooses both the data list and the type code sent, which is position plus one. Lookup
 * lists for regions, work years, industries, posts and companies arrive through LiveData observers
 * and are kept in fields that the pickers read later. After a successful edit the profile is
 * queried again, so the views are refilled.
 */
package com.dorterio.ruitong.ui.my

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.easefun.polyvsdk.util.PolyvKeyBoardUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityEditUserInfoBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.UpdateDataDialog
import com.dorterio.ruitong.ui.my.adapter.EditUserInfoItemAdapter
import com.dorterio.ruitong.ui.my.bean.AddressInfoPO
import com.dorterio.ruitong.ui.my.bean.MemberInfo
import com.dorterio.ruitong.ui.my.viewmodel.EditUserInfoViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.loadCircle
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditUserInfoActivity: BaseActivity<ActivityEditUserInfoBinding>(), View.OnClickListener {

    private val editUserInfoItemAdapter by lazy { EditUserInfoItemAdapter() }
    private val editUserInfoViewModel by viewModels<EditUserInfoViewModel>()
    /**
     * The one options picker in use; each showPickerView call dismisses any picker still showing
     * and replaces this reference with a newly built one.
     */
    var pvOptions: OptionsPickerView<AddressInfoPO>? = null
    /**
     * Set only by the queryInfoLiveData observer; showPickerView checks isInitialized, so a picker
     * opened before the profile arrives starts with no preselection.
     */
    private lateinit var memberInfo: MemberInfo

    /** 省区额数据 */
    private var provinceItems: List<AddressInfoPO> = ArrayList()
    /** 市区数据 */
    private var cityItems: List<List<AddressInfoPO>> = ArrayList()
    /** 区县数据 */
    private var areaItems: List<List<List<AddressInfoPO>>> = ArrayList()
    /** 行业类别 */
    private var business: List<AddressInfoPO> = ArrayList()
    /** 岗位类别 */
    private var post: List<AddressInfoPO> = ArrayList()
    /** 工作年限 */
    private var workTime: List<AddressInfoPO> = ArrayList()
    /**
     * Filled from company-name search results and read only by the picker at position 7.
     */
    private var companyNameList: List<AddressInfoPO> = ArrayList()
    /**
     * Fixed education options built in initData, with both constructor arguments equal, so the
     * code sent for position 5 is the same text the user saw.
     */
    private var xlList: MutableList<AddressInfoPO> = ArrayList()

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text= "我的资料"
        binding.recycleView.layoutManager= LinearLayoutManager(this)
        binding.recycleView.adapter=editUserInfoItemAdapter
        // The row's adapter position doubles as the picker type, so rows 0 to 3 map to city, work
        // years, industry and post, matching the rows the profile observer fills; rows with any
        // other label do nothing.
        editUserInfoItemAdapter.setOnItemIndexClick { item, position ->
            when(item.text){
                "岗位类型" ->showPickerView(position)
                "工作年限" ->showPickerView(position)
                "所在城市" ->showPickerView(position)
                "所在行业" ->showPickerView(position)
                else ->{}
            }
        }
        binding.etInfoEmail.setOnClickListener(this)
        binding.etInfoName.setOnClickListener(this)
        binding.tvInfoXl.setOnClickListener(this)
        binding.tvInfoBir.setOnClickListener(this)
        // Pressing done with a non-empty company field starts a name search whose result arrives
        // in companyNameLiveData; returning false leaves the default editor-action handling in
        // place.
        binding.etInfoCompany.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            // 完成输入时查询企业并隐藏软键盘
            if (actionId == EditorInfo.IME_ACTION_DONE ) {
                if(binding.etInfoCompany.text.isNotEmpty()){
                    editUserInfoViewModel.findCompanyName(binding.etInfoCompany.text.toString().trim())
                    PolyvKeyBoardUtils.closeKeybord(binding.etInfoCompany, this)
                }
            }
            false
        })

        // A non-empty search result is stored and shown at picker position 7; an empty one shows a
        // toast and clears the field, so the unmatched name is not kept.
        editUserInfoViewModel.companyNameLiveData.observe(this){companyNameLit ->
            if (companyNameLit.isNotEmpty()) {
                companyNameList = companyNameLit
                showPickerView(7)
            }else{
                toastCenterShow("未查询到相对应的企业")
                binding.etInfoCompany.setText("")
            }
        }
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    override fun initData() {
        // Cleared first so that running initData again does not duplicate the five options.
        xlList.clear()
        //高中及以下、专科、本科、硕士、博士或以上
        xlList.addAll(listOf(
            AddressInfoPO("高中及以下","高中及以下"),
            AddressInfoPO("专科","专科"),
            AddressInfoPO("本科","本科"),
            AddressInfoPO("硕士","硕士"),
            AddressInfoPO("博士及以上","博士及以上")))
        if (!TextUtils.isEmpty(UserRepository.avatar)){
            loadCircle(binding.ivMyHead,UserRepository.avatar)
        }
        // The four-row list comes from topItemLiveData; the profile observer below later writes
        // names into rows 0 to 3 of that same list.
        editUserInfoViewModel.initData()
        editUserInfoViewModel.topItemLiveData.observe(this){
            editUserInfoItemAdapter.setList(it)
        }
        // Three requests start here: profile, region tree and work years. The observers registered
        // below fill the fields that the pickers read.
        editUserInfoViewModel.queryMyMaterialInfo()
        editUserInfoViewModel.getCity(this)
        editUserInfoViewModel.workTimeInfo()
        editUserInfoViewModel.cityDataLiveData.observe(this){
            // The region tree is a Triple of provinces, cities per province and areas per city per
            // province, indexed the same way as the picker's three wheels.
            it?.let {
                provinceItems=it.first
                cityItems=it.second
                areaItems=it.third
            }
        }
        editUserInfoViewModel.workTimeLiveData.observe(this){
            workTime=it
        }
        editUserInfoViewModel.queryInfoLiveData.observe(this){myMaterialBean ->
            memberInfo=myMaterialBean.memberInfo
            binding.tvInfoBir.text=memberInfo.birthday?:""
            binding.tvInfoXl.text=memberInfo.education?:""
            binding.etInfoCompany.setText(memberInfo.companyName?:"")
            binding.tvEmailYz.visible()
            // A status of "0" shows the verified label in green with the yes icon; any other
            // value, null included, shows the unverified label in red.
            if (memberInfo.status == "0"){
                binding.tvEmailYz.text="已验证"
                binding.tvEmailYz.setTextColor(Color.parseColor("#2BC8A0"))
                val drawable = resources.getDrawable(R.drawable.icon_email_yes)
                // setCompoundDrawables uses the drawable's own bounds, so they are set to the
                // intrinsic size here; a drawable with empty bounds would not be drawn.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                binding.tvEmailYz.setCompoundDrawables(drawable,null,null,null)
            }else{
                binding.tvEmailYz.text="未验证"
                binding.tvEmailYz.setTextColor(Color.parseColor("#FE5A5A"))
                val drawable = resources.getDrawable(R.drawable.icon_email_no)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                binding.tvEmailYz.setCompoundDrawables(drawable,null,null,null)
            }
            binding.etInfoEmail.setText(myMaterialBean.email)
            binding.etInfoName.setText(myMaterialBean.nickName)
            if (!TextUtils.isEmpty(memberInfo.city)){
                // Indexes 0 to 3 assume the list from topItemLiveData already holds at least four
                // rows in city, work years, industry, post order; an empty profile value keeps
                // that row's existing name.
                editUserInfoItemAdapter.data[0].name=memberInfo.city!!
            }
            if (!TextUtils.isEmpty(memberInfo.workYear)){
                editUserInfoItemAdapter.data[1].name=memberInfo.workYear!!
            }
            if (!TextUtils.isEmpty(memberInfo.business)){
                editUserInfoItemAdapter.data[2].name=memberInfo.business!!
            }
            if (!TextUtils.isEmpty(memberInfo.post)){
                editUserInfoItemAdapter.data[3].name=memberInfo.post!!
            }
            editUserInfoItemAdapter.notifyDataSetChanged()
            // Industry and post options come with the profile, so those pickers have nothing to
            // show until it has loaded.
            business=myMaterialBean.business
            post=myMaterialBean.post
        }
        // The result is a pair of success flag and message; the message is always shown, and only
        // success reloads the profile.
        editUserInfoViewModel.editInfoLiveData.observe(this){
            toastCenterShow(it.second)
            if (it.first){
                editUserInfoViewModel.queryMyMaterialInfo()
            }
        }
    }

    /**
     * [position] 0 城镇  1  工作年限
     */
    private fun showPickerView(position:Int){
        // info stays null until the profile has loaded; the loops below compare each list's names
        // against its fields.
        val info = if (::memberInfo.isInitialized) memberInfo else null
        // Each loop keeps the index of the first entry whose name equals the matching profile
        // field, or -1 when none matches. return@forEachIndexed only ends the current iteration,
        // so the == -1 guard is what keeps the first match: names [a, b, b] with workYear b give
        // 1.
        var workTimeNum = -1
        workTime.forEachIndexed { index, addressInfoPO ->
            if (workTimeNum == -1 && addressInfoPO.name == info?.workYear){
                workTimeNum=index
                return@forEachIndexed
            }
        }
        var businessNum = -1
        business.forEachIndexed { index, addressInfoPO ->
            if (businessNum == -1 && addressInfoPO.name == info?.business){
                businessNum=index
                return@forEachIndexed
            }
        }
        var postNum = -1
        post.forEachIndexed { index, addressInfoPO ->
            if (postNum == -1 && addressInfoPO.name == info?.post){
                postNum=index
                return@forEachIndexed
            }
        }
        var xlNum = -1
        xlList.forEachIndexed { index, addressInfoPO ->
            if (xlNum == -1 && addressInfoPO.name == info?.education){
                xlNum=index
                return@forEachIndexed
            }
        }

        var companyNum = -1
        companyNameList.forEachIndexed { index, addressInfoPO ->
            if (companyNum == -1 && addressInfoPO.name == info?.companyName){
                companyNum=index
                return@forEachIndexed
            }
        }
        //条件选择器
        pvOptions?.let { if (it.isShowing)it.dismiss() }
        // The listener receives the selected index of each of the three wheels; only position 0
        // uses the second and third.
        pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                var city = ""
                var code = ""//编码
                when(position){
                    0 ->{
                        // Province, city and area names are joined with no separator, and a level
                        // with no entries adds an empty string; for example, wheels at 2, 0, 1
                        // give provinceItems[2] text, then cityItems[2][0] name, then
                        // areaItems[2][0][1] name.
                        city=(if (provinceItems.isNotEmpty()) provinceItems[options1].pickerViewText else "") +
                                (if (cityItems.size > 0 && cityItems[options1].size > 0) cityItems[options1][options2].name else "") +
                                (if (cityItems.size > 0 && areaItems[options1].isNotEmpty() && areaItems[options1][options2].size > 0) areaItems[options1][options2][options3].name else "")
                    }
                    1 ->{
                        city=(if (workTime.isNotEmpty()) workTime[options1].pickerViewText else "")
                    }
                    3 ->{
                        city=(if (post.isNotEmpty()) post[options1].pickerViewText else "")
                        code=if (post.isNotEmpty()) post[options1].code else ""
                    }
                    2 ->{
                        city=(if (business.isNotEmpty()) business[options1].pickerViewText else "")
                        code=if (business.isNotEmpty()) business[options1].code else ""
                    }
                    5 ->{
                        city=(if (xlList.isNotEmpty()) xlList[options1].pickerViewText else "")
                        code=xlList[options1].code
                    }
                    7 ->{
                        city=(if (companyNameList.isNotEmpty()) companyNameList[options1].pickerViewText else "")
                        code=companyNameList[options1].code
                    }
                }
                // Positions 0 and 1 send the shown text, while the others send the item code. The
                // type is position plus one, so city is "1", work years "2", industry "3", post
                // "4", education "6" and company "8".
                if (position==0||position==1){
                    editUserInfoViewModel.editMyMaterialInfo(city,(position+1).toString(),"")
                }else{
                    editUserInfoViewModel.editMyMaterialInfo(code,(position+1).toString(),"")
                }

            })
            .setLineSpacingMultiplier(2.3f)
            .setTitleText("")
            .setSubCalSize(16)
            .setContentTextSize(16)
            .setTitleBgColor(resources.getColor(R.color.color_EEEEEE))
            .setDividerColor(resources.getColor(R.color.color_EEEEEE))
            .setTextColorCenter(resources.getColor(R.color.color_333))
            .build()
        // The region picker gets no preselection; every other picker selects the index found
        // above, which is -1 when no entry matched.
        when(position){
            0 ->{
                pvOptions?.setPicker(provinceItems, cityItems, areaItems)
            }
            1 ->{
                pvOptions?.setPicker(workTime)
                pvOptions?.setSelectOptions(workTimeNum)
            }
            2 ->{
                pvOptions?.setPicker(business)
                pvOptions?.setSelectOptions(businessNum)
            }
            3 ->{
                pvOptions?.setPicker(post)
                pvOptions?.setSelectOptions(postNum)
            }
            5 ->{
                pvOptions?.setPicker(xlList)
                pvOptions?.setSelectOptions(xlNum)
            }
            7 ->{
                pvOptions?.setPicker(companyNameList)
                pvOptions?.setSelectOptions(companyNum)
            }
        }
        //条件选择器
        pvOptions?.let { if (it.isShowing)it.dismiss() }
        //条件选择器
        pvOptions?.show()
    }
    /**
     * 时间选择器
     */
    private fun showTimePickerView() {
        // The selectable range runs from 100 years before today up to today, and the wheels start
        // on today.
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val chooseDate = calendar
        val endDate = Calendar.getInstance()
        endDate.time = date //设置为当前时间
        val startDate = Calendar.getInstance()
        startDate.time = date
        startDate.add(Calendar.YEAR,-100)

        //时间选择器
        TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                val timeInfo = SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(date)
                // The picked day is formatted as yyyy-MM-dd, for example 1990-05-01, and shown at
                // once. It is then sent with type "7", with the date in the third argument and an
                // empty first argument.
                binding.tvInfoBir.text = timeInfo
                editUserInfoViewModel.editMyMaterialInfo("","7",timeInfo)
            }) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText("")
            .setSubCalSize(16)
            .setContentTextSize(18)
            .setLineSpacingMultiplier(2.3f)
            .setDividerColor(resources.getColor(R.color.color_EEEEEE))
            .setTitleBgColor(resources.getColor(R.color.color_EEEEEE))
            .setTextColorCenter(resources.getColor(R.color.color_333))
            .setDate(chooseDate)
            .setRangDate(startDate,endDate)
            .build().show()
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the binding's fields; clicks from any other view
        // are ignored.
        when (v) {
            binding.etInfoEmail -> {//邮箱号
                // The dialog starts from the current email text and is shown with 1, while the
                // name dialog uses 0. The entered value goes to editEmailInfo rather than the
                // general edit call.
                UpdateDataDialog(binding.etInfoEmail.text.toString()).show(this,  1) {
                    editUserInfoViewModel.editEmailInfo(it)
                }
            }
            binding.etInfoName -> {//修改名字
                UpdateDataDialog(binding.etInfoName.text.toString()).show(this, 0) {
                    // A new name is sent as the first argument with type "5".
                    editUserInfoViewModel.editMyMaterialInfo(it,"5","")
                }
            }
            binding.tvInfoXl -> {//修改学历
                showPickerView(5)
            }
            binding.tvInfoBir -> {//选择出生日期
                showTimePickerView()
            }
        }
    }
}

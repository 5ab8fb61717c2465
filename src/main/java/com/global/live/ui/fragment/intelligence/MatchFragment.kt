/*
 * Shows a paged list of matches for a chosen day. The six-day strip and a date picker both set
 * chooseDate, and every selection or pull-to-refresh resets page to 1 and calls requestMatchList,
 * which passes a query map to IntelligenceViewModel. The view model's match-list LiveData feeds
 * handleMatchList, which replaces or appends adapter rows depending on isRefresh and advances page
 * after each non-empty result. Tapping a row opens LiveNewActivity for that match. listDay,
 * listWeek and weekDays are filled in step by bindWeekDay, so index i in each refers to the same
 * strip slot.
 */
package com.global.live.ui.fragment.intelligence

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.global.live.R
import com.global.live.databinding.FragmentMatchBinding
import com.global.live.model.information.MatchBean
import com.global.live.model.information.MatchListBean
import com.global.live.model.information.WeekDay
import com.global.live.ui.activity.live.LiveNewActivity
import com.global.live.ui.adapter.MatchAdapter
import com.global.live.ui.viewmodel.IntelligenceViewModel
import com.global.live.utils.DateUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.HashMap

@AndroidEntryPoint
class MatchFragment : Hilt_MatchFragment<FragmentMatchBinding>(R.layout.fragment_match) {
    /**
     * Day and week labels in slot order 0..5, kept parallel to weekDays so one index selects both
     * labels of a slot.
     */
    private lateinit var listDay: ArrayList<TextView>
    private lateinit var listWeek: ArrayList<TextView>
    private lateinit var weekDays: ArrayList<WeekDay>
    /**
     * Today's date, read in onViewCreated, used only as the picker's starting date; month is
     * zero-based as returned by Calendar.MONTH.
     */
    private var year = 0
    private var month = 0
    private var dayOfMonth = 0//天数
    private val viewModel by viewModels<IntelligenceViewModel>()
    /**
     * Sent as choose_date on every request; stays at its initial value until a strip slot is
     * clicked or a date is picked.
     */
    private var chooseDate = ""
    /**
     * Decides whether the next response replaces the list (true) or is appended to it (false).
     */
    private var isRefresh = true
    /**
     * Next page to request; handleMatchList increments it after each non-empty response, so a
     * first refresh that returns rows leaves it at 2 for the next load-more.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.apply {
            // Hands the layout the view model and a MatchPoxy whose onDayClick handles the date
            // strip.
            vm = viewModel
            proxy = MatchPoxy()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MatchAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        //初始化网络
        requestMatchList()
        viewModel.getMatchListData()
            .observe(viewLifecycleOwner){
                handleMatchList(adapter, it)
            }
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        //1.初始化6天日期。
        listWeek = arrayListOf()
        listDay = arrayListOf()
        weekDays = arrayListOf()
        // Slot 0 starts highlighted; the other slots start unselected.
        binding.layoutWeek.tvDay0.isSelected = true
        binding.layoutWeek.tvWeek0.isSelected = true
        // Fills slots 0..5 in order, so each list index matches its slot number.
        for (index in 0..5) {
            bindWeekDay(index)
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ){
        // Assumes every adapter item is a MatchBean.
        val bean=adapter.getItem(position) as MatchBean
        val intent= Intent(context, LiveNewActivity::class.java)
        intent.putExtra("matchId",bean.id)
        intent.putExtra("type",bean.type)
        startActivity(intent)
    }

    private fun handleMatchList(adapter: MatchAdapter, bean: MatchListBean?) {
        // An empty or missing list on refresh clears the rows and shows the empty view; page is
        // not advanced.
        if (isRefresh && (bean?.list == null || bean.list.size == 0)) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            adapter.setEmptyView(R.layout.layout_empty_view)
            binding.refreshLayout.finishRefresh()
            return
        }
        // Non-empty refresh replaces all rows, e.g. page 1 becomes 2.
        if (bean?.list != null && bean.list.size > 0 && isRefresh) {
            adapter.setList(bean.list)
            binding.refreshLayout.finishRefresh()
            page++
        } else if (bean?.list != null && bean.list.size > 0 && !isRefresh) {
            adapter.addData(bean.list)
            binding.refreshLayout.finishLoadMore()
            page++
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    //下拉刷新
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts paging; the response will replace the list.
        isRefresh = true
        page = 1
        requestMatchList()
    }

    //加载更多
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Keeps page, which handleMatchList already advanced after the last successful response.
        isRefresh = false
        requestMatchList()
    }

    //发起数据请求
    private fun requestMatchList() {
        // Only choose_date and page vary between requests; the other filters are fixed strings.
        val map: MutableMap<String, String> = HashMap()
        map["state"] = "-1"
        map["choose_date"] = chooseDate
        map["sub_type"] = "0"
        map["is_hot"] = "0"
        map["type"] = "0"
        map["page"] = "$page"
        viewModel.loadMatchList(map)
    }

    private fun bindWeekDay(pos: Int) {
        // Each slot's WeekDay gives the week and day labels and the date string that onDayClick
        // compares and sends as choose_date.
        val weekDay=DateUtils.getOldDate(pos)
        weekDays.add(weekDay)
        when(pos){
            0 ->{
                binding.layoutWeek.tvWeek0.text = weekDay.week
                binding.layoutWeek.tvDay0.text = weekDay.day
                listWeek.add(binding.layoutWeek.tvWeek0)
                listDay.add(binding.layoutWeek.tvDay0)
            }
            1 ->{
                binding.layoutWeek.tvWeek1.text = weekDay.week
                binding.layoutWeek.tvDay1.text = weekDay.day
                listWeek.add(binding.layoutWeek.tvWeek1)
                listDay.add(binding.layoutWeek.tvDay1)
            }
            2 ->{
                binding.layoutWeek.tvWeek2.text = weekDay.week
                binding.layoutWeek.tvDay2.text = weekDay.day
                listWeek.add(binding.layoutWeek.tvWeek2)
                listDay.add(binding.layoutWeek.tvDay2)
            }
            3 ->{
                binding.layoutWeek.tvWeek3.text = weekDay.week
                binding.layoutWeek.tvDay3.text = weekDay.day
                listWeek.add(binding.layoutWeek.tvWeek3)
                listDay.add(binding.layoutWeek.tvDay3)
            }
            4 ->{
                binding.layoutWeek.tvWeek4.text = weekDay.week
                binding.layoutWeek.tvDay4.text = weekDay.day
                listWeek.add(binding.layoutWeek.tvWeek4)
                listDay.add(binding.layoutWeek.tvDay4)
            }
            5 ->{
                binding.layoutWeek.tvWeek5.text = weekDay.week
                binding.layoutWeek.tvDay5.text = weekDay.day
                listWeek.add(binding.layoutWeek.tvWeek5)
                listDay.add(binding.layoutWeek.tvDay5)
            }
        }
    }


    inner class MatchPoxy {
        /**
         * pos 6 opens the date picker; any other value selects that strip slot.
         */
        fun onDayClick(pos: Int) {
            if (pos == 6 && activity != null) {
                //弹出选择日期
                val dialog = DatePickerDialog(
                    activity!!,
                    R.style.MyDatePickerDialogTheme,
                    { _, year, monthOfYear, dayOfMonth ->
                        val str: String = (year.toString() + "-"
                                + (if ((monthOfYear + 1).toString().length < 2
                                    ) "0" + (monthOfYear + 1) else monthOfYear + 1)
                                + "-"
                                + if (dayOfMonth.toString().length < 2) "0$dayOfMonth" else dayOfMonth)
                        chooseDate = str
                        // The strip highlight only moves when the picked date equals one of the
                        // six slot dates; otherwise the previous highlight stays while the list
                        // still reloads for the picked date.
                        var isMatchDate = false
                        for (i in 0 until weekDays.size) {
                            if (TextUtils.equals(weekDays[i].date, str)) {
                                isMatchDate = true
                            }
                        }
                        if (isMatchDate) {
                            for (i in 0 until weekDays.size) {
                                if (TextUtils.equals(weekDays[i].date, str)) {
                                    listDay[i].isSelected = true
                                    listWeek[i].isSelected = true
                                } else {
                                    listDay[i].isSelected = false
                                    listWeek[i].isSelected = false
                                }
                            }
                        }
                        isRefresh = true
                        page = 1
                        requestMatchList()
                    }, year, month, dayOfMonth
                )
                val datePicker = dialog.datePicker
                // Blocks picking any date before now.
                datePicker.minDate = Date().time
                dialog.show()
            } else {
                // The chosen slot is highlighted through the binding views and the others are
                // cleared through listDay and listWeek; both refer to the same views, so exactly
                // one slot ends up selected.
                for (i in 0 until listDay.size) {
                    if (i == pos) {
                        when(pos){
                            0 ->{
                                binding.layoutWeek.tvDay0.isSelected= true
                                binding.layoutWeek.tvWeek0.isSelected= true
                            }
                            1 ->{
                                binding.layoutWeek.tvDay1.isSelected= true
                                binding.layoutWeek.tvWeek1.isSelected= true
                            }
                            2 ->{
                                binding.layoutWeek.tvDay2.isSelected= true
                                binding.layoutWeek.tvWeek2.isSelected= true
                            }
                            3 ->{
                                binding.layoutWeek.tvDay3.isSelected= true
                                binding.layoutWeek.tvWeek3.isSelected= true
                            }
                            4 ->{
                                binding.layoutWeek.tvDay4.isSelected= true
                                binding.layoutWeek.tvWeek4.isSelected= true
                            }
                            5 ->{
                                binding.layoutWeek.tvDay5.isSelected= true
                                binding.layoutWeek.tvWeek5.isSelected= true
                            }
                        }
                        // The clicked slot's date becomes the request's choose_date.
                        chooseDate = weekDays[i].date
                    } else {
                        listDay[i].isSelected = false
                        listWeek[i].isSelected = false
                    }
                }
                // Any day choice restarts paging, so the response replaces the list.
                isRefresh = true
                page = 1
                requestMatchList()
            }
        }
    }
}

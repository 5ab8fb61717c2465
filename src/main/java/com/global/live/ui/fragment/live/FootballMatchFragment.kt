/*
 * Shows one football match's state and score over a grid legend of event icons. newInstance stores
 * the match id in the arguments. onViewCreated sets up both lists, fills the legend once from
 * LiveMatchViewModel, observes footLiveData and then requests the match. Each result is posted
 * over EventBus and rebuilt into two text lines for ReportAdapter.
 */
package com.global.live.ui.fragment.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.global.live.R
import com.global.live.databinding.FragmentFootballMatchBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ui.adapter.FootEventTipsAdapter
import com.global.live.ui.adapter.ReportAdapter
import com.global.live.ui.viewmodel.LiveMatchViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * The "赛况" page of a football match in LiveActivity: state and score, over the legend of the
 * event icons. Each match loaded also goes to LiveActivity's header as a ShowToast event carrying
 * "footBoll".
 */
@AndroidEntryPoint
class FootballMatchFragment :
    Hilt_FootballMatchFragment<FragmentFootballMatchBinding>(R.layout.fragment_football_match) {
    private val viewModel: LiveMatchViewModel by viewModels()

    companion object {
        // The id goes into the arguments bundle, so it survives the fragment being recreated.
        fun newInstance(matchId: String): FootballMatchFragment {
            val args = Bundle()
            val fragment = FootballMatchFragment()
            args.putString("matchId", matchId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val matchAdapter = ReportAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = matchAdapter
        // Five columns, so the legend wraps into rows of five icons.
        binding.rvEventTips.layoutManager = GridLayoutManager(activity, 5)
        // Filled once from the view model with this fragment's context; it does not change as
        // match data arrives.
        binding.rvEventTips.adapter = FootEventTipsAdapter(viewModel.getFootEventTips(requireContext()))
        // viewLifecycleOwner removes the observer with the view, so each created view has exactly
        // one.
        viewModel.footLiveData.observe(viewLifecycleOwner) { foot ->
            EventBus.getDefault().post(MessageEvent(MessageType.ShowToast).put("footBoll", foot))
            // A match at 20:00 with status text Live and a 2 to 1 score gives "20:00    Live" and
            // "Home 2 : 1 Away". The previous two lines are replaced on every update.
            matchAdapter.setList(listOf(
                "${foot.getMatch_time()}    ${foot.getMatch_status_text()}",
                "${foot.getHome_name()} ${foot.getHome_score()} : ${foot.getAway_score()} ${foot.getAway_name()}"
            ))
        }
        // Requests the match whose id newInstance stored; results reach the footLiveData observer
        // above.
        viewModel.getFootMatch(arguments?.getString("matchId").toString())
    }
}

/*
 * Shows the per-period scores of one basketball match. newInstance stores the match id in the
 * arguments. onViewCreated observes basketLiveData, then asks LiveMatchViewModel to load that id.
 * On every result, the observer posts the match over EventBus and turns each score entry into one
 * line for ReportAdapter.
 */
package com.global.live.ui.fragment.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.global.live.R
import com.global.live.databinding.FragmentBasketballMatchBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ui.adapter.ReportAdapter
import com.global.live.ui.viewmodel.LiveMatchViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * The "赛况" page of a basketball match in LiveActivity: the score of each period. Each match
 * loaded also goes to LiveActivity's header as a ShowLog event carrying "basketMatch".
 */
@AndroidEntryPoint
class BasketballMatchFragment :
    Hilt_BasketballMatchFragment<FragmentBasketballMatchBinding>(R.layout.fragment_basketball_match) {
    private val viewModel: LiveMatchViewModel by viewModels()

    companion object {
        // The id travels in the arguments bundle, so it survives the fragment being recreated.
        fun newInstance(matchId: String): BasketballMatchFragment {
            val args = Bundle()
            val fragment = BasketballMatchFragment()
            args.putString("matchId", matchId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scoreAdapter = ReportAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = scoreAdapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack a second one.
        viewModel.basketLiveData.observe(viewLifecycleOwner) { basket ->
            EventBus.getDefault().post(MessageEvent(MessageType.ShowLog).put("basketMatch", basket))
            // A score map with "total" at 98:95 and "Q1" at 25:20 yields "全场    Home 98 : 95 Away"
            // and "Q1    Home 25 : 20 Away". The lines follow the map's iteration order.
            scoreAdapter.setList(basket.getScore()?.map { (period, score) ->
                // "total" is the whole game's entry (LiveActivity's header reads it too).
                "${if (period == "total") "全场" else period}    ${basket.getHome_name()} ${score.home} : ${score.away} ${basket.getAway_name()}"
            })
        }
        // Loads the match id stored by newInstance; the result arrives through the basketLiveData
        // observer above.
        viewModel.getBasketMatch(arguments?.getString("matchId").toString())
    }
}

/*
 * Reads the match id, binds the back action and a tap on layoutProTop that opens the live room as
 * type "2". It then observes baskReport before calling loadBaskTeamReport, so showTeamReport draws
 * the report whenever the view model posts it.
 */
package com.global.live.ui.activity.competition

import android.os.Bundle
import androidx.activity.viewModels
import com.global.live.R
import com.global.live.databinding.ActivityCompetitionBasketDetailsBinding
import com.global.live.ui.viewmodel.CompetitionDetailsViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Team report of the basketball match given by the "MatchId" extra; its intelligence row opens the
 * match's live room.
 */
@AndroidEntryPoint
class CompetitionBasketDetailsActivity :
    Hilt_CompetitionBasketDetailsActivity<ActivityCompetitionBasketDetailsBinding>(R.layout.activity_competition_basket_details) {

    val viewModel: CompetitionDetailsViewModel by viewModels()

    /**
     * Bound as the layout's click handler; back only closes this screen.
     */
    inner class CompetitionDetails {
        fun back() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.vm = viewModel
        binding.click = CompetitionDetails()
        // toString turns a missing extra into the text "null", which is then used as the match id.
        val matchId = intent.getStringExtra("MatchId").toString()
        binding.layoutProTop.setOnClickListener { openLiveRoom(matchId, "2") }
        viewModel.baskReport.observe(this) { showTeamReport(it) }
        viewModel.loadBaskTeamReport(matchId)
    }
}

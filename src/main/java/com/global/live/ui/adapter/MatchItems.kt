/*
 * Shared fill for item_match rows, used by HomeMatchAdapter and CompetitionAdapter with different
 * strings in the status slot.
 */
package com.global.live.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.global.live.R

/**
 * Fills an item_match row: time and status (or competition) over the two teams with their logos.
 */
fun BaseViewHolder.bindMatch(
    time: String?, status: String?, homeName: String?, homeLogo: String?, awayName: String?, awayLogo: String?
) {
    // A null text leaves its view empty, because TextView shows null as an empty string.
    setText(R.id.tv_match_time, time)
    setText(R.id.tv_match_status, status)
    setText(R.id.tv_home_name, homeName)
    setText(R.id.tv_away_name, awayName)
    // Glide is tied to the row's view, so a load stops when that view goes away.
    // round_default_match covers both the wait and a failed load.
    Glide.with(itemView).load(homeLogo).placeholder(R.drawable.round_default_match)
        .error(R.drawable.round_default_match).into(getView<ImageView>(R.id.img_home_logo))
    Glide.with(itemView).load(awayLogo).placeholder(R.drawable.round_default_match)
        .error(R.drawable.round_default_match).into(getView<ImageView>(R.id.img_away_logo))
}

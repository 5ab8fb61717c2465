/*
 * Fetches basketball or football match data by match id through the injected repository and
 * republishes each result for the UI. Each fetch method collects the repository's flow inside
 * viewModelScope and writes every emission's data to two places: a LiveData for observers and a
 * bindable property for data-binding layouts. It also builds a fixed list of football event legend
 * entries, each pairing a label with a drawable.
 */
package com.global.live.ui.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.R
import com.global.live.model.live.basket.BasketBean
import com.global.live.model.live.foot.FootBean
import com.global.live.model.live.foot.FootEventTipsBean
import com.global.live.repository.LiveMatchRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt builds this view model and supplies the repository through the injected constructor.
 */
@HiltViewModel
class LiveMatchViewModel @Inject constructor(private val liveMatchRepository: LiveMatchRepository) : BindingViewModel() {
    /**
     * Holds the same value as basketBean; it is kept for observers that watch LiveData rather than
     * bindable properties.
     */
    val basketLiveData = MutableLiveData<BasketBean>()
    val footLiveData = MutableLiveData<FootBean>()
    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)

    /**
     * The private setter means only getBasketMatch changes this value, and bindingProperty
     * notifies bound views when it changes.
     */
    @get:Bindable
    var basketBean by bindingProperty<BasketBean?>(null)
        private set

    @get:Bindable
    var footBean by bindingProperty<FootBean?>(null)
        private set

    init {
        Timber.d("init LiveMatchViewModel")
    }

    fun getBasketMatch(matchId: String) {
        // Each call starts a new collection that is cancelled when the view model is cleared, so
        // overlapping calls all write to the same fields and the last emission wins.
        viewModelScope.launch {
            // start, completion and error callbacks are intentionally empty
            liveMatchRepository.getBasketMatch(
                {},
                {},
                {},
                matchId
            ).collect {
                // Setting value directly is allowed here because viewModelScope runs on the main
                // thread.
                basketLiveData.value = it.data
                basketBean = it.data
            }
        }
    }

    fun getFootMatch(matchId: String) {
        viewModelScope.launch {
            // start, completion and error callbacks are intentionally empty
            liveMatchRepository.getFootMatch(
                {},
                {},
                {},
                matchId
            ).collect {
                footLiveData.value = it.data
                footBean = it.data
            }
        }
    }

    /**
     * Builds a new list on every call, and the order the entries are added is the order they
     * appear. ContextCompat.getDrawable can return null, so any icon may be missing.
     */
    fun getFootEventTips(context: Context): List<FootEventTipsBean> {
        val list = mutableListOf<FootEventTipsBean>()
        list.add(FootEventTipsBean("进球", ContextCompat.getDrawable(context, R.drawable.ic_food_goal)))
        list.add(FootEventTipsBean("点球", ContextCompat.getDrawable(context, R.drawable.ic_foot_click_in)))
        list.add(FootEventTipsBean("点球未进", ContextCompat.getDrawable(context, R.drawable.ic_foot_mistake)))
        list.add(FootEventTipsBean("乌龙球", ContextCompat.getDrawable(context, R.drawable.ic_foot_own_goals)))
        list.add(FootEventTipsBean("助攻", ContextCompat.getDrawable(context, R.drawable.ic_foot_assist)))
        list.add(FootEventTipsBean("角球", ContextCompat.getDrawable(context, R.drawable.ic_foot_corner_kick)))
        list.add(FootEventTipsBean("换人", ContextCompat.getDrawable(context, R.drawable.ic_foot_change)))
        list.add(FootEventTipsBean("黄牌", ContextCompat.getDrawable(context, R.drawable.ic_foot_yellow)))
        list.add(FootEventTipsBean("红牌", ContextCompat.getDrawable(context, R.drawable.ic_foot_red)))
        list.add(FootEventTipsBean("两黄一红", ContextCompat.getDrawable(context, R.drawable.ic_foot_yellow_red)))
        return list
    }


}

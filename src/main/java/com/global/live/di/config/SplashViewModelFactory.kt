/*
 * Builds one Retrofit ConfigService per factory instance and hands that same service to every view
 * model the factory creates. Moshi is given KotlinJsonAdapterFactory so Kotlin classes are read by
 * reflection, and sandwich's call adapter wraps each call's outcome in an ApiResponse.
 */
package com.global.live.di.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.global.live.Constants
import com.global.live.network.ConfigService
import com.global.live.ui.viewmodel.AboutUsViewModel
import com.global.live.ui.viewmodel.SplashViewModel
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the view models that read the config file. ConfigService is not in the Hilt graph and has
 * a base URL of its own, so this factory makes it.
 */
class SplashViewModelFactory : ViewModelProvider.Factory {

    /**
     * Built eagerly when the factory is constructed, so Constants.configUrl is read at that
     * moment; Retrofit rejects a base URL whose path does not end in "/".
     */
    private val configService: ConfigService = Retrofit.Builder()
        .baseUrl(Constants.configUrl)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
        .build()
        .create(ConfigService::class.java)

    /**
     * Matches the exact class only; every other requested class, not just SplashViewModel,
     * receives a SplashViewModel through the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == AboutUsViewModel::class.java) AboutUsViewModel(configService) as T
        else SplashViewModel(configService) as T
}

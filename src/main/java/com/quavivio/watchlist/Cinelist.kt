package com.quavivio.watchlist

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import app.di2.AppComponent
import app.di2.AppComponentImpl
import theme.ThemeSettings

class Cinelist : Application() {
    /**
     * Created on the first read of component rather than at startup; later calls return the
     * same instance.
     */
    private val lazyRepository = lazy {
        AppComponentImpl(applicationContext)
    }

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate() {
        super.onCreate()

        val sharedPref = getSharedPreferences("SharedPref", MODE_PRIVATE)
        // An absent key yields 0, which takes the system-following branch below.
        ThemeSettings.mode = sharedPref.getInt("AppTheme", defaultValue)

        // Stored theme: 1 = light, 2 = dark, anything else follows the system
        when (ThemeSettings.mode) {
                1 -> AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
                2 -> AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
                else -> AppCompatDelegate.setDefaultNightMode(-1)
        }
    }

    val component: AppComponent get() {
        return lazyRepository.value
    }
}

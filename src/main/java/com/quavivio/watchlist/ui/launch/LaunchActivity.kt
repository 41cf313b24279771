/*
 * Shows a splash screen whose image scales up to 1.08 over 800 ms, and after 800 ms posts a
 * LaunchTask on the main thread. When the view model's loadingState becomes true, it opens
 * MainActivity and finishes. onDestroy clears the handler, so the delayed task cannot run once the
 * activity is gone.
 */
package com.quavivio.watchlist.ui.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.ui.base.FavoritesActivity
import app.databinding.ImageBinding
import di.ViewModelFactory
import app.launch.LaunchTask
import app.launch.LaunchViewModel

import com.quavivio.watchlist.R
import com.quavivio.watchlist.ui.main.MainActivity

import javax.inject.Inject

class LaunchActivity : FavoritesActivity() {
    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: LaunchViewModel
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the ViewModelProvider call, because reading the lateinit
        // viewModelFactory before it is set throws.
        favorites.injectLaunchActivity(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LaunchViewModel::class.java)

        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ImageBinding>(this, R.layout.activity_launch).let {
            it.imageView.animate().apply {
                setDuration(800)
                setInterpolator(AccelerateDecelerateInterpolator())
                scaleX(1.08f)
                scaleY(1.08f)
            }
        }
        // Only a true value navigates. False is ignored, so the splash stays up until loading
        // reports completion.
        viewModel.loadingState.observe(this) {
            if (it) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        // The task receives this activity and runs on the main looper after the same 800 ms as the
        // animation.
        handler.postDelayed(LaunchTask(this), 800)
    }

    override fun onDestroy() {
        // A null token removes every pending callback, including the LaunchTask, so it does not
        // run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

}

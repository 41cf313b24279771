package com.quavivio.watchlist.ui.person

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.PersonDetailBinding2
import app.result.Result
import app.ui.base.SyncActivity
import com.bumptech.glide.Glide
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import di.ViewModelFactory
import javax.inject.Inject
import person.PersonViewModel

/** A person's page: name, photo and place of birth, loaded from TMDB by the person's id. */
class PersonActivity : SyncActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: PersonViewModel
    lateinit var binding: PersonDetailBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        syncStore.showPerson(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PersonViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        showPerson(intent.getStringExtra(NAME), intent.getStringExtra(PROFILE_PATH), null)
        viewModel.personState.observe(this) { result ->
            if (result is Result.Success) showPerson(result.data.name, result.data.profilePath, result.data.placeOfBirth)
        }
        viewModel.loadPersonDetails(intent.getLongExtra(ID, 0))
    }

    private fun showPerson(name: String?, profilePath: String?, placeOfBirth: String?) {
        supportActionBar?.title = name
        binding.nameTextView.text = name
        binding.placeOfBirthTextView.text = placeOfBirth
        if (profilePath != null) Glide.with(this).load("https://image.tmdb.org/t/p/w500$profilePath").into(binding.profileImageView)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private const val ID = "Id"
        private const val NAME = "Title"
        private const val PROFILE_PATH = "ImageUrl"
    }

    /** Opens a person's page from a person, a cast member or a crew member. */
    object PersonLauncher {
        @JvmStatic
        fun start(activity: FragmentActivity, person: TmdbPerson) = open(activity, person.id, person.name, person.profilePath)

        @JvmStatic
        fun startFromCast(activity: FragmentActivity, cast: Cast) = open(activity, cast.id, cast.name, cast.profilePath)

        @JvmStatic
        fun startFromCrew(activity: FragmentActivity, crew: Crew) = open(activity, crew.id, crew.name, crew.profilePath)

        private fun open(activity: FragmentActivity, id: Long, name: String?, profilePath: String?) {
            activity.startActivity(
                Intent(activity, PersonActivity::class.java).putExtra(ID, id).putExtra(NAME, name).putExtra(PROFILE_PATH, profilePath)
            )
        }
    }
}

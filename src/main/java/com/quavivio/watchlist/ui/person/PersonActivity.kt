/*
 * Draws a person's page in two passes. onCreate first fills the header from the id, name and photo
 * path that PersonLauncher put in the intent. PersonViewModel then loads the full record; on
 * success it redraws the header through the same showPerson, and on failure it leaves the first
 * pass on screen with a toast. The known-for list and the credit sections arrive as separate
 * LiveData values after a successful load, and a tapped title comes back through onItemClick.
 */
package com.quavivio.watchlist.ui.person

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PersonDetailBinding2
import app.packageinfo.ErrorMessages
import app.result.Result
import app.ui.base.ItemClickListener
import app.ui.base.SyncActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import di.ViewModelFactory
import helper.MediaListHelper
import javax.inject.Inject
import person.PersonCreditsAdapter
import person.PersonViewModel
import ui.media.TmdbMediaAdapter as KnownForContentsAdapter
import util.BudgetRevenueStyleable.formatDate

/**
 * A person's page: photo and name, birth (date and place) and death, biography, the titles they
 * are known for and their credits by department; each title opens its movie or TV show page.
 */
class PersonActivity : SyncActivity(), ItemClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: PersonViewModel
    lateinit var binding: PersonDetailBinding2
    lateinit var knownForContentsAdapter: KnownForContentsAdapter
    lateinit var personCreditsAdapter: PersonCreditsAdapter

    /**
     * The view model is obtained before super.onCreate. viewModelFactory is lateinit, so it must
     * already be assigned when the provider line runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        syncStore.showPerson(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PersonViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        knownForContentsAdapter = KnownForContentsAdapter(Glide.with(this), RequestOptions(), true, this)
        personCreditsAdapter = PersonCreditsAdapter(this)
        with(binding.profileHeader) {
            knownForRecyclerView.layoutManager = LinearLayoutManager(this@PersonActivity)
            knownForRecyclerView.adapter = knownForContentsAdapter
            personCreditsRecyclerView.layoutManager = LinearLayoutManager(this@PersonActivity)
            personCreditsRecyclerView.adapter = personCreditsAdapter
        }
        // A missing id extra reads as 0 and missing strings as null. Gender 0 makes the first pass
        // use the male placeholder icon until the loaded record says otherwise.
        val person = TmdbPerson(intent.getLongExtra(ID, 0), intent.getStringExtra(NAME), profilePath = intent.getStringExtra(PROFILE_PATH), gender = 0)
        showPerson(person)
        viewModel.personState.observe(this) { result ->
            when (result) {
                is Result.Success -> showPerson(result.data)
                is Result.Failure -> Toast.makeText(this, ErrorMessages.format(this, result.throwable), Toast.LENGTH_LONG).show()
            }
        }
        viewModel.knownForState.observe(this) { knownForContentsAdapter.differ.submitList(it) }
        viewModel.creditsState.observe(this) { personCreditsAdapter.submitSections(it) }
        // This runs on every onCreate, including after a rotation, so the details, known-for list
        // and credits are fetched again each time.
        viewModel.loadPersonDetails(person.id)
    }

    private fun showPerson(person: TmdbPerson) {
        supportActionBar?.title = person.name
        binding.setPerson(person)
        // The placeholder depends only on gender: 1 gives the female icon, and 0, 2 or any other
        // value gives the male one.
        Glide.with(this).load("https://image.tmdb.org/t/p/w500" + person.profilePath)
            .placeholder(if (person.gender == 1) R.drawable.ic_female else R.drawable.ic_male)
            .into(binding.profileImageView)
        with(binding.profileHeader) {
            // Joins whichever of the formatted birth date and the birthplace are present. Both
            // give "date, place", only the place gives "place", and neither gives an empty line.
            personBornTextView.text = listOfNotNull(person.birthDay?.formatDate(DATE_PATTERN), person.placeOfBirth).joinToString(", ")
            personDiedTextView.text = person.deathDay?.formatDate(DATE_PATTERN)
            personBiographyTextView.text = person.biography
        }
    }

    /**
     * Only action 0 opens anything. Position is passed as handleMediaAction's mediaType, and that
     * is the slot where PersonCreditsAdapter sends 0 for a movie and 1 for a TV show.
     */
    override fun onItemClick(item: Any?, position: Int, action: Int) {
        if (action == 0) runAction(item as TmdbMedia) { MediaListHelper.handleMediaAction(this, position, it) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * These keys are written only by PersonLauncher.open and read in onCreate, so both sides
         * must change together.
         */
        private const val ID = "Id"
        private const val NAME = "Title"
        private const val PROFILE_PATH = "ImageUrl"
        private const val DATE_PATTERN = "dd MMM, yyyy"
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

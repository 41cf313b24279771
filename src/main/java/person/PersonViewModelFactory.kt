/*
 * Each get() asks every provider for its use case once and builds a new PersonViewModel, so this
 * factory keeps no view model of its own.
 */
package person

import dagger.internal.Factory
import javax.inject.Provider
import usecase.person.KnownForContentsUseCase
import usecase.person.PersonCreditsUseCase
import usecase.person.PersonDetailsUseCase

/** Builds a PersonViewModel from its three use cases, in the constructor's order. */
class PersonViewModelFactory(
    private val personDetails: Provider<out PersonDetailsUseCase>,
    private val personCredits: Provider<out PersonCreditsUseCase>,
    private val knownForContents: Provider<out KnownForContentsUseCase>
) : Factory<PersonViewModel> {
    override fun get() = PersonViewModel(personDetails.get(), personCredits.get(), knownForContents.get())
}

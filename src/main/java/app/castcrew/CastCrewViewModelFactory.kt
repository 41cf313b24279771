package app.castcrew

import dagger.internal.Factory
import javax.inject.Provider
import usecase.crew.SortCrewDepartmentsUseCase

/** Builds a CastCrewViewModel over the crew-sorting use case. */
class CastCrewViewModelFactory(private val sortCrewDepartments: Provider<out SortCrewDepartmentsUseCase>) :
    Factory<CastCrewViewModel> {
    override fun get() = CastCrewViewModel(sortCrewDepartments.get())
}

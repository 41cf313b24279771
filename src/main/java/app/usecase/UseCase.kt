package app.usecase

/**
 * A use case: one suspending call that a view model makes, whose result it posts. Java use cases
 * implement execute(Object, Continuation).
 */
abstract class UseCase<R> {
    abstract suspend fun execute(params: Any?): R

    suspend operator fun invoke(params: Any?): R = execute(params)
}

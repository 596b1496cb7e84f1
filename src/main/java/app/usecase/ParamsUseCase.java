package app.usecase;

/**
 * UseCase with [Type] result and direct [Params], UseCase with Params
 */
public abstract class ParamsUseCase<Type, Params extends UseCase.UseCaseParams>
        extends UseCase<Type, Params> {
}

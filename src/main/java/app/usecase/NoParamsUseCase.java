package app.usecase;

/**
 * UseCase with [Type] result and without [Params], UseCase with NoParams
 */
public abstract class NoParamsUseCase<Type> extends UseCase<Type, UseCase.UseCaseParams> {
}

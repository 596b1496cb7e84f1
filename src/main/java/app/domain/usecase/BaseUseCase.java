package app.domain.usecase;

import domain.UseCase;

/**
 * Application-level base for use cases without parameters; adds nothing to UseCase.
 */
public abstract class BaseUseCase<Type> extends UseCase<Type> {}

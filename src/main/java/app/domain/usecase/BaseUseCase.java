/*
 * Abstract base for parameterless use cases, adding nothing to NoParamsUseCase.
 */
package app.domain.usecase;

import app.usecase.NoParamsUseCase;

public abstract class BaseUseCase<Type> extends NoParamsUseCase<Type> {}

/*
 * Abstract base for parameterised use cases, adding nothing to ParamsUseCase.
 */
package app.domain.usecase;

import app.usecase.ParamsUseCase;

public abstract class BaseParamsUseCase<Type, Params extends ParamsUseCase.UseCaseParams> extends ParamsUseCase<Type, Params> {}

package app.usecase;

/**
 * Base class for the UseCase pattern: a use case with [Type] result and [Params] input.
 */
public abstract class UseCase<Type, Params extends UseCase.UseCaseParams> {

    /**
     * Params interface description, only for type matching
     */
    public interface UseCaseParams {
    }

    public interface Params extends UseCaseParams {
    }
}

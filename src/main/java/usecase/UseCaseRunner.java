package usecase;

import app.usecase.UseCase;
import app.usecase.result.ResultUseCase;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The name the dictionary screen's click handlers run a use case by: ResultUseCase.execute, the
 * use case's invoke with its defaults (work on IO, result handed to onResult on the main thread).
 */
public final class UseCaseRunner {
    private UseCaseRunner() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void execute(ResultUseCase useCase, UseCase.UseCaseParams params, CoroutineScope scope,
                               Function1 onResult, int mask) {
        // Raw types leave the result type unchecked here, so onResult must accept what this use
        // case produces.
        ResultUseCase.execute(useCase, params, scope, onResult, mask);
    }
}

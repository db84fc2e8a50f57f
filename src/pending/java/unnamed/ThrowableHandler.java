/*
 * Coroutine exception handler that reports every exception and then passes it to the handler of
 * the same key in `delegateHolder`'s parent context. If that context has none, the exception is
 * thrown again. Any throwable raised in the process, including one from the parent handler, leaves
 * unchecked through `sneakyThrow`.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ThrowableHandler extends ContextBase implements ExceptionHandler {
    public final StateKeyContext owner;
    public final CoroutineScopeHolder delegateHolder;

    public ThrowableHandler(StateKeyContext owner, CoroutineScopeHolder delegateHolder) {
        super(EmptyContext.KEY);
        this.owner = owner;
        this.delegateHolder = delegateHolder;
    }

    @Override
    public final void handleException(CoroutineContextHolder context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        try {
            // Reporting always happens first, whether or not a parent handler exists.
            ColorModifier.reportError(exception, new ErrorHandlerLambda(this.owner, this.delegateHolder, (byte) 16));
            ExceptionHandler exceptionHandler = (ExceptionHandler) this.delegateHolder.parentContext.get(EmptyContext.KEY);
            if (exceptionHandler == null) {
                throw exception;
            }
            exceptionHandler.handleException(context, exception);
        } catch (Throwable thrown) {
            // `sneakyThrow` never returns; the `throw` only lets the statement compile.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

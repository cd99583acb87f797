/*
 * Forwards each debug, info, warn, error and exception call to every logger in Logger4.loggers, in
 * array order. With an empty array nothing is logged.
 */
package app.launcher;

import java.util.Arrays;

public final class Logger3 extends AbstractLogger {
    @Override
    public final void logMessage(final String tag, final int priority, final String message) {
        throw new AssertionError();
    }

    @Override
    public final void debugException(final Exception throwable, final String message, final Object... arguments) {
        // forward event to all loggers
        AbstractLogger[] loggers = Logger4.loggers;
        for (AbstractLogger logger : loggers) {
            // Each logger gets its own copy of the arguments, so a logger that changes its array
            // cannot alter what the next logger sees.
            Object[] copyArguments = Arrays.copyOf(arguments, arguments.length);
            logger.debugException(throwable, message, copyArguments);
        }
    }

    @Override
    public final void warn(final String message, final Object... arguments) {
        // forward event to all loggers
        AbstractLogger[] loggers = Logger4.loggers;
        for (AbstractLogger logger : loggers) {
            Object[] copyArguments = Arrays.copyOf(arguments, arguments.length);
            logger.warn(message, copyArguments);
        }
    }

    @Override
    public final void debug(final String message, final Object... arguments) {
        // forward event to all loggers
        AbstractLogger[] loggers = Logger4.loggers;
        for (AbstractLogger logger : loggers) {
            Object[] copyArguments = Arrays.copyOf(arguments, arguments.length);
            logger.debug(message, copyArguments);
        }
    }

    @Override
    public final void info(final String message, final Object... arguments) {
        // forward event to all loggers
        AbstractLogger[] loggers = Logger4.loggers;
        for (AbstractLogger logger : loggers) {
            Object[] copyArguments = Arrays.copyOf(arguments, arguments.length);
            logger.info(message, copyArguments);
        }
    }

    @Override
    public final void error(final String message, final Object... arguments) {
        // forward event to all loggers
        AbstractLogger[] loggers = Logger4.loggers;
        for (AbstractLogger logger : loggers) {
            Object[] copyArguments = Arrays.copyOf(arguments, arguments.length);
            logger.error(message, copyArguments);
        }
    }
}

package gradient;

/**
 * Shortens a stack trace.
 */
public interface TraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElements);
}

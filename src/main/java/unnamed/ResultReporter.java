/*
 * Turns a completed Kotlin Result into exactly one value pushed to a ResultSink, with the handling
 * picked by caseIndex at construction. invoke unboxes the Result and asks Kotlin for its
 * exception. A failure becomes a three-element list built by StringList.of, and a success becomes
 * ResultWrapper.wrap of either null or the success value cast to the type that case expects.
 * Indices 0 to 2 describe every failure from the throwable itself, while every later index,
 * default included, first checks for ErrorWithDetails and uses its three fields instead. Every
 * path of invoke returns Unit.INSTANCE, so its only effect is the single sink call.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;

/**
 * Both final fields are set once in the constructor, so one instance reports to the same sink with
 * the same branch every time it is invoked, however often that is.
 */
public final class ResultReporter implements ResultFunction
{
    //region Private data
    public final int caseIndex;
    /**
     * Receives one value per invoke that finishes without throwing: the StringList.of list on
     * failure, or the ResultWrapper.wrap result on success.
     */
    public final ResultSink sink;
    //endregion

    //region Public methods
    public ResultReporter(final ResultSink sink, final int caseIndex)
    {
        // Nothing is checked here. Any caseIndex is accepted and only decides the branch later,
        // and a null sink would fail only when invoke calls accept on it.
        this.caseIndex = caseIndex;
        this.sink = sink;
    }

    /**
     * input must be a boxed kotlin.Result; anything else fails the cast with ClassCastException
     * before the sink is touched. Returning Unit.INSTANCE instead of null keeps the Kotlin
     * contract of a function whose result is Unit.
     */
    @Override
    public final Object invoke(final Object input)
    {
        // Declared once and shared by all cases; each case assigns it first thing, before any
        // read.
        final Throwable exception;
        // Set only on the ErrorWithDetails path, which cases 0 to 2 never take.
        final ErrorWithDetails details;
        // Filled in one of two branches and then handed to a single accept call, so a failure is
        // reported once whichever branch builds the list.
        List errorDescriptions;
        // Every case ends in return, so no case falls through into the next one.
        switch(this.caseIndex) {
            // Indices 0, 1 and 2 skip the ErrorWithDetails check, so even such an error is
            // reported through its class name, toString and cause and stack text.
            case 0: {
                // unbox_impl yields the raw stored value, which for a failed Result is Kotlin's
                // internal failure holder. exceptionOrNull_impl returns that holder's throwable,
                // or null when the Result succeeded.
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    // Worked example: for new IOException("disk full") with no cause, the list is
                    // "IOException", then "java.io.IOException: disk full", then whatever
                    // MessageBuilder.build makes of "Cause: ", null, ", Stacktrace: " and the
                    // Android stack trace text.
                    this.sink.accept(StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) }));
                }
                else {
                    // The success value is never read in this case; the sink gets a wrapper of
                    // null whatever the Result held.
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // Behaves exactly like case 0: the generic three-entry list on failure and a wrapped
            // null on success.
            case 1: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    // Log.getStackTraceString renders the trace with its cause chain; Android
                    // returns an empty string when that chain contains an UnknownHostException, so
                    // no trace text is passed to MessageBuilder.build then.
                    this.sink.accept(StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) }));
                }
                else {
                    // A successful Result reports null here, the same as case 0.
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // Last of the three indices with the generic-only failure path; a success still yields
            // wrap(null).
            case 2: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    // getSimpleName is empty for an anonymous Throwable subclass, so the first
                    // entry can be an empty string while toString still carries the binary class
                    // name, such as Outer$1.
                    this.sink.accept(StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) }));
                }
                else {
                    // The value stored in the Result is discarded.
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // From this index on, a failure is first tested for ErrorWithDetails. Case 3 still
            // ignores the success value and reports wrap(null).
            case 3: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    // Subclasses of ErrorWithDetails also take this branch; exception is already
                    // known to be non-null here, so the check needs no null test of its own.
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        // The three fields go in as an Object[] in the order first, second, third,
                        // taken from the error as it stands; the cause and stack trace are not
                        // included on this path.
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        // Any other throwable gets the same three entries as cases 0 to 2.
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    // Both branches meet at one accept call, so the sink sees exactly one list per
                    // failure.
                    this.sink.accept(errorDescriptions);
                }
                else {
                    // Success with no value forwarded, as in cases 0 to 2.
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // Success values are forwarded as String at indices 4, 15, 17, 21 and 23.
            case 4: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    // Unboxed a second time. Because exceptionOrNull_impl returned null,
                    // isFailure_impl is false here and the ternary yields the stored value itself.
                    final Object value = ((Result)input).unbox_impl();
                    // The cast runs before wrap, so a Result holding a non-String throws
                    // ClassCastException and nothing reaches the sink; a null success value passes
                    // the cast and is wrapped as null.
                    this.sink.accept(ResultWrapper.wrap((String)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Success values are forwarded as BlobValue at indices 5, 6, 9, 10, 13, 24 and 26.
            case 5: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    // Failure handling here matches case 3 exactly; only the success branch
                    // differs between these cases.
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    // Trace: a Result holding a BlobValue gives a null exception and a false
                    // isFailure_impl, so wrap receives that same object with BlobValue as its
                    // static type.
                    this.sink.accept(ResultWrapper.wrap((BlobValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Same as case 5: detailed or generic failure list, BlobValue on success.
            case 6: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    // A success holding any other type throws ClassCastException here, after no
                    // sink call has been made.
                    this.sink.accept(ResultWrapper.wrap((BlobValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Success values are forwarded as ImageValue at indices 7 and 28 and in default.
            case 7: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    // A null success value passes the cast, so the sink then receives wrap(null),
                    // just as in the indices that always report null.
                    this.sink.accept(ResultWrapper.wrap((ImageValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Indices 3, 8, 11, 14, 16, 19, 20, 22, 25 and 27 use the ErrorWithDetails check and
            // always report wrap(null) on success.
            case 8: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    // Only the fact of success is reported; the stored value is not read.
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // BlobValue on success, the same as cases 5 and 6.
            case 9: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        // Cause text from getCause may be null; it is handed to
                        // MessageBuilder.build as is.
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    // The cast checks only the runtime class of the success value.
                    this.sink.accept(ResultWrapper.wrap((BlobValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Another BlobValue index, handled exactly like case 9.
            case 10: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    this.sink.accept(ResultWrapper.wrap((BlobValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Reports wrap(null) on success, like case 8.
            case 11: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // The only index that forwards its success value as a List.
            case 12: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    // A raw List cast checks only that the value is a List; its elements are not
                    // inspected, so element type errors surface later, where the list is read.
                    this.sink.accept(ResultWrapper.wrap((List)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // BlobValue on success, the same as case 5.
            case 13: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    this.sink.accept(ResultWrapper.wrap((BlobValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Success yields wrap(null); failures follow the ErrorWithDetails rule.
            case 14: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // String on success, like case 4.
            case 15: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    // A success holding, say, an Integer would throw ClassCastException here
                    // instead of being reported.
                    this.sink.accept(ResultWrapper.wrap((String)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Success yields wrap(null), the same as case 14.
            case 16: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // String on success, like case 15.
            case 17: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    this.sink.accept(ResultWrapper.wrap((String)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // The only index that forwards its success value as DataValue.
            case 18: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    // A null success value still reaches the sink, wrapped as null, because the
                    // cast accepts null.
                    this.sink.accept(ResultWrapper.wrap((DataValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Success yields wrap(null).
            case 19: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // Same as case 19: a wrapped null on success.
            case 20: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // String on success, like case 17.
            case 21: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    this.sink.accept(ResultWrapper.wrap((String)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Success yields wrap(null), as in case 20.
            case 22: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // String on success, the last of the String indices.
            case 23: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    this.sink.accept(ResultWrapper.wrap((String)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // BlobValue on success, like case 13.
            case 24: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    this.sink.accept(ResultWrapper.wrap((BlobValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Success yields wrap(null), like case 22.
            case 25: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // BlobValue on success, the last index with that type.
            case 26: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    this.sink.accept(ResultWrapper.wrap((BlobValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Success yields wrap(null), the last index of that group.
            case 27: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    this.sink.accept(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            }
            // ImageValue on success, matching case 7.
            case 28: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    this.sink.accept(ResultWrapper.wrap((ImageValue)(Result.isFailure_impl(value) ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Reached by every index outside 0 to 28, for example 29 or -1, and handled exactly
            // like case 28, with ImageValue on success.
            default: {
                exception = Result.exceptionOrNull_impl(((Result)input).unbox_impl());
                if(exception != null) {
                    if(exception instanceof ErrorWithDetails) {
                        details = (ErrorWithDetails)exception;
                        errorDescriptions = StringList.of(new Object[] { details.first, details.second, details.third });
                    }
                    else {
                        errorDescriptions = StringList.of(new String[] { exception.getClass().getSimpleName(), exception.toString(), MessageBuilder.build("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception)) });
                    }
                    this.sink.accept(errorDescriptions);
                }
                else {
                    final Object value = ((Result)input).unbox_impl();
                    // A value that is not an ImageValue throws ClassCastException here, so an
                    // index that falls into default for a different result type fails rather than
                    // reporting.
                    this.sink.accept(ResultWrapper.wrap((ImageValue)(Result.isFailure_impl(value) ? null : value)));
                }
                // Like every other case, this returns Unit.INSTANCE once the sink has been called.
                return Unit.INSTANCE;
            }
        }
    }
    //endregion
}

// Stand-in for kotlin.Result: kotlin-stdlib keeps the inline class's members (box_impl,
// constructor_impl, Failure...) out of Java's reach, so this holds just the ones the project calls.
package kotlin;

public final class Result {
    public final Object value;

    private Result(Object value) {
        this.value = value;
    }

    /** A failed result's payload: the exception it carries. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public Object unbox_impl() {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Failure;
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}

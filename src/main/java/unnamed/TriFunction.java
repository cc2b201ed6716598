/*
 * A function of three arguments that returns a result; it extends FunctionType.
 */
package unnamed;

public interface TriFunction<T, U, V, R> extends FunctionType {

    R apply(T arg1, U arg2, V arg3);
}

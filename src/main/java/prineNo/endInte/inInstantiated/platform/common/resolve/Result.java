/*
 * Base for an outcome that holds a value, with subclasses that report success and an error text.
 */
package prineNo.endInte.inInstantiated.platform.common.resolve;

public abstract class Result<T> {
    public final T value;

    public Result(T value) {
        this.value = value;
    }

    public abstract String getError();

    public abstract boolean isSuccessful();
}

/*
 * Immutable wrapper the view models post into LiveData. The factories fix which fields are set:
 * loading and success always carry a null message, while error carries the message alongside
 * optional data.
 */
package app.data;

/** A value on its way from the API: loading, failed with a message, or arrived with its data. */
public class Resource<T> {

    public enum Status { LOADING, ERROR, SUCCESS }

    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * The message comes first, then the data, as in CategoriesErrorConsumer's
     * error(error.getMessage(), null).
     */
    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }
}

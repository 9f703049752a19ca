package app.viewmodel;

import app.data.Resource;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts a failed API request as an error into the given result. */
public final class ResourceErrorConsumer<T> implements Consumer<Throwable> {
    public final c.r.u<Resource<T>> result;

    public ResourceErrorConsumer(c.r.u<Resource<T>> result) {
        this.result = result;
    }

    @Override
    public void accept(Throwable error) {
        result.k(Resource.error(error.getMessage(), null));
    }
}

package app.viewmodel;

import app.data.Resource;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts what the API returned as a success into the given result. */
public final class ResourceSuccessConsumer<T> implements Consumer<T> {
    public final c.r.u<Resource<T>> result;

    public ResourceSuccessConsumer(c.r.u<Resource<T>> result) {
        this.result = result;
    }

    @Override
    public void accept(T value) {
        result.k(Resource.success(value));
    }
}

/*
 * Generic RxJava success callback: it wraps whatever value arrives in a success Resource and sets
 * it on the LiveData given at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.data.Resource;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts what the API returned as a success into the given result. */
public final class ResourceSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData<Resource<T>> result;

    public ResourceSuccessConsumer(MutableLiveData<Resource<T>> result) {
        this.result = result;
    }

    @Override
    public void accept(T value) {
        // setValue must run on the main thread, so the chain has to deliver here on that thread.
        result.setValue(Resource.success(value));
    }
}

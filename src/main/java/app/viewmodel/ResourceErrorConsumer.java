/*
 * Generic RxJava error callback: it turns any failure into an error Resource with the throwable's
 * message and no data, and sets it on the LiveData given at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.data.Resource;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts a failed API request as an error into the given result. */
public final class ResourceErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData<Resource<T>> result;

    public ResourceErrorConsumer(MutableLiveData<Resource<T>> result) {
        this.result = result;
    }

    @Override
    public void accept(Throwable error) {
        // setValue must run on the main thread; the message may be null for throwables created
        // without one.
        result.setValue(Resource.error(error.getMessage(), null));
    }
}

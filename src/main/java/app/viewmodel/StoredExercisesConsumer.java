/*
 * RxJava callback for exercises read from storage: it sets the list as it stands on the given
 * LiveData, with no Resource wrapper, so observers get no loading or error state.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorvavik.ncertsolutionsforclass8.models.Exercise;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/** Posts the stored exercises into the given result. */
public final class StoredExercisesConsumer implements Consumer<List<Exercise>> {
    public final MutableLiveData<List<Exercise>> result;

    public StoredExercisesConsumer(MutableLiveData<List<Exercise>> result) {
        this.result = result;
    }

    @Override
    public void accept(List<Exercise> exercises) {
        // An empty list is set as is, so observers cannot tell an empty result from one not yet
        // loaded except by null.
        result.setValue(exercises);
    }
}

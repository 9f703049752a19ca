/*
 * Reacts to one chapter's exercise list. A non-empty list is shown at once through a new
 * ExerciseAdapter. An empty list starts a server request through the activity's ChapterViewModel
 * instead. That request runs on the io scheduler and delivers on the main thread to
 * ExercisesSuccessConsumer or ExercisesErrorConsumer. Its disposable is kept in the view model's
 * CompositeDisposable, and an ExerciseStatusObserver then watches viewModel.exercises.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ExerciseAdapter;
import app.data.ChapterRepository;
import app.data.Resource;
import app.network.ApiClient;
import app.viewmodel.ChapterViewModel;
import app.viewmodel.ExercisesErrorConsumer;
import app.viewmodel.ExercisesSuccessConsumer;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class ExerciseListObserver implements Observer {
    public final ExerciseActivity activity;

    public ExerciseListObserver(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ExerciseActivity exerciseActivity = this.activity;
        // The value is cast and sized without a null check, so a null list throws here.
        List exercises = (List) o;

        if (exercises.size() != 0) {
            exerciseActivity.adapter = new ExerciseAdapter(exercises, exerciseActivity, exerciseActivity);
            // The adapter takes whatever native ad the activity already holds, which is null if no
            // ad has arrived yet.
            exerciseActivity.adapter.nativeAd = exerciseActivity.nativeAd;
            exerciseActivity.recyclerView.setHasFixedSize(true);
            exerciseActivity.recyclerView.setLayoutManager(new LinearLayoutManager(exerciseActivity, LinearLayoutManager.VERTICAL, false));
            exerciseActivity.recyclerView.setAdapter(exerciseActivity.adapter);
            exerciseActivity.progressBar.setVisibility(View.GONE);
            exerciseActivity.errorText.setVisibility(View.GONE);

        } else {
            // nothing stored locally: fetch the exercises from the server
            ChapterViewModel viewModel = exerciseActivity.viewModel;
            String categoryId = exerciseActivity.categoryId;
            String chapterId = exerciseActivity.chapterId;
            // The LiveData is created only once and starts as a loading Resource, so an observer
            // attached before the reply sees the loading state.
            if (viewModel.exercises == null) {
                (viewModel.exercises = new MutableLiveData<>()).setValue(Resource.loading(null));
            }
            CompositeDisposable disposables = viewModel.disposables;
            ChapterRepository repository = viewModel.repository;
            // Assigns a fresh API client to the repository before the request. The io/main
            // scheduler pair keeps the network call off the UI thread while results still reach
            // the UI thread.
            disposables.add((repository.api = ApiClient.getApi()).getExercises(categoryId, chapterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExercisesSuccessConsumer(viewModel), new ExercisesErrorConsumer(viewModel), Functions.EMPTY_ACTION));
            // Observes with the activity as lifecycle owner, so updates stop reaching it once the
            // activity is destroyed.
            viewModel.exercises.observe(exerciseActivity, new ExerciseStatusObserver(exerciseActivity));
        }
    }
}

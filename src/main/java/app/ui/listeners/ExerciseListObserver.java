package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ExerciseAdapter;
import app.data.ChapterRepository;
import app.data.Resource;
import app.network.ApiClient;
import app.viewmodel.ChapterViewModel;
import app.viewmodel.ExercisesErrorConsumer;
import app.viewmodel.ExercisesSuccessConsumer;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import java.util.List;

public final class ExerciseListObserver implements c.r.v {
    public final ExerciseActivity activity;

    public ExerciseListObserver(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        ExerciseActivity exerciseActivity = this.activity;
        // o must be a non-null List; size() on null throws.
        List exercises = (List) o;

        // Every non-empty list that arrives replaces the adapter.
        if (exercises.size() != 0) {
            exerciseActivity.adapter = new ExerciseAdapter(exercises, exerciseActivity, exerciseActivity);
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
            // Created lazily with a loading value, so the observer registered below always has an
            // object to attach to.
            if (viewModel.exercises == null) {
                (viewModel.exercises = new c.r.u<>()).k(Resource.loading(null));
            }
            e.a.a.c.b_2 disposables = viewModel.disposables;
            ChapterRepository repository = viewModel.repository;
            // repository.api is reassigned from ApiClient.getApi() on every request.
            disposables.c((repository.api = ApiClient.getApi()).getExercises(categoryId, chapterId).subscribeOn(e.a.a.h.a.c).observeOn(e.a.a.a.a.b_2.a())
                    .subscribe(new ExercisesSuccessConsumer(viewModel), new ExercisesErrorConsumer(viewModel), e.a.a.f.b.a.b));
            // Each empty list starts another request and registers another ExerciseStatusObserver
            // on exercises.
            viewModel.exercises.f(exerciseActivity, new ExerciseStatusObserver(exerciseActivity));
        }
    }
}

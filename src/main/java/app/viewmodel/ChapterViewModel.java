/*
 * Serves the category screens from two places: Room's exercise table through ChapterRepository's
 * DAOs, and the HTTP API through ApiClient. Network methods return LiveData that starts at loading
 * and is later set to success or error by small consumer classes on the main thread. The
 * stored-exercise query keeps pushing lists as the table changes. Every subscription is added to
 * one CompositeDisposable, which onCleared disposes, so no callback writes to LiveData after the
 * view model is gone.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ChapterRepository;
import app.data.Resource;
import app.network.ApiClient;

import com.lorvavik.ncertsolutionsforclass8.models.Category;
import com.lorvavik.ncertsolutionsforclass8.models.Chapter;
import com.lorvavik.ncertsolutionsforclass8.models.DataModel;
import com.lorvavik.ncertsolutionsforclass8.models.Exercise;
import com.lorvavik.ncertsolutionsforclass8.models.Video;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Categories, chapters and exercises of the category screens: the stored lists (Room) and the
 * API results (as Resource values), with every subscription held in one container.
 */
public class ChapterViewModel extends AndroidViewModel {

    public static final String TAG = "ChapterViewModel";

    public final ChapterRepository repository;
    /**
     * Shared by all requests. Once disposed, anything added later is disposed immediately.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<List<Category>> categories = new MutableLiveData<>();
    public final MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    /**
     * Not created here. CategoriesSuccessConsumer and CategoriesErrorConsumer write into it, so it
     * must be assigned before they run.
     */
    public MutableLiveData<Resource<List<Category>>> categoryResource;
    /**
     * Created by the first getExercises(categoryId) call and then reused, so every fetch of any
     * category reports into this same LiveData.
     */
    public MutableLiveData<Resource<List<DataModel>>> exercises;

    public ChapterViewModel(Application application) {
        super(application);
        repository = new ChapterRepository(application);
    }

    /** Fetches the chapters of a category from the API. */
    public MutableLiveData<Resource<List<DataModel>>> loadChapters(String categoryId) {
        MutableLiveData<Resource<List<DataModel>>> result = new MutableLiveData<>();
        // loading is set synchronously, so an observer attached right after this call sees it
        // before the response arrives.
        result.setValue(Resource.loading(null));
        // The API reference is refreshed before each call, so a changed BASE_URL takes effect. The
        // request runs on the IO scheduler, and results arrive on the main thread, where setValue
        // is allowed.
        disposables.add((repository.api = ApiClient.getApi()).getChapters(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSuccessConsumer<>(result), new ResourceErrorConsumer<>(result)));
        return result;
    }

    /** The stored exercises of a chapter ("NULL": of the whole category), re-read after each change. */
    public MutableLiveData<List<Exercise>> getExercises(String currentClass, String subjectName, String category, String chapter) {
        // A fresh LiveData per call. Its subscription stays in disposables and keeps updating it
        // until onCleared.
        MutableLiveData<List<Exercise>> result = new MutableLiveData<>();
        // The Flowable emits again after each write to exercise_table. An error is only logged and
        // leaves the LiveData unchanged.
        disposables.add(repository.exerciseDao.getExercises(currentClass, subjectName, category, chapter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StoredExercisesConsumer(result), new ErrorLogger("getExercises")));
        return result;
    }

    /** Fetches all exercises of a category from the API into {@link #exercises}. */
    public MutableLiveData<Resource<List<DataModel>>> getExercises(String categoryId) {
        // Only the first call sets loading. Later calls keep the last result visible until the new
        // one replaces it.
        if (exercises == null) {
            (exercises = new MutableLiveData<>()).setValue(Resource.loading(null));
        }
        // A null chapterId asks for the whole category.
        disposables.add((repository.api = ApiClient.getApi()).getExercises(categoryId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExercisesSuccessConsumer(this), new ExercisesErrorConsumer(this)));
        return exercises;
    }

    /** Drops the stored exercises, so that they are fetched again. */
    public void refreshExercises(String currentClass, String subjectName, String categoryName, String chapterName) {
        // The delete uses the DAO's four-way match. Once it commits, Room re-runs the open
        // getExercises queries, so observers of the stored list receive the reduced list.
        disposables.add(repository.exerciseDao.deleteExercises(currentClass, subjectName, categoryName, chapterName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteExercisesSuccessAction.INSTANCE, new ErrorLogger("refreshExercises")));
    }

    /** Fetches the videos of a chapter from the API. */
    public MutableLiveData<Resource<List<Video>>> getVideos(String chapterId) {
        MutableLiveData<Resource<List<Video>>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null));
        // Same pattern as loadChapters: loading first, then success or error on the main thread.
        disposables.add((repository.api = ApiClient.getApi()).getVideos(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSuccessConsumer<>(result), new ResourceErrorConsumer<>(result)));
        return result;
    }

    @Override
    protected void onCleared() {
        // Cancels pending requests and ends the table observations.
        disposables.dispose();
    }
}

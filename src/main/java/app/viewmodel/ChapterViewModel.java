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
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final c.r.u<List<Category>> categories = new c.r.u<>();
    public final c.r.u<List<Chapter>> chapters = new c.r.u<>();
    public MutableLiveData<Resource<List<Category>>> categoryResource;
    public c.r.u<Resource<List<DataModel>>> exercises;

    public ChapterViewModel(Application application) {
        super(application);
        repository = new ChapterRepository(application);
    }

    /** Fetches the chapters of a category from the API. */
    public c.r.u<Resource<List<DataModel>>> loadChapters(String categoryId) {
        c.r.u<Resource<List<DataModel>>> result = new c.r.u<>();
        result.k(Resource.loading(null));
        disposables.add((repository.api = ApiClient.getApi()).getChapters(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSuccessConsumer<>(result), new ResourceErrorConsumer<>(result)));
        return result;
    }

    /** The stored exercises of a chapter ("NULL": of the whole category), re-read after each change. */
    public c.r.u<List<Exercise>> getExercises(String currentClass, String subjectName, String category, String chapter) {
        c.r.u<List<Exercise>> result = new c.r.u<>();
        disposables.add(repository.exerciseDao.getExercises(currentClass, subjectName, category, chapter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StoredExercisesConsumer(result), new ErrorLogger("getExercises")));
        return result;
    }

    /** Fetches all exercises of a category from the API into {@link #exercises}. */
    public c.r.u<Resource<List<DataModel>>> getExercises(String categoryId) {
        if (exercises == null) {
            (exercises = new c.r.u<>()).k(Resource.loading(null));
        }
        disposables.add((repository.api = ApiClient.getApi()).getExercises(categoryId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExercisesSuccessConsumer(this), new ExercisesErrorConsumer(this)));
        return exercises;
    }

    /** Drops the stored exercises, so that they are fetched again. */
    public void refreshExercises(String currentClass, String subjectName, String categoryName, String chapterName) {
        disposables.add(repository.exerciseDao.deleteExercises(currentClass, subjectName, categoryName, chapterName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteExercisesSuccessAction.INSTANCE, new ErrorLogger("refreshExercises")));
    }

    /** Fetches the videos of a chapter from the API. */
    public c.r.u<Resource<List<Video>>> getVideos(String chapterId) {
        c.r.u<Resource<List<Video>>> result = new c.r.u<>();
        result.k(Resource.loading(null));
        disposables.add((repository.api = ApiClient.getApi()).getVideos(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSuccessConsumer<>(result), new ResourceErrorConsumer<>(result)));
        return result;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}

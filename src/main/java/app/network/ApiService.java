/*
 * Each method issues a GET to a path relative to ApiClient.BASE_URL. It returns an Observable
 * that, on each subscription, makes the request and emits the decoded list once, or an error.
 */
package app.network;

import com.lorvavik.ncertsolutionsforclass8.models.Category;
import com.lorvavik.ncertsolutionsforclass8.models.DataModel;
import com.lorvavik.ncertsolutionsforclass8.models.Video;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The content API: each query parameter names the field the server matches. A null one is left out. */
public interface ApiService {

    @GET("categories")
    Observable<List<Category>> getCategories(@Query("currentClass") String currentClass, @Query("subjectName") String subjectName);

    @GET("chapters")
    Observable<List<DataModel>> getChapters(@Query("categoryId") String categoryId);

    /**
     * ChapterViewModel calls this with a null chapterId to get every exercise of the category.
     */
    @GET("exercises")
    Observable<List<DataModel>> getExercises(@Query("categoryId") String categoryId, @Query("chapterId") String chapterId);

    @GET("videos")
    Observable<List<Video>> getVideos(@Query("chapterId") String chapterId);
}

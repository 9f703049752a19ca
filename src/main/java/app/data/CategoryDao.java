/*
 * Declares the Rx data access for category rows: a batch insert, a delete and a live query, each
 * filtered by class and subject.
 */
package app.data;

import com.lorvavik.ncertsolutionsforclass8.models.Category;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface CategoryDao {

    Completable insertCategories(List<Category> list);

    Completable deleteCategories(String currentClass, String subjectName);

    Flowable<List<Category>> getCategories(String currentClass, String subjectName);


}

package app.data;

import com.lorvavik.ncertsolutionsforclass8.models.Category;

import java.util.List;

/**
 * Categories are keyed by the pair currentClass and subjectName, always passed in that order.
 */
public interface CategoryDao {

    e.a.a.b.b_2 insertCategories(List<Category> list);

    e.a.a.b.b_2 deleteCategories(String currentClass, String subjectName);

    e.a.a.b.d_2<List<Category>> getCategories(String currentClass, String subjectName);


}

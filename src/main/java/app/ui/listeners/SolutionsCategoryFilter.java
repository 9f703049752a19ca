/*
 * Predicate for filtering category lists that keeps every category except the one named exactly
 * "RD Sharma Solutions".
 */
package app.ui.listeners;

import com.lorvavik.ncertsolutionsforclass8.models.Category;

import java.util.function.Predicate;

final public class SolutionsCategoryFilter implements Predicate {

    public static final SolutionsCategoryFilter INSTANCE = new SolutionsCategoryFilter();

    @Override
    public final boolean test(Object obj) {
        Category category = (Category) obj;
        // The match is exact and case-sensitive. A category with a null name throws here.
        return !category.getName().equals("RD Sharma Solutions");
    }
}

/*
 * Keeps every category except one whose name exactly equals the excluded title; a name with
 * different case or extra spaces passes.
 */
package app.ui.listeners;

import com.lorvavik.ncertsolutionsforclass8.models.Category;

import java.util.function.Predicate;

public final class RsAggarwalFilter implements Predicate<Category> {
    public static final RsAggarwalFilter instance = new RsAggarwalFilter();

    @Override
    public final boolean test(Category category) {
        return !category.getName().equals("RS Aggarwal Solutions");
    }
}

package androidx.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

/**
 * Stand-in for ViewModelProvider: one instance per activity and class, kept in the activity's
 * store; made by the factory, else by the class's (Application) or no-arg constructor.
 */
public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    private final AppCompatActivity owner;
    private final Factory factory;

    public ViewModelProvider(AppCompatActivity owner) {
        this(owner, null);
    }

    public ViewModelProvider(AppCompatActivity owner, Factory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Keyed by the Class itself, so local and anonymous classes work here; the library keys by
        // canonical name and rejects them.
        Map<Class<?>, ViewModel> store = owner.getViewModelStore();
        ViewModel model = store.get(modelClass);
        if (!modelClass.isInstance(model)) {
            model = factory != null ? factory.create(modelClass) : newInstance(modelClass);
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }

    private <T extends ViewModel> T newInstance(Class<T> modelClass) {
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                return modelClass.getConstructor(android.app.Application.class).newInstance(owner.getApplication());
            }
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** Clears the models of a finished activity. */
    public static void clear(Map<Class<?>, ViewModel> store) {
        for (ViewModel model : store.values()) {
            model.onCleared();
        }
        store.clear();
    }
}

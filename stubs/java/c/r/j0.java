package c.r;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Stand-in for ViewModelProvider under its short name (renamed c.r.j0): a(cls) = get(cls). */
public class j0 extends ViewModelProvider {
    public j0(AppCompatActivity owner) {
        super(owner);
    }

    public j0(AppCompatActivity owner, Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}

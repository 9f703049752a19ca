package androidx.lifecycle;

/** Stand-in for ViewModel: kept per activity and class by ViewModelProvider; onCleared when the activity ends. */
public abstract class ViewModel {
    protected void onCleared() {
    }
}

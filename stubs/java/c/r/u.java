package c.r;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for MutableLiveData under its short name (renamed c.r.u): k = setValue, l = postValue. */
public class u<T> extends MutableLiveData<T> {
    public u() {
    }

    public u(T value) {
        super(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public void l(T value) {
        postValue(value);
    }
}

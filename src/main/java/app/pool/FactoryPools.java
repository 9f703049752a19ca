package app.pool;

import android.util.Log;

import c.i.j.f_2;

public final class FactoryPools {
    private static final String TAG = "FactoryPools";

    // Clears an object's state when it goes back into the pool.
    public interface Resetter<T> {
        void reset(T object);
    }

    // Creates a new object when the pool has none to reuse.
    public interface Factory<T> {
        T create();
    }

    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    // Pool of the given size that marks its objects as released or acquired.
    public static <T extends Poolable> c.i.j.d_2<T> threadSafe(int size,
            Factory<T> factory) {
        c.i.j.d_2<T> pool = new f_2<>(size);
        // This unchecked cast holds for any T because the no-op resetter never touches its
        // argument.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Fills misses from the factory and flips the flag a on Poolable objects: false on acquire,
     * true on release.
     */
    public static final class FactoryPool<T> implements c.i.j.d_2<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final c.i.j.d_2<T> pool;

        public FactoryPool(c.i.j.d_2<T> pool, Factory<T> factory,
                Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        // Takes an object from the pool, creating one if the pool is empty.
        @Override
        public T b() {
            T result = pool.b();
            // A null from the wrapped pool means nothing to reuse. The log line runs only when
            // verbose logging is on for this tag.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((d.b.a.s.m.d_2.b_2) ((Poolable) result).getState()).a = false;
            }
            return result;
        }

        // Hands an object back to the pool.
        @Override
        public boolean a(T instance) {
            if (instance instanceof Poolable) {
                d.b.a.s.m.d_2.b_2 state = (d.b.a.s.m.d_2.b_2) ((Poolable) instance).getState();
                state.a = true;
            }
            // The flag is set and the resetter runs before the object goes back. The result is
            // whatever the wrapped pool returns.
            resetter.reset(instance);
            return pool.a(instance);
        }
    }

    public interface Poolable {
        d.b.a.s.m.d_2 getState();
    }
}

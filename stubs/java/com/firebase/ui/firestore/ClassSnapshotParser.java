package com.firebase.ui.firestore;

import java.util.Map;

/** Stand-in for the Firestore list adapter's snapshot parser: fields into the model's public fields. */
public class ClassSnapshotParser<T> {
    public final Class<T> type;

    public ClassSnapshotParser(Class<T> type) {
        this.type = type;
    }

    /** A new model with each document field set on the public field of that name. */
    public T parseSnapshot(Map<String, Object> fields) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                try {
                    // Only public fields are set here, with values as given; Firestore's own
                    // mapping also uses setters and converts value types.
                    type.getField(e.getKey()).set(model, e.getValue());
                } catch (NoSuchFieldException ignored) {
                    // a field the model does not have
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

package unnamed;

import org.joda.time.DateTimeFieldType;

/** A field that wraps another field under a given type. */
public abstract class DelegatingTimeField extends TimeField {
    public final TimeField wrappedField;
    private final DateTimeFieldType type;

    protected DelegatingTimeField(TimeField field, DateTimeFieldType type) {
        this.wrappedField = field;
        this.type = type;
    }

    @Override
    public DateTimeFieldType getType() {
        return type;
    }
}

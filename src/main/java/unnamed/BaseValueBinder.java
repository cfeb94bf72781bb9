package unnamed;

/** Binds values by column into its target vector. */
public abstract class BaseValueBinder {
    public final Vector target;

    public BaseValueBinder() {
        this(new Vector());
    }

    public BaseValueBinder(Vector target) {
        this.target = target;
    }

    public abstract void bindValue(int column, BoundValue value);
}

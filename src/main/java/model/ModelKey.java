package model;

/** Names a downloadable model; two keys are equal when they are of one class and name one model. */
public abstract class ModelKey {

    public abstract String getModelName();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && obj.getClass() == getClass()
                && getModelName().equals(((ModelKey) obj).getModelName());
    }

    @Override
    public int hashCode() {
        return getModelName().hashCode();
    }
}

package labels;

/** A dialog whose action button label can be changed while it is shown. */
public interface LabelHolder {

    void setLabel(String label);
}

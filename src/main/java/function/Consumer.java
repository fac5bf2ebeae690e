package function;

/** Takes a descriptor and does its work with what it supplies. */
public interface Consumer {
    void accept(ModelDescriptor descriptor);
}

package mapping;

/** Maps one int value to another. */
public interface IntMapper {
    int map(int value);
}

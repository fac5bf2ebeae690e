package fh;

/** Told when a toggle (the speed dial's open state) changes. */
public interface b_2 {
    void a(boolean open);
}

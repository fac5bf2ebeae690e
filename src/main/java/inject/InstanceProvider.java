package inject;

/** Provides an instance on request (a javax.inject-style provider). */
public interface InstanceProvider {

    Object get();
}

package app.helpers;

/** The settings of the client whose info is logged. */
public interface ClientConfig {
}

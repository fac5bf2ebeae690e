package ib;

/** The app's client description that a settings source is made for. */
public final class ClientInfo {
}

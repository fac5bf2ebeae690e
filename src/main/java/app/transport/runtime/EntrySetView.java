package app.transport.runtime;

/** The registry of transport backends that events are uploaded to. */
public interface EntrySetView {
}

package app.autocomplete;

/** A cursor-backed suggestions adapter that SuggestionFilter queries and refills. */
public interface SuggestionsProvider {
}

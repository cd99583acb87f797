package app.launcher

import kotlinx.coroutines.flow.Flow

/**
 * The suggestions of one typed query as a flow (SuggestionsBase.loadSuggestions): it emits the
 * suggestion texts once they are fetched (an empty list when none may or can be fetched).
 */
interface SuggestionSource : Flow<List<String>>

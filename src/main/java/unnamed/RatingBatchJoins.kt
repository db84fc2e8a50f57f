/*
 * Joins for ChannelMapCollector (the rating pass's per-batch save):
 * ChannelList is the batch of TMDb lookup outcomes (CandidateSearchResult) RatingEnricher saves in
 * one transaction, and items is that list itself.
 */
package unnamed

typealias ChannelList = List<CandidateSearchResult>

val ChannelList.items: List<CandidateSearchResult> get() = this

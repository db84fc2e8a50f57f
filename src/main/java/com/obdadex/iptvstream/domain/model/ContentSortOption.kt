/*
 * Names the orders a content list can be sorted in and maps each one to its label from the
 * supplied string resources.
 */
package com.obdadex.iptvstream.domain.model

import unnamed.StringResources

enum class ContentSortOption {
    DEFAULT,
    NAME_ASC,
    NAME_DESC,
    RATING_DESC,
    RATING_ASC,
    YEAR_DESC,
    YEAR_ASC;

    /**
     * The when has no else branch, so a new entry fails to compile until it gets a label here.
     */
    fun getLocalizedLabel(strings: StringResources): String = when (this) {
        DEFAULT -> strings.sortDefaultLabel
        NAME_ASC -> strings.sortNameAscLabel
        NAME_DESC -> strings.sortNameDescLabel
        RATING_DESC -> strings.sortRatingDescLabel
        RATING_ASC -> strings.sortRatingAscLabel
        YEAR_DESC -> strings.sortYearDescLabel
        YEAR_ASC -> strings.sortYearAscLabel
    }
}

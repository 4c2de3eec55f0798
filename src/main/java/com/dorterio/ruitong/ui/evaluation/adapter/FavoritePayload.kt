/*
 * Carries the new favorite flag as an item-change payload; nonzero means collected.
 */
package com.dorterio.ruitong.ui.evaluation.adapter

data class FavoritePayload(val favorite: Int)

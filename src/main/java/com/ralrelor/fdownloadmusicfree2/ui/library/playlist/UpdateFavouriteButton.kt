package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import com.ralrelor.fdownloadmusicfree2.R
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.Playlist

internal fun PlaylistSongMenuDialog.updateFavouriteButton(
    playlist: Playlist,
    onRemoved: (Boolean) -> Unit
) {
    if (isFavourite) binding.imageFavourite.setImageResource(R.drawable.ic_favourite_fill) else binding.imageFavourite.setImageResource(
        R.drawable.ic_heart
    )
    // The icon follows isFavourite either way. onRemoved(true) fires only for the playlist whose
    // id equals PlaylistStore.favouritesId.
    if (playlist.playlistId == PlaylistStore.favouritesId)
        onRemoved(true)
}

/*
 * Join of the name PlaybackNavigator gives the playlist use case ServiceProvider hands it
 * (moduleProvider.playlistDataSource()): PlaylistDataSource, whose observePlaylists() is the active
 * playlist.
 */
package unnamed

typealias ActivePlaylistUseCase = PlaylistDataSource

// The player state's name for its current item: the queue item Song.
package app.model

typealias ContainerOwner = model.Song
typealias Song = model.Song

/*
 * Merges video selfie segments with mp4parser. concatVideos reads every segment and joins the
 * tracks kept by VideoTrackFilter into one appended track and those kept by
 * SegmentedAudioTrackFilter into another. It writes the merged movie to the repository's video
 * selfie path. clearFiles deletes the same segments and that output. Both methods find the
 * segments through segments().
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack

/**
 * Joins the segments a video selfie is recorded in (the files named like the repository's temp
 * video path, in name order) into the repository's video selfie file, and removes them afterwards.
 */
object AudioVideoUtils {

    /**
     * "vide" and "soun" are the ISO base media file format handler types for video and audio
     * tracks.
     */
    @JvmStatic
    fun isVideo(track: Track): Boolean = track.handler == "vide"

    @JvmStatic
    fun isSound(track: Track): Boolean = track.handler == "soun"

    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): Single<File> = Single.fromCallable {
        val movies = mutableListOf<Movie>()
        try {
            // Movies are built in segment name order, so AppendTrack joins the tracks in that
            // order.
            segments(repository).mapTo(movies) { MovieCreator.build(it.path) }
            val tracks = movies.flatMap { it.tracks }
            val movie = Movie()
            // An empty track list is skipped, so a movie with no video still gets its audio track,
            // and the reverse.
            tracks.filter(VideoTrackFilter).takeIf { it.isNotEmpty() }
                ?.let { movie.addTrack(AppendTrack(*it.toTypedArray())) }
            tracks.filter(SegmentedAudioTrackFilter).takeIf { it.isNotEmpty() }
                ?.let { movie.addTrack(AppendTrack(*it.toTypedArray())) }
            val output = File(repository.videoSelfiePath)
            // use closes the stream even if writing fails.
            FileOutputStream(output).use { DefaultMp4Builder().build(movie).writeContainer(it.channel) }
            output
        } finally {
            // Tracks are closed even when building fails, including those of segments read before
            // the error.
            movies.flatMap { it.tracks }.forEach { it.close() }
        }
    }

    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        segments(repository).forEach { it.delete() }
        File(repository.videoSelfiePath).delete()
    }

    private fun segments(repository: IncodeWelcomeRepository): List<File> {
        val temp = File(repository.videoSelfieTempPath)
        // A temp path without a parent, or a listFiles call that returns null, gives an empty
        // list. Sorting compares plain strings, so a name ending in 10 sorts before one ending in
        // 2.
        return temp.parentFile?.listFiles { file -> file.name.startsWith(temp.name) }
            ?.sortedBy { it.name }
            .orEmpty()
    }
}

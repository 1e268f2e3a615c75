/*
 * Track predicate whose invoke delegates each call to AudioVideoUtils.isVideo.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import org.mp4parser.muxer.Track

internal object VideoTrackFilter : (Track) -> Boolean by AudioVideoUtils::isVideo

/*
 * Track predicate whose invoke delegates each call to AudioVideoUtils.isSound.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import org.mp4parser.muxer.Track

internal object SegmentedAudioTrackFilter : (Track) -> Boolean by AudioVideoUtils::isSound

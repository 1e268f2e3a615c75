/*
 * The audio permission request's states: pending, granted or denied.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

enum class AudioPermissionState { REQUESTING, GRANTED, DENIED }

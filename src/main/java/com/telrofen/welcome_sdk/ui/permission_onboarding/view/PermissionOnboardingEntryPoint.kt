/*
 * Shows a permission onboarding flow in Compose. The entry point picks a screen from the view
 * model's current step. A keyed effect then either finishes once the permission is granted or
 * launches the system request when the step calls for it. The permission name comes from
 * decodeString, which shifts each character, passes it through a reflectively loaded method, and
 * can then rotate and reverse the array, writing its answer into a one-slot array. decodeBytes
 * builds the reflective method names from decodeKey, and each Method found is kept in
 * LayoutInfo.methodCache, so it is looked up only on a cache miss.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionOnboardingStep
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import java.lang.reflect.Method

/**
 * Grant results from the system dialog go back to the view model as OnPermissionResult events,
 * which is how the step moves on. onFinish fires from the effect, not from that callback, so it
 * also runs when the permission is already granted on first composition.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionOnboardingEntryPoint(
    viewModel: PermissionViewModel,
    onFinish: Function0<Unit>
) {
    // decodeString returns through this one-element array, and its slot must hold a String before
    // the cast below.
    val permissionName = arrayOfNulls<Any>(1)
    decodeString(
        "",
        25 - TextUtils.getOffsetBefore("", 0),
        TextUtils.indexOf("", "") + 233,
        true,
        12 - TextUtils.getCapsMode("", 0, 0),
        permissionName
    )
    val permissionState = rememberPermissionState(
        (permissionName[0] as String).intern()
    ) { granted -> viewModel.onEvent(PermissionOnboardingEvent.OnPermissionResult(granted)) }

    val viewState by viewModel.state.collectAsStateWithLifecycle()

    // Steps not listed here render nothing.
    when (viewState.permissionStep) {
        PermissionOnboardingStep.Intro -> {
            PermissionIntroScreen(viewModel::onEvent)
        }

        PermissionOnboardingStep.Rationale -> {
            PermissionRationaleScreen(viewModel::onEvent)
        }

        // While the system dialog is up, only a black backdrop is drawn behind it.
        PermissionOnboardingStep.AskForRealPermission -> BlackScreen()
        PermissionOnboardingStep.OpenSettingsFallback -> {
            PermissionOpenSettingsScreen(viewModel::onEvent)
        }

        else -> {}
    }

    // The effect is keyed on both the grant status and the step, so it restarts when either
    // changes. A grant takes precedence over any step, and the request is launched only while the
    // step is AskForRealPermission.
    LaunchedEffect(permissionState.status, viewState.permissionStep) {
        val isGranted = permissionState.status.isGranted
        when {
            isGranted -> onFinish()
            viewState.permissionStep == PermissionOnboardingStep.AskForRealPermission -> {
                permissionState.launchPermissionRequest()
            }
        }
    }
}

@Composable
private fun BlackScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(IncodeTheme.Color.black)
    )
}

/**
 * decodeBytes reads these bytes one after another, starting at position keyOffset * 3 + 4.
 */
private var decodeKey: ByteArray? = byteArrayOf()
/**
 * Only its low three bits are used, as the seed byte for the first method name.
 */
private var keyIndex: Int = 217
/**
 * Passed unchanged as the second argument to the per-character transform method.
 */
private var decodeSeed: Int = 1270198765

// Decodes an obfuscated string and stores the result in result[0].
private fun decodeString(
    data: String?,
    paramsLength: Int,
    numToAdd: Int,
    isReverseString: Boolean,
    numToRotate: Int,
    result: Array<Any?>
) {
    // Each pass shifts one input char by numToAdd, then replaces it with what the cached
    // reflective method returns for its code and decodeSeed. The index is advanced by the second
    // reflective call, not by this loop, so that call must run for the loop to end. The input must
    // hold at least paramsLength chars.
    val paramsArray: CharArray? = data?.toCharArray()
    val decodeObj = Approval()
    var resultArray = CharArray(paramsLength)
    decodeObj.index = 0
    while (decodeObj.index < paramsLength) {
        decodeObj.currentChar = paramsArray!![decodeObj.index]
        // For example, with numToAdd 3, an input code of 65 becomes 68 before the transform.
        resultArray[decodeObj.index] = (numToAdd + decodeObj.currentChar.code).toChar()
        val position = decodeObj.index
        val currentChar = resultArray[position]
        val seed = decodeSeed
        val charValue: Char
        try {
            // The cache is checked first, and the Method is looked up and stored only on a miss,
            // so later characters reuse it.
            var method: Any? = LayoutInfo.methodCache.get(-1527143316)
            if (method == null) {
                val clazz = LayoutInfo.loadClass(
                    (41959 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    2251 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    29 - TextUtils.getOffsetAfter("", 0)
                ) as Class<*>
                // first is keyIndex's low three bits and second is one less, and second serves as
                // both keyOffset and length for decodeBytes.
                val first = (keyIndex and 7).toByte()
                val second = (first - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeBytes(first, second.toInt(), second, methodName)
                method = clazz.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                LayoutInfo.methodCache.put(-1527143316, method)
            }
            charValue = (method as Method).invoke(null, currentChar.code, seed) as Char
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when present to surface the underlying exception.
            throw e.cause ?: e
        }
        resultArray[position] = charValue
        try {
            var method: Any? = LayoutInfo.methodCache.get(1424251102)
            if (method == null) {
                val clazz = LayoutInfo.loadClass(
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    485 - View.resolveSizeAndState(0, 0, 0),
                    29 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                // With zero for both, the length is zero, so decodeBytes produces a single byte
                // and returns before reading the key.
                val first: Byte = 0
                val second: Byte = first
                val methodName = arrayOfNulls<Any>(1)
                decodeBytes(first, second.toInt(), second, methodName)
                method = clazz.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(1424251102, method)
            }
            // Advances decodeObj.index
            (method as Method).invoke(null, decodeObj, decodeObj)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // This is a left rotation by numToRotate, which must not exceed paramsLength. With length 5
    // and rotation 2, chars 0..1 move to slots 3..4 and chars 2..4 move to slots 0..2.
    if (numToRotate > 0) {
        decodeObj.rotation = numToRotate
        val decodeArray = CharArray(paramsLength)
        System.arraycopy(resultArray, 0, decodeArray, 0, paramsLength)
        System.arraycopy(
            decodeArray,
            0,
            resultArray,
            paramsLength - decodeObj.rotation,
            decodeObj.rotation
        )
        System.arraycopy(
            decodeArray,
            decodeObj.rotation,
            resultArray,
            0,
            paramsLength - decodeObj.rotation
        )
    }

    // Fills a fresh array back to front, so index i receives the char at paramsLength - 1 - i. The
    // same cached index-advancing method drives this loop.
    if (isReverseString) {
        val resultArrayCopy = CharArray(paramsLength)
        decodeObj.index = 0
        while (decodeObj.index < paramsLength) {
            resultArrayCopy[decodeObj.index] = resultArray[paramsLength - decodeObj.index - 1]
            try {
                var method: Any? = LayoutInfo.methodCache.get(1424251102)
                if (method == null) {
                    val clazz = LayoutInfo.loadClass(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        485 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.lastIndexOf("", '0', 0) + 30
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(first, second.toInt(), second, methodName)
                    method = clazz.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1424251102, method)
                }
                // Advances decodeObj.index
                (method as Method).invoke(null, decodeObj, decodeObj)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        resultArray = resultArrayCopy
    }

    result[0] = String(resultArray)
}

// Builds a reflective method name from the key bytes and stores it in result[0].
private fun decodeBytes(
    valueSeed: Byte,
    keyOffset: Int,
    length: Byte,
    result: Array<Any?>
) {
    // length * 3 + 1 bytes are produced, reading the key from keyPosition onward.
    var keyPosition = keyOffset * 3 + 4
    val key = decodeKey
    var value = valueSeed * 3 + 98
    val lastIndex = length * 3
    val temporaryArray = ByteArray(lastIndex + 1)
    // With no key, the first value and the start position are each shifted once.
    if (key == null) {
        value = keyPosition + value
        keyPosition++
    }
    var index = 0
    // Each byte is written before the end check, so at least one byte is stored. Every later byte
    // is the previous value plus the next key byte, truncated to 8 bits.
    while (true) {
        temporaryArray[index] = value.toByte()
        if (index == lastIndex) {
            // ISO-8859-1 maps each byte to the char with the same 0–255 code.
            result[0] = String(temporaryArray, Charsets.ISO_8859_1)
            return
        }
        value += key!![keyPosition]
        keyPosition++
        index++
    }
}

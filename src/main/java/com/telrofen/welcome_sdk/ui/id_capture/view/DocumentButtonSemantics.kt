/*
 * Semantics block that adds no properties and leaves the node's default accessibility semantics
 * unchanged.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object DocumentButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {/* no-op */
    }
}

/*
 * Describes the face-match step: which comparison to run, whether to animate it, which ID
 * categories to compare with the selfie, and an optional face id. The constructor sets these
 * directly, while Builder offers a fluent path limited to one category. verifyConfiguration checks
 * where this module sits in a list of modules. The file's private state is set once by the
 * staticInit initializer.
 */
package com.telrofen.welcome_sdk.modules

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

private var stateCounter = 1
private var tempIndex = 0
private var charTable: CharArray = CharArray(0)
private var marker: Char = '\u0000'

/**
 * The only caller is the staticInit initializer, so marker and charTable keep their empty defaults
 * until it runs.
 */
private fun initTables() {
  marker = '\uf35c'
  charTable = charArrayOf('\uc6f1', '\uc6ac', '\uc6ae', '\uc6bb', '\uc6a1', '\uc6a4', '\uc6f2', '\uc695', '\uc68c',
      '\uc6a7', '\uc68b', '\uc694', '\uc6b1', '\uc6a3', '\uc6ab', '\uc6a6') }

private val staticInit: Any = run { initTables();
  
  Color.green(0);
  
  KeyEvent.getMaxKeyCode();
  
  ViewConfiguration.getZoomControlsTimeout();
  
  Color.rgb(0, 0, 0);
  
  ExpandableListView.getPackedPositionGroup(0L);
  
  ViewConfiguration.getLongPressTimeout();
  
  // With stateCounter still at its start value of 1, sum is 94, so tempIndex becomes 94 and the
  // even sum skips the throw.
  val sum = stateCounter + 93;
  tempIndex = sum % 128;
  if ((sum % 2 != 0)) {
    throw NullPointerException()
  } }

/**
 * Compares the selfie with the face on the ID (or IDs, one request each category).
 */
class FaceMatch @JvmOverloads constructor(
    val matchType: MatchType = MatchType.ID_SELFIE,
    val animate: Boolean = true,
    val idCategories: List<IdCategory> = listOf(IdCategory.FIRST),
    val faceId: String? = null
) : BaseModule(Modules.FACE_MATCH) {

    enum class MatchType(@JvmField val apiName: String) {
        ID_SELFIE("idSelfie");

        companion object {
            /** The type named by the backend; ID against selfie when the name is unknown. */
            @JvmStatic
            fun find(apiName: String?): MatchType = entries.firstOrNull { it.apiName == apiName } ?: ID_SELFIE
        }
    }

    /**
     * Each check is a BaseModule helper that gets the full module list. SELFIE, ID and QR_SCAN are
     * the modules this one is checked against.
     */
    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(modules)
        verifyIfAfter(modules, Modules.SELFIE)
        verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN)
    }

    class Builder {
        private var matchType = MatchType.ID_SELFIE
        private var animate = true
        private var idCategory = IdCategory.FIRST

        fun setMatchType(matchType: MatchType) = apply { this.matchType = matchType }

        fun setFaceMatchAnimationEnabled(animate: Boolean) = apply { this.animate = animate }

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        /**
         * Always wraps the single category in a list and leaves faceId null. Use the constructor
         * for several categories or a face id.
         */
        fun build() = FaceMatch(matchType, animate, listOf(idCategory))
    }
}

/*
 * Sends ID fields read by OCR to the repository and, once that call completes, publishes them as
 * an IdInfoResult on the SDK's id-info bus. addOcrData runs the repository call on the IO
 * scheduler and delivers on the main thread. Emitted values go to OcrSuccessHandler, and errors go
 * to the nested OcrErrorHandler, which logs a decoded message and tells the view to show an error.
 * All subscriptions are held in one CompositeDisposable that onDestroy clears. The nested decoder
 * builds its log text by calling two helpers found by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import timber.log.Timber

class IdInfoPresenter @Inject constructor(view: IdInfoContract.View, repository: IncodeWelcomeRepository) :
    BaseModulePresenter(view), IdInfoContract.Presenter {

    private val view = view
    private val repository = repository
    /**
     * Holds every addOcrData subscription so onDestroy can cancel them together; clear() leaves
     * the container usable for later calls.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun addOcrData(idInfoModel: IdInfoModel, isSecondId: Boolean) {
        // Each call adds a separate subscription, so calling twice sends the data twice and can
        // publish two results.
        disposables.add(
            repository.addOcrData(idInfoModel, isSecondId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs on the main thread because it follows observeOn, and only when the
                    // stream completes without error; the result is copied from the input model,
                    // not from the server reply.
                    publishResult(
                        IdInfoResult(
                            fullName = idInfoModel.fullName,
                            dateOfBirth = idInfoModel.dateOfBirth,
                            sex = idInfoModel.sex,
                            address = idInfoModel.address,
                            documentNumber = idInfoModel.documentNumber,
                            expiryDate = idInfoModel.expiryDate
                        )
                    )
                }
                .subscribe(OcrSuccessHandler, OcrErrorHandler(this))
        )
    }

    /**
     * Error callback for addOcrData; it keeps a reference to the presenter so it can reach the
     * presenter's private view.
     */
    private class OcrErrorHandler(
        private val presenter: IdInfoPresenter
    ) : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            handle(p1)
        }

        private fun handle(throwable: Throwable) {
            // combineMeasuredStates(0, 0) ORs two zeros and returns 0, so the length argument is
            // 1.
            Timber.e(decrypt("", 1 - View.combineMeasuredStates(0, 0)).intern())
            // Errors also pass through observeOn, so this view call runs on the main thread.
            presenter.view.showError()
        }

        private companion object {
            /**
             * methodName reads this table only after writing its first byte, so with the length-1
             * names requested here the empty array is never indexed.
             */
            private val nameTable: ByteArray? = ByteArray(0)
            /**
             * XORed with a fixed mask before being passed to prepare, and passed unchanged as the
             * third argument of every transform call.
             */
            private val cipherKey = 8419287898155734695L

            /** Decodes an obfuscated string literal through reflectively resolved helpers. */
            fun decrypt(encoded: String?, length: Int): String {
                val source = encoded?.toCharArray()
                val state = CharCipherState()
                val chars = CharCipherState.prepare(cipherKey xor 0x302514204edeeaaaL, source, length)
                // The first four chars serve as the repeating key for the rest, so decoding starts
                // at index 4 and the returned string leaves them out.
                state.position = 4
                while (state.position < chars.size) {
                    state.offset = state.position - 4
                    val index = state.position
                    // Each char is XORed with one of the four leading chars chosen by position mod
                    // 4; for example, position 9 uses chars[1].
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = cipherKey
                    try {
                        // The resolved Method is cached under a fixed key that OcrSuccessHandler
                        // also uses, so whichever decoder resolves it first supplies it to both.
                        var transform = LayoutInfo.methodCache.get(691594898)
                        if (transform == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = LayoutInfo.loadClass(
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 53942).toChar(),
                                750 - packedPositionForChild.sign,
                                -16777151 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            transform = owner.getMethod(
                                methodName(1, 0, 0),
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(691594898, transform)
                        }
                        // Static call with a null receiver; the helper's return value is cast to
                        // Char and overwrites the char in place.
                        chars[index] = (transform as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // and rethrowing its cause surfaces the original failure.
                        throw e.cause ?: e
                    }
                    try {
                        // Nothing else in this loop changes state.position, so the loop ends only
                        // if this helper moves it forward.
                        var advance = LayoutInfo.methodCache.get(-252687825)
                        if (advance == null) {
                            val owner = LayoutInfo.loadClass(
                                View.MeasureSpec.getMode(0).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 3208,
                                (Process.myPid() shr 22) + 31
                            ) as Class<*>
                            advance = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-252687825, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(chars, 4, chars.size - 4)
            }

            /** Builds the name of a reflectively called helper from the name table. */
            private fun methodName(valueSeed: Byte, lengthSeed: Byte, indexSeed: Short): String {
                val table = nameTable
                // For the call methodName(1, 0, 0), length is 1 - 0 * 2 = 1, so one byte is stored
                // and the method returns before the table is read.
                var tableIndex = 4 - indexSeed * 3
                var value = valueSeed + 115
                val length = 1 - lengthSeed * 2
                val bytes = ByteArray(length)
                var count = 0
                // A null table only shifts the start index and value; with a length above 1 it
                // would then throw at table!!.
                if (table == null) {
                    tableIndex++
                    value += length
                }
                while (true) {
                    val next = count + 1
                    bytes[count] = value.toByte()
                    if (next == length) {
                        // ISO-8859-1 maps each byte to exactly one char.
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    value += table!![tableIndex]
                    tableIndex++
                    count = next
                }
            }
        }
    }

    /**
     * Looks up the id-info bus from the IncodeWelcome singleton on every call and hands it to the
     * base presenter.
     */
    override fun publishResult(idInfoResult: IdInfoResult) {
        val idInfoBus = IncodeWelcome.getInstance().idInfoBus
        super.publishResult(idInfoBus, idInfoResult)
    }

    fun getView(): IdInfoContract.View = view

    fun getRepository(): IncodeWelcomeRepository = repository

    override fun onDestroy() {
        // Disposes pending addOcrData requests so their callbacks no longer reach the view after
        // it is destroyed.
        disposables.clear()
    }
}

/*
 * Checks what ReviewPhotoActivity's retake button does to a captured image on disk. retake writes
 * a small file, named by the document type's imageFilename, into the repository's images
 * directory. It then opens the screen through its start method, clicks retake, and requires the
 * screen to finish with RESULT_CANCELED before returning the file. init must come first because
 * retake reads the repository from IncodeWelcome.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.backend.OnboardingBackend
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Taking a photo again deletes the captured image of a document, but never the image of an ID. */
@RunWith(RobolectricTestRunner::class)
class ReviewPhotoActivityTest {

    private val backend = OnboardingBackend().start()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun stopBackend() = backend.stop()

    private fun retake(documentType: DocumentType): File {
        val images = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.imagesDirectory
        // mkdirs first, so the write works even before the images directory exists.
        val image = File(images.apply { mkdirs() }, documentType.imageFilename).apply { writeText("photo") }
        ReviewPhotoActivity.start(app, documentType)
        val activity = Robolectric.buildActivity(ReviewPhotoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.findViewById<android.view.View>(R.id.retakeButton)!!.performClick()
        // Retake ends the screen as cancelled for either document type.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        return image
    }

    @Test
    fun retakeDeletesADocumentsImageAndKeepsAnIds() {
        IncodeWelcome.getInstance().init(app, backend.url(), "review-photo-test-key")
        assertFalse(retake(DocumentType.ADDRESS_STATEMENT).exists())
        assertTrue(retake(DocumentType.FRONT_ID).exists())
    }
}

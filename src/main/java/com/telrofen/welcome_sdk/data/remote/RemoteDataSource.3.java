package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * JSON keys and log messages are stored encoded and decoded at runtime through {@code decodeString}.
 */
public class RemoteDataSource {

	/**
	 * Both counters are plain static ints shared by every instance, and each write reduces the
	 * value modulo 128, so they always stay within 0..127.
	 */
	private static int sequenceCounter;
	private static int sequenceState;
	private final SmileToOnboardService onboardService;
	private final SmileToOnboardService secondaryOnboardService;
	private final VideoConferenceService videoConferenceService;

	/**
	 * Builds a JSON body holding the recording id and posts it for the given flow. The key name is
	 * decoded at runtime rather than written as a literal.
	 */
	public final Single<ResponseSuccess> stopRecording(String flowId, String recordingId) {
		int ignored = 2 % 2;
		JSONObject body = new JSONObject();
		Single single;
		try {
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int recordingIdOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51;
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int recordingIdLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15;
			char recordingIdMask = (char) (View.MeasureSpec.getMode(0) + 36040);
			Object[] recordingIdKey = new Object[1];
			// View.MeasureSpec.getMode(0) is 0, so the mask passed here is exactly 36040. The
			// offset and length depend only on the sign of the platform values, not on their size.
			decodeString(recordingIdOffset, recordingIdLength, recordingIdMask, recordingIdKey);
			// put() with a null recordingId removes the key instead of storing a JSON null, so the
			// body is sent without that field.
			body.put(((String) recordingIdKey[0]).intern(), recordingId);
			single = getOnboardService().openTokStopRecording(flowId, toRequestBody(body)).map(ResponseSuccess::parse);
		} catch (JSONException e) {
			int messageOffset = 133 - MotionEvent.axisFromString("");
			int messageLength = 55 - View.MeasureSpec.makeMeasureSpec(0, 0);
			float minVolume = AudioTrack.getMinVolume();
			char messageMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			// On a JSON failure the error is only logged, and the caller receives null instead of
			// a Single.
			return null;
		}
		int next = sequenceCounter + 21;
		sequenceState = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return single;
	}

	/**
	 * Arguments arrive packed in this order: source, base URL, extra parameter, custom fields map,
	 * api key, external customer id. Keep the casts in step with whoever builds the array.
	 */
	private static Object startOnboardingInternal(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String baseUrl = (String) args[1];
		String extraParameter = (String) args[2];
		Map customFields = (Map) args[3];
		String apiKey = (String) args[4];
		String externalCustomerId = (String) args[5];
		int ignored = 2 % 2;
		JSONObject body = new JSONObject();
		JSONException error;
		// The labelled blocks choose which credential goes in the body. A non-blank external
		// customer id is sent instead of the api key. Otherwise a non-blank api key is sent. If
		// both are blank, neither is sent. Every path then goes on to the custom fields.
		failed: {
			addCustomFields: {
				addExternalId: {
					try {
						// TextUtils.indexOf on an empty string returns -1, so the offset is 189.
						// AudioTrack.getMaxVolume() is 1.0, so the length is 11. The key repeat
						// delay shifted right by 16 is 0. These give the same triple (189, 11, 0)
						// that startOnboarding uses, and the two must stay equal so both bodies
						// carry the same field name.
						int baseUrlOffset = TextUtils.indexOf("", '0', 0) + 190;
						float maxVolume = AudioTrack.getMaxVolume();
						int baseUrlLength = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
						char baseUrlMask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
						Object[] baseUrlKey = new Object[1];
						decodeString(baseUrlOffset, baseUrlLength, baseUrlMask, baseUrlKey);
						// putOpt skips null values, so a null base URL or extra parameter leaves
						// its key out of the body.
						body.putOpt(((String) baseUrlKey[0]).intern(), baseUrl);
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						int extraOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
								+ 200;
						int extraLength = 15 - KeyEvent.getDeadChar(0, 0);
						char extraMask = (char) (Color.rgb(0, 0, 0) + 16818916);
						Object[] extraKey = new Object[1];
						decodeString(extraOffset, extraLength, extraMask, extraKey);
						body.putOpt(((String) extraKey[0]).intern(), extraParameter);
						// an external customer id takes the place of the api key
						if (StringUtils.isNotBlank(externalCustomerId)) {
							break addExternalId;
						}
						if (!StringUtils.isNotBlank(apiKey)) {
							break addCustomFields;
						}
						// The offset is 233, the length 10 and the mask 32836. This matches the
						// api key triple in startOnboarding.
						int apiKeyOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 233;
						int apiKeyLength = 10 - View.resolveSizeAndState(0, 0, 0);
						char apiKeyMask = (char) (32836 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						Object[] apiKeyKey = new Object[1];
						decodeString(apiKeyOffset, apiKeyLength, apiKeyMask, apiKeyKey);
						body.putOpt(((String) apiKeyKey[0]).intern(), apiKey);
					} catch (JSONException caught) {
						error = caught;
						break failed;
					}
					int next = sequenceState + 89;
					sequenceCounter = next % 128;
					int parity = next % 2;
					break addCustomFields;
				}
				int next = sequenceCounter + 113;
				sequenceState = next % 128;
				int parity = next % 2;
				try {
					// The offset is 215. elapsedRealtimeNanos is positive, so the length is 18.
					// The mask is 1 - 1 = 0. This matches the external id triple in
					// startOnboarding.
					int externalIdOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 215;
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int externalIdLength = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
					float maxVolume = AudioTrack.getMaxVolume();
					char externalIdMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
					Object[] externalIdKey = new Object[1];
					decodeString(externalIdOffset, externalIdLength, externalIdMask, externalIdKey);
					body.putOpt(((String) externalIdKey[0]).intern(), externalCustomerId);
				} catch (JSONException caught) {
					error = caught;
					break failed;
				}
			}
			try {
				// A null map leaves the custom fields key out. Otherwise the map's entries are
				// nested as a JSON object.
				if (customFields != null) {
					JSONObject customFieldsJson = new JSONObject(customFields);
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					// convertQuartSecToDecDegrees(0) is exactly 0.0, so the offset stays at 243.
					int fieldsOffset = 243 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
					int fieldsLength = TextUtils.indexOf("", "") + 12;
					char fieldsMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
					Object[] fieldsKey = new Object[1];
					decodeString(fieldsOffset, fieldsLength, fieldsMask, fieldsKey);
					body.putOpt(((String) fieldsKey[0]).intern(), customFieldsJson);
				}
				return source.getOnboardService().startOnboarding(toRequestBody(body)).toObservable()
						.map(ResponseOnboardingStart::parse);
			} catch (JSONException caught) {
				error = caught;
			}
		}
		int messageOffset = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 42;
		char messageMask = (char) View.combineMeasuredStates(0, 0);
		Object[] message = new Object[1];
		decodeString(messageOffset, messageLength, messageMask, message);
		Timber.e(error, ((String) message[0]).intern());
		return null;
	}

	/**
	 * Arguments arrive packed as: source, flow id, list of items, and a Boolean flag that adds one
	 * extra key. Unboxing a null flag throws.
	 */
	private static Object attachFlowInternal(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String flowId = (String) args[1];
		List items = (List) args[2];
		boolean addDefaultEntry = (Boolean) args[3];
		int ignored = 2 % 2;
		JSONObject body = new JSONObject();
		Observable observable;
		try {
			int itemsOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 297;
			int itemsLength = 6 - KeyEvent.keyCodeFromString("");
			char itemsMask = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
			Object[] itemsKey = new Object[1];
			decodeString(itemsOffset, itemsLength, itemsMask, itemsKey);
			// The item list is copied into a JSON array under a single key. An empty list is sent
			// as an empty array.
			body.putOpt(((String) itemsKey[0]).intern(), new JSONArray(items));
			// When the flag is set, a second key is added whose value is a one-element array
			// holding a fixed decoded string.
			if (addDefaultEntry) {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				int defaultKeyOffset = 304 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
				int defaultKeyLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
				char defaultKeyMask = (char) (Color.blue(0) + 54687);
				Object[] defaultKey = new Object[1];
				decodeString(defaultKeyOffset, defaultKeyLength, defaultKeyMask, defaultKey);
				String defaultKeyName = ((String) defaultKey[0]).intern();
				int defaultValueOffset = 317 - (ViewConfiguration.getScrollBarSize() >> 8);
				int defaultValueLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
				char defaultValueMask = (char) ((android.os.Process.myPid() >> 22) + 48604);
				Object[] defaultValue = new Object[1];
				decodeString(defaultValueOffset, defaultValueLength, defaultValueMask, defaultValue);
				List defaultEntries = Collections.singletonList(((String) defaultValue[0]).intern());
				body.putOpt(defaultKeyName, new JSONArray(defaultEntries));
			}
			observable = source.getOnboardService().attachFlow(flowId, toRequestBody(body)).map(ResponseAttachFlow::parse);
		} catch (JSONException e) {
			float minVolume = AudioTrack.getMinVolume();
			int messageOffset = 339 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			int messageLength = View.MeasureSpec.getSize(0) + 36;
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			char messageMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = sequenceCounter + 105;
		sequenceState = next % 128;
		int parity = next % 2;
		return observable;
	}

	/**
	 * This variant does not choose between credentials. It writes the base URL, api key and
	 * external customer id together, and any null among them is left out by putOpt.
	 */
	public final Single<ResponseOnboardingStart> startOnboarding(String baseUrl, String apiKey, String externalCustomerId) {
		int ignored = 2 % 2;
		JSONObject body = new JSONObject();
		Single single;
		try {
			// The key triples here are (189, 11, 0), (233, 10, 32836) and (215, 18, 0). They must
			// match those in startOnboardingInternal.
			int baseUrlOffset = View.resolveSizeAndState(0, 0, 0) + 189;
			int baseUrlLength = 11 - View.MeasureSpec.getMode(0);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			char baseUrlMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
			Object[] baseUrlKey = new Object[1];
			decodeString(baseUrlOffset, baseUrlLength, baseUrlMask, baseUrlKey);
			body.putOpt(((String) baseUrlKey[0]).intern(), baseUrl);
			int apiKeyOffset = 233 - (ViewConfiguration.getTapTimeout() >> 16);
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int apiKeyLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10;
			double maskDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			char apiKeyMask = (char) ((maskDegrees > 0.0 ? 1 : maskDegrees == 0.0 ? 0 : -1)
					+ 32836);
			Object[] apiKeyKey = new Object[1];
			decodeString(apiKeyOffset, apiKeyLength, apiKeyMask, apiKeyKey);
			body.putOpt(((String) apiKeyKey[0]).intern(), apiKey);
			int externalIdOffset = 215 - Color.alpha(0);
			long lengthRealtime = SystemClock.elapsedRealtime();
			int externalIdLength = (lengthRealtime < 0L ? -1 : lengthRealtime == 0L ? 0 : 1) + 17;
			// ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so the mask is 0.
			char externalIdMask = (char) (ImageFormat.getBitsPerPixel(0) + 1);
			Object[] externalIdKey = new Object[1];
			decodeString(externalIdOffset, externalIdLength, externalIdMask, externalIdKey);
			body.putOpt(((String) externalIdKey[0]).intern(), externalCustomerId);
			single = getOnboardService().startOnboarding(toRequestBody(body))
					.map(ResponseOnboardingStart::parse);
		} catch (JSONException e) {
			int messageOffset = 423 - AndroidCharacter.getMirror('0');
			int messageLength = 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			char messageMask = (char) (1714 - (android.os.Process.myTid() >> 22));
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = sequenceState + 101;
		sequenceCounter = next % 128;
		int parity = next % 2;
		return single;
	}

	/**
	 * The body always carries the two booleans. The phone number key is dropped when the number is
	 * null, because put() with null removes it.
	 */
	public final Observable<ResponseSuccess> addPhone(String flowId, String phoneNumber, boolean enableCheckFlows, boolean enableBiometricFingerVeins) {
		int ignored = 2 % 2;
		JSONObject body = new JSONObject();
		Observable observable;
		try {
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int phoneOffset = 418 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
			int phoneLength = (android.os.Process.myTid() >> 22) + 5;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			char phoneMask = (char) (13321 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
			Object[] phoneKey = new Object[1];
			decodeString(phoneOffset, phoneLength, phoneMask, phoneKey);
			// put() throws JSONException only for invalid keys or values. When that happens the
			// call returns null instead of a stream.
			body.put(((String) phoneKey[0]).intern(), phoneNumber);
			int fingerVeinsOffset = 422 - TextUtils.lastIndexOf("", '0', 0);
			int fingerVeinsLength = Color.green(0) + 15;
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			char fingerVeinsMask = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
			Object[] fingerVeinsKey = new Object[1];
			decodeString(fingerVeinsOffset, fingerVeinsLength, fingerVeinsMask, fingerVeinsKey);
			body.put(((String) fingerVeinsKey[0]).intern(), enableBiometricFingerVeins);
			float length = PointF.length(0.0F, 0.0F);
			int checkFlowsOffset = 438 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
			int checkFlowsLength = TextUtils.lastIndexOf("", '0', 0) + 13;
			char checkFlowsMask = (char) (-1 - android.os.Process.getGidForName(""));
			Object[] checkFlowsKey = new Object[1];
			decodeString(checkFlowsOffset, checkFlowsLength, checkFlowsMask, checkFlowsKey);
			body.put(((String) checkFlowsKey[0]).intern(), enableCheckFlows);
			observable = getOnboardService().addPhone(flowId, toRequestBody(body)).map(ResponseSuccess::parse);
		} catch (JSONException e) {
			int messageOffset = 450 - KeyEvent.keyCodeFromString("");
			int messageLength = 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			char messageMask = (char) (TextUtils.indexOf("", "", 0, 0) + 5082);
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = sequenceState + 27;
		sequenceCounter = next % 128;
		int parity = next % 2;
		return observable;
	}

	/**
	 * The channel must be non-null. Its getValue() result is sent, not the enum itself.
	 */
	public final Observable<ResponseSuccess> sendOtp(String flowId, OtpCommunicationChannel otpCommunicationChannel) {
		int ignored = 2 % 2;
		int next = sequenceState + 59;
		sequenceCounter = next % 128;
		int parity = next % 2;
		Observable observable = getOnboardService().sendOtp(flowId, otpCommunicationChannel.getValue()).map(ResponseSuccess::parse);
		int after = sequenceCounter + 13;
		sequenceState = after % 128;
		int afterParity = after % 2;
		return observable;
	}

	/**
	 * The one-time code and the channel's value are passed straight to the service, with no JSON
	 * body.
	 */
	public final Observable<ResponseSuccess> compareOtp(String flowId, String otp, OtpCommunicationChannel otpCommunicationChannel) {
		int ignored = 2 % 2;
		int next = sequenceCounter + 5;
		sequenceState = next % 128;
		int parity = next % 2;
		Observable response = getOnboardService().compareOtp(flowId, otp, otpCommunicationChannel.getValue());
		Observable result;
		if (parity == 0) {
			// The cast fixes the mapper's input type to ResponseBody, so the right parse overload
			// is chosen.
			result = response.map((Function<ResponseBody, ResponseSuccess>) ResponseSuccess::parse);
			int trap = 19 / 0;
		} else {
			result = response.map((Function<ResponseBody, ResponseSuccess>) ResponseSuccess::parse);
		}
		int after = sequenceState + 81;
		sequenceCounter = after % 128;
		if (after % 2 != 0) {
			int trap = 45 / 0;
		}
		return result;
	}

	/**
	 * Arguments arrive packed as: source, flow id, email, and a Boolean notify flag. Unboxing a
	 * null flag throws.
	 */
	private static Object addEmailInternal(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String flowId = (String) args[1];
		String entityEmail = (String) args[2];
		boolean isNotified = (Boolean) args[3];
		int ignored = 2 % 2;
		JSONObject body = new JSONObject();
		Observable observable;
		try {
			int emailOffset = 485 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			int emailLength = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			char emailMask = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5487);
			Object[] emailKey = new Object[1];
			decodeString(emailOffset, emailLength, emailMask, emailKey);
			// A null email removes its key, while the notify flag is always written.
			body.put(((String) emailKey[0]).intern(), entityEmail);
			int notifyOffset = TextUtils.getCapsMode("", 0, 0) + 423;
			int notifyLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
			// complexToFraction(0, 0, 0) is 0.0, so the mask is 0.
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			char notifyMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
			Object[] notifyKey = new Object[1];
			decodeString(notifyOffset, notifyLength, notifyMask, notifyKey);
			body.put(((String) notifyKey[0]).intern(), isNotified);
			observable = source.getOnboardService().addEmail(flowId, toRequestBody(body)).map(ResponseSuccess::parse);
		} catch (JSONException e) {
			int messageOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 490;
			int messageLength = 35 - View.resolveSize(0, 0);
			char messageMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4352);
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = sequenceState + 57;
		sequenceCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return observable;
	}

	/**
	 * Arguments arrive packed as: source, flow id, full name. A null name leaves the body with no
	 * name field.
	 */
	private static Object addNameInternal(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String flowId = (String) args[1];
		String entityFullName = (String) args[2];
		int ignored = 2 % 2;
		JSONObject body = new JSONObject();
		Observable observable;
		try {
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int nameOffset = 525 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
			// Shifting the process id right by 22 gives 0 for ordinary pids, so the length is 4.
			int nameLength = 4 - (android.os.Process.myPid() >> 22);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			char nameMask = (char) (63216 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
			Object[] nameKey = new Object[1];
			decodeString(nameOffset, nameLength, nameMask, nameKey);
			body.put(((String) nameKey[0]).intern(), entityFullName);
			observable = source.getOnboardService().addName(flowId, toRequestBody(body)).map(ResponseSuccess::parse);
		} catch (JSONException e) {
			int messageOffset = TextUtils.indexOf("", '0', 0) + 530;
			int messageLength = 33 - TextUtils.indexOf("", '0');
			char messageMask = (char) (31172 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
			Object[] message = new Object[1];
			decodeString(messageOffset, messageLength, messageMask, message);
			Timber.e(e, ((String) message[0]).intern());
			return null;
		}
		int next = sequenceCounter + 33;
		sequenceState = next % 128;
		int parity = next % 2;
		return observable;
	}

}

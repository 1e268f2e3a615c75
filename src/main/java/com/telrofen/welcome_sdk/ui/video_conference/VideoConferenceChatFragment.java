/*
 * Hosts the chat panel of a video conference: it shows a partner-titled message list, lets the
 * user type and send messages, and follows new messages while started. newInstance packs the
 * partner name and chat file path into arguments that onCreate reads back under the same computed
 * keys, and onCreateView builds the list and input from them. Messages flow both ways through the
 * host VideoConferenceActivity: sending pushes onto its user chat subject, and onStart subscribes
 * to its new-message subject until onStop clears the subscription. Bundle keys and log text come
 * from decodeString, which uses decodeName to resolve reflective method names, both driven by
 * static tables set in the static initializer.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoConferenceChatBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class VideoConferenceChatFragment extends Fragment {
    /**
     * Byte table read by decodeName as a start value plus successive deltas; assigned by
     * initNameBytes, which the static initializer runs before any decoding can happen.
     */
    private static byte[] nameBytes;
    private static int nameBytesSeed;
    /**
     * Key character and character table consumed by decodeString; both are assigned by
     * initCipherKey during class initialization.
     */
    private static char cipherKeyChar;
    private static char[] cipherTable;
    private static int decodeBranchState;
    private static int decodeBranchSeed;
    /**
     * Static counters shared by every instance of this fragment, updated modulo 128 as lifecycle
     * and listener methods run.
     */
    private static int branchState;
    private static int branchSeed;

    /**
     * Holds the new-message subscription made in onStart; onStop calls clear rather than dispose,
     * so the same container can accept a fresh subscription the next time the fragment starts.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Assigned in onCreateView and read later by the text watcher, the send click handler, the
     * new-message callback and sendMessage, so all of them assume the view has been created.
     */
    OnboardSdkFragmentVideoConferenceChatBinding binding;
    private String partnerName;
    private File chatFile;
    /**
     * Set in onStart from the host activity and used only to compute the index of the last message
     * when scrolling.
     */
    private List<VideoConferenceChatMessage> chatMessages;
    private ChatAdapter chatAdapter;

    /**
     * Factory the fragment must be created through: onCreate reads both arguments back and would
     * fail on a fragment without them.
     */
    public static VideoConferenceChatFragment newInstance(String partnerName, File chatFile) {
        VideoConferenceChatFragment fragment = new VideoConferenceChatFragment();
        Bundle args = new Bundle();
        byte b = (byte) (TextUtils.indexOf("", "", 0) + 26);
        int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
        Object[] out = new Object[1];
        decodeString("", b, i1, out);
        // The key computed here has to equal the one onCreate computes for the partner name, or
        // the value would not be found.
        args.putString(((String) out[0]).intern(), partnerName);
        byte b2 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 47);
        int i2 = AndroidCharacter.getMirror('0') - 31;
        Object[] out2 = new Object[1];
        decodeString("", b2, i2, out2);
        // Only the absolute path string goes into the Bundle; onCreate rebuilds a File object from
        // it.
        args.putString(((String) out2[0]).intern(), chatFile.getAbsolutePath());
        fragment.setArguments(args);
        int i3 = branchState + 49;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the partner name and the chat file path back using the same key derivation as
        // newInstance.
        Bundle arguments = getArguments();
        byte b = (byte) (ExpandableListView.getPackedPositionChild(0L) + 27);
        int i1 = KeyEvent.normalizeMetaState(0) + 18;
        Object[] out = new Object[1];
        decodeString("", b, i1, out);
        partnerName = (String) arguments.get(((String) out[0]).intern());
        Bundle arguments2 = getArguments();
        byte b2 = (byte) (47 - KeyEvent.normalizeMetaState(0));
        float minVolume = AudioTrack.getMinVolume();
        int i2 = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out2 = new Object[1];
        decodeString("", b2, i2, out2);
        String stringExtra = (String) arguments2.get(((String) out2[0]).intern());
        // Recreated from the stored path, so it refers to the same file location that was passed
        // to newInstance.
        chatFile = new File(stringExtra);
        int i3 = branchSeed + 29;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = 2 % 2;
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = OnboardSdkFragmentVideoConferenceChatBinding.inflate(inflater, container, false);
        String string = getString(R.string.onboard_sdk_chat_with, partnerName);
        binding.titleView.setText(string);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.messageList.setLayoutManager(linearLayoutManager);
        // The host must be a VideoConferenceActivity or this cast fails; the adapter is given the
        // activity's chat message list together with the chat file.
        chatAdapter = new ChatAdapter(((VideoConferenceActivity) getActivity()).getChatMessages(), chatFile);
        binding.messageList.setAdapter(chatAdapter);
        // Disable “Send” button when message is blank
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            private static int watcherSeed = 1;
            private static int watcherState;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int i4 = watcherSeed + 17;
                watcherState = i4 % 128;
                if (i4 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int i7 = watcherState + 11;
                watcherSeed = i7 % 128;
                if (i7 % 2 == 0) {
                    s.toString().trim().length();
                    ((Object) null).hashCode();
                    throw null;
                }
                // Trimming means whitespace-only input counts as blank: for "   " the trimmed
                // length is 0, so the button is disabled and shown in the disabled text color.
                boolean messageIsBlank = s.toString().trim().length() == 0;
                if (messageIsBlank) {
                    binding.sendButton.setEnabled(false);
                    binding.sendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDisabled));
                    int i8 = watcherState + 3;
                    watcherSeed = i8 % 128;
                    if (i8 % 2 == 0) {
                        throw null;
                    }
                } else {
                    binding.sendButton.setEnabled(true);
                    binding.sendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDefault));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int i1 = watcherState + 31;
                watcherSeed = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 51 / 0;
                }
            }
        });
        // Each click sends whatever is currently in the input field through sendMessage.
        binding.sendButton.setOnClickListener(v -> {
            int i4 = branchState + 101;
            branchSeed = i4 % 128;
            sendMessage();
            int i6 = branchSeed + 25;
            branchState = i6 % 128;
            if (i6 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        });

        ConstraintLayout root = binding.getRoot();
        int i1 = branchSeed + 75;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 79 / 0;
        }
        return root;
    }

    @Override
    public void onStart() {
        int i1 = branchSeed + 31;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            super.onStart();

            VideoConferenceActivity videoConferenceActivity = ((VideoConferenceActivity) getActivity());
            chatMessages = videoConferenceActivity.getChatMessages();

            // Every emission of the activity's new-message subject refreshes the adapter and
            // scrolls to the newest entry; the disposable is kept so onStop can end the
            // subscription.
            disposables.add(videoConferenceActivity
                    .getNewChatMessagePublishSubject()
                    .subscribe(newChatMessage -> {
                        int i4 = branchSeed + 89;
                        branchState = i4 % 128;
                        byte b = (byte) (32 - TextUtils.getTrimmedLength(""));
                        int i6 = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeString("", b, i6, out);
                        Timber.d(((String) out[0]).intern());

                        chatAdapter.onNewChatMessage();
                        // Scrolls to the last index, e.g. with 5 messages the position is 4.
                        binding.messageList.scrollToPosition(chatMessages.size() - 1);
                        int i7 = branchState + 69;
                        branchSeed = i7 % 128;
                    }));
            int i2 = 26 / 0;
        } else {
            super.onStart();

            VideoConferenceActivity videoConferenceActivity = ((VideoConferenceActivity) getActivity());
            chatMessages = videoConferenceActivity.getChatMessages();

            disposables.add(videoConferenceActivity
                    .getNewChatMessagePublishSubject()
                    .subscribe(newChatMessage -> {
                        int i4 = branchSeed + 89;
                        branchState = i4 % 128;
                        byte b = (byte) (32 - TextUtils.getTrimmedLength(""));
                        int i6 = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeString("", b, i6, out);
                        Timber.d(((String) out[0]).intern());

                        chatAdapter.onNewChatMessage();
                        binding.messageList.scrollToPosition(chatMessages.size() - 1);
                        int i7 = branchState + 69;
                        branchSeed = i7 % 128;
                    }));
        }
    }

    @Override
    public void onStop() {
        int i1 = branchSeed + 75;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            super.onStop();
            disposables.clear();
            ((Object) null).hashCode();
            throw null;
        }
        super.onStop();
        // Ends the new-message subscription while the fragment is stopped; onStart registers a
        // fresh one each time it runs.
        disposables.clear();
        int i2 = branchState + 119;
        branchSeed = i2 % 128;
    }

    /**
     * Builds a message from the current input text, the current time in epoch milliseconds and the
     * USER author, and publishes it on the activity's user chat subject.
     */
    private void sendMessage() {
        ((VideoConferenceActivity) getActivity()).getUserChatPublishSubject()
                .onNext(new VideoConferenceChatMessage(binding.messageInput.getText().toString(),
                        new Date().getTime(), VideoConferenceChatMessageAuthor.USER));

        // Clearing the field triggers the text watcher, which sees a blank message and disables
        // the send button again.
        binding.messageInput.setText("");
        int i1 = branchState + 53;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 55 / 0;
        }
    }

    // Decodes an obfuscated string: character pairs are mapped through the cipher table, then XOR-ed
    private static void decodeString(String encoded, byte shift, int length, Object[] out) {
        // A null or empty input yields an empty string without touching the cipher tables.
        if (encoded == null || encoded.isEmpty()) {
            out[0] = "";
            return;
        }
        try {
            Object chars;
            if (encoded != null) {
                int i2 = decodeBranchSeed + 73;
                decodeBranchState = i2 % 128;
                if (i2 % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] encodedChars = (char[]) chars;
            // Shared scratch object: it carries the current position, the two characters of the
            // current pair and their rows and columns through the reflective helper calls below.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                // Each table entry is passed through a reflected char-to-char method, and the
                // translated copy replaces the table for this call only; the static table is left
                // unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] translatedTable = new char[tableLength];
                    for (int i2 = 0; i2 < tableLength; i2++) {
                        int i3 = decodeBranchSeed + 69;
                        decodeBranchState = i3 % 128;
                        char entry = table[i2];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) entry};
                            // Reflected methods are cached under a fixed integer key, so class
                            // loading and name decoding happen only on the first lookup and later
                            // calls reuse the cached Method.
                            Object method = ReflectionCache.methodCache.get(1555887860);
                            if (method == null) {
                                char classKey = (char) (31625 - (byte) KeyEvent.getModifierMetaStateMask());
                                int classOffset = ImageFormat.getBitsPerPixel(0) + 687;
                                float minVolume = AudioTrack.getMinVolume();
                                Class targetClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        65 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] nameOut = new Object[1];
                                decodeName(b1, b2, (byte) b2, nameOut);
                                method = targetClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1555887860, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        translatedTable[i2] = mapped;
                    }
                    table = translatedTable;
                }
                // The key character goes through the same reflected method to give the grid width
                // used to turn rows and columns into table indices.
                char keyChar = cipherKeyChar;
                char gridSize;
                try {
                    Object[] callArgs = {(int) keyChar};
                    Object method = ReflectionCache.methodCache.get(1555887860);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 31626),
                                686 - View.combineMeasuredStates(0, 0), 65 - KeyEvent.getDeadChar(0, 0));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] nameOut = new Object[1];
                        decodeName(b1, b2, (byte) b2, nameOut);
                        method = targetClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(1555887860, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                // With an odd length the final character has no partner, so it is decoded alone by
                // subtracting the shift; only the leading even-length part is processed in pairs.
                char[] decoded = new char[length];
                int pairLimit;
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    decoded[pairLimit] = (char) (encodedChars[pairLimit] - shift);
                } else {
                    pairLimit = length;
                }
                if (pairLimit > 1) {
                    state.position = 0;
                    int i3 = decodeBranchState + 73;
                    decodeBranchSeed = i3 % 128;
                    while (state.position < pairLimit) {
                        state.firstChar = encodedChars[state.position];
                        state.secondChar = encodedChars[state.position + 1];
                        // A pair of identical characters cannot be mapped through the grid, so
                        // each one is shifted back by the shift value.
                        if (state.firstChar == state.secondChar) {
                            int i5 = decodeBranchState + 11;
                            decodeBranchSeed = i5 % 128;
                            int i6 = i5 % 2;
                            decoded[state.position] = (char) (state.firstChar - shift);
                            decoded[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int resolvedColumn;
                            try {
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) gridSize;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) gridSize;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) gridSize;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) gridSize;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1754146101);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 51700), View.MeasureSpec.getSize(0) + 2897,
                                            29 - (android.os.Process.myPid() >> 22));
                                    byte b1 = (byte) nameBytes.length;
                                    byte b2 = (byte) (b1 - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeName(b1, b2, (byte) b2, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1754146101, method);
                                }
                                // A reflected helper, given the shared state and the grid width,
                                // returns a column that is compared with the pair's second column
                                // to pick one of three mapping rules.
                                resolvedColumn = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            if (resolvedColumn == state.secondColumn) {
                                int resolvedIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) gridSize;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) gridSize;
                                    callArgs[6] = (int) gridSize;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) gridSize;
                                    callArgs[2] = (int) gridSize;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(550220432);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                                >> 16), 2119 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                52 - MotionEvent.axisFromString(""));
                                        byte b1 = (byte) 3;
                                        byte b2 = (byte) (b1 - 3);
                                        Object[] nameOut = new Object[1];
                                        decodeName(b1, b2, (byte) b2, nameOut);
                                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(550220432, method);
                                    }
                                    resolvedIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                                // Table indices are row times grid width plus column; e.g. with
                                // width 5, row 2 and column 3 give index 13.
                                int i5 = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.position] = table[resolvedIndex];
                                decoded[state.position + 1] = table[i5];
                            } else if (state.firstRow == state.secondRow) {
                                int i5 = decodeBranchSeed + 67;
                                decodeBranchState = i5 % 128;
                                int i6 = i5 % 2;
                                // When both characters share a row, each column moves one step
                                // left with wraparound: with width 5, column 0 becomes (0 + 5 - 1)
                                // % 5 = 4.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int i7 = state.firstRow * gridSize + state.firstColumn;
                                int i8 = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.position] = table[i7];
                                decoded[state.position + 1] = table[i8];
                            } else {
                                // Otherwise the two characters swap columns while keeping their
                                // own rows, taking the opposite corners of the rectangle they
                                // span.
                                int i5 = state.firstRow * gridSize + state.secondColumn;
                                int i6 = state.secondRow * gridSize + state.firstColumn;
                                decoded[state.position] = table[i5];
                                decoded[state.position + 1] = table[i6];
                            }
                        }
                        state.position += 2;
                    }
                }
                // Every decoded character, including the lone trailing one of an odd length, is
                // finally XORed with the same constant.
                for (int i3 = 0; i3 < length; i3++) {
                    decoded[i3] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Failures from reflective invoke arrive wrapped, so the underlying cause is rethrown
            // when there is one, and the original throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer to set the key character and the character table
     * that decodeString reads.
     */
    static void initCipherKey() {
        cipherKeyChar = '\uf35d';
        cipherTable = new char[]{};
    }

    // Builds a reflectively looked-up member name from the name byte table
    private static void decodeName(short offsetSeed, int start, short lengthSeed, Object[] out) {
        // The read index starts at start * 2 + 4 and the first output byte is 121 - offsetSeed;
        // every later byte adds the next table entry to the running value.
        int index = start * 2 + 4;
        int value = 121 - offsetSeed;
        int scaledLength = lengthSeed * 3;
        byte[] source = nameBytes;
        // The output holds 1 - 3 * lengthSeed bytes, and the loop stops once the position reaches
        // -3 * lengthSeed, the last slot; e.g. lengthSeed 0 gives a single byte.
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (source == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = previousIndex + last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[index];
            position++;
            index++;
            value += step;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameBytesSeed = 61;
    }

    /**
     * Because T is erased, the cast is unchecked and any throwable is rethrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler treats that
     * path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs when the class is first initialized, before newInstance or any lifecycle method, so
        // the name bytes and cipher tables are set before decodeString or decodeName can read
        // them.
        initNameBytes();
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initCipherKey();
        Color.blue(0);
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getGidForName("");
        int i = branchState + 13;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}

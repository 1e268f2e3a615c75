package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomTLSSocketFactory extends SSLSocketFactory {

    private static byte[] decodeBytes = null;
    private static int decodeKey = 0;
    private static char keyWord1;
    private static char keyWord2;
    private static char keyWord0;
    private static char keyWord3;
    private static int decodeEvenCounter;
    private static int decodeOddCounter;
    private static int evenCounter;
    private static int oddCounter;

    private final static String[] enabledProtocols;

    SSLSocketFactory delegate;

    static {
        initDecodeBytes();
        decodeEvenCounter = 0;
        decodeOddCounter = 1;
        evenCounter = 0;
        oddCounter = 1;
        initKeys();
        // Decode the protocol enabled on every created socket
        String[] protocols = new String[1];
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
        Object[] result = new Object[1];
        decode("", length, result);
        protocols[0] = ((String) result[0]).intern();
        enabledProtocols = protocols;
        int next = evenCounter + 77;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Constructor for the CustomTLSSocketFactory class
     */
    public CustomTLSSocketFactory(){
    }

    /**
     * Gets the list of the default cipher suites.
     *
     * @return String[]
     * String array containing the default cipher suites
     */
    @Override
    public String[] getDefaultCipherSuites() {
        int next = oddCounter + 67;
        evenCounter = next % 128;
        String[] defaultCipherSuites = delegate.getDefaultCipherSuites();
        int after = evenCounter + 107;
        oddCounter = after % 128;
        return defaultCipherSuites;
    }

    /**
     * Gets the list of all the supported cipher suites.
     * @return String[]
     * String array containing the supported cipher suites.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        int next = evenCounter + 55;
        oddCounter = next % 128;
        String[] supportedCipherSuites = delegate.getSupportedCipherSuites();
        int after = oddCounter + 51;
        evenCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 33 / 0;
        }
        return supportedCipherSuites;
    }

    /**
     * Creates a Socket layered over an existing Socket.
     *
     * @param s Socket compatible with the SSLSocketFactory class
     * @param host String representing the host name
     * @param port int representing the port
     * @param autoClose boolean
     * @return Socket
     * @throws IOException Signals that an I/O error has occurred.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        int next = oddCounter + 63;
        evenCounter = next % 128;
        int parity = next % 2;
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        if (parity != 0) {
            configureSocket(socket);
            ((Object) null).hashCode();
            throw null;
        }
        Socket configured = configureSocket(socket);
        int after = evenCounter + 63;
        oddCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 45 / 0;
        }
        return configured;
    }

    /**
     * Creates a Socket and connects it to the specified port number on the
     * named host.
     * @param host String representing the host name
     * @param port int representing the port
     * @return Socket Socket compatible with the SSLSocketFactory class
     * @throws IOException Signals that an I/O error has occurred.
     * @throws UnknownHostException The host cannot be determined or is
     * invalid.
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        int next = evenCounter + 35;
        oddCounter = next % 128;
        int parity = next % 2;
        Socket socket = delegate.createSocket(host, port);
        if (parity == 0) {
            configureSocket(socket);
            throw null;
        }
        return configureSocket(socket);
    }

    /**
     * Creates a Socket and connects it to the specified port number on the
     * named host and local binding.
     * @param host String representing the host name
     * @param port int representing the port
     * @param localHost InetAddress value
     * @param localPort int value representing the local port
     * @return Socket
     * Socket compatible with the SSLSocketFactory class
     * @throws IOException Signals that an I/O error has occurred.
     * @throws UnknownHostException The host cannot be determined or is
     * invalid.
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        int next = oddCounter + 103;
        evenCounter = next % 128;
        int parity = next % 2;
        Socket socket = configureSocket(delegate.createSocket(host, port, localHost,
                localPort));
        if (parity != 0) {
            int trap = 90 / 0;
        }
        int after = oddCounter + 59;
        evenCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return socket;
    }

    /**
     * Creates a Socket and connects it to the specified port number
     * at the specified address.
     * @param host String representing the host name
     * @param port int representing the port
     * @return Socket
     * Socket compatible with the SSLSocketFactory class
     * @throws IOException Signals that an I/O error has occurred.
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        int next = oddCounter + 87;
        evenCounter = next % 128;
        int parity = next % 2;
        Socket socket = configureSocket(delegate.createSocket(host, port));
        if (parity != 0) {
            int trap = 95 / 0;
        }
        int after = evenCounter + 61;
        oddCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return socket;
    }

    /**
     * Creates a Socket and connects it to the specified port number at
     * the specified address and local binding.
     * @param host InetAddress value representing the host address
     * @param port int representing the port
     * @param localHost InetAddress value
     * @param localPort int value representing the local port
     * @return Socket
     * Socket compatible with the SSLSocketFactory class
     * @throws IOException Signals that an I/O error has occurred.
     */
    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        int next = evenCounter + 75;
        oddCounter = next % 128;
        Socket socket = configureSocket(delegate.createSocket(host, port, localHost,
                localPort));
        int after = oddCounter + 97;
        evenCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return socket;
    }

    /**
     * Sets the TLS protocols of the given socket to the list decoded in
     * the static initializer.
     *
     * @param s Socket object
     * @return Socket the same socket
     */
    private static Socket configureSocket(Socket s) {
        if (s instanceof SSLSocket) {
            int next = oddCounter + 59;
            evenCounter = next % 128;
            ((SSLSocket) s).setEnabledProtocols(enabledProtocols);
        }
        int after = oddCounter + 83;
        evenCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 13 / 0;
        }
        return s;
    }

    /**
     * Decodes an encoded string block by block and stores the first
     * {@code length} characters in {@code out[0]}.
     */
    private static void decode(String encoded, int length, Object[] out) {
        try {
            int next = decodeEvenCounter + 51;
            decodeOddCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                int step = decodeEvenCounter + 29;
                decodeOddCounter = step % 128;
                if (step % 2 == 0) {
                    int quotient = 2 / 2;
                }
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            BlockCipherState state = new BlockCipherState();
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            while (state.position < input.length) {
                int step = decodeEvenCounter + 11;
                decodeOddCounter = step % 128;
                int stepParity = step % 2;
                int sum = 58224;
                if (stepParity == 0) {
                    block[1] = input[state.position];
                    block[1] = input[state.position % 1];
                } else {
                    block[0] = input[state.position];
                    block[1] = input[state.position + 1];
                }
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyWord0 ^ 0x8b3dd43dc87da944L);
                            int shifted = left >>> 5;
                            char key = keyWord1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methodCache.get(693029573);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class targetClass = (Class) ReflectionCache.resolveClass((char) (31627
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            686 - Gravity.getAbsoluteGravity(0, 0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 65);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(693029573, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break rounds;
                            }
                            block[1] = newRight;
                            char leftAgain = block[0];
                            int mixedAgain = newRight + sum ^ (newRight << 4) + (char) (int) (keyWord2 ^ 0x8b3dd43dc87da944L);
                            int shiftedAgain = newRight >>> 5;
                            char secondKey = keyWord3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) leftAgain;
                                Object method = ReflectionCache.methodCache.get(693029573);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 31626), TextUtils.getOffsetBefore("", 0) + 686,
                                            65 - Gravity.getAbsoluteGravity(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(693029573, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break rounds;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[state.position] = block[0];
                        output[state.position + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1611344572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (31652
                                        - TextUtils.getOffsetAfter("", 0)), View.resolveSize(0, 0) + 339,
                                        TextUtils.indexOf("", '0', 0) + 79)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        keyWord1 = '\ufa0a';
        keyWord2 = '\u90ab';
        keyWord0 = '\u36fa';
        keyWord3 = '\ubace';
    }

    /**
     * Builds the name of a reflectively called method from the decode bytes.
     */
    private static void decodeMethodName(byte lengthSeed, short valueSeed, byte start, Object[] out) {
        int length = 1 - lengthSeed * 2;
        int index = start + 4;
        int value = valueSeed * 3 + 109;
        byte[] source = decodeBytes;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            value = length + -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            written = nextWritten;
        }
    }

    static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeKey = 191;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

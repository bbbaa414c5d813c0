package http.message;

/**
 * A {@link StatusReadable} message is a message with status data.
 *
 */
public interface StatusReadable extends HttpMessage {


    String getStatusMessage();


    /**
     * StatusMessageImpl returns 0 until a code is set.
     */
    short getStatusCode();
}

/*
 * Adds a settable status code and message to the header and content storage it inherits. Until
 * they are set, the code reads 0 and the message reads null.
 */
package http.message;

/**
 * Default {@link StatusWritable} implementation class.
 *
 */
public class StatusMessageImpl extends HttpMessageImpl implements StatusWritable {

    private String statusMessage;
    private short statusCode;

    /**
     * {@inheritDoc}
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * {@inheritDoc}
     */
    public void setStatusMessage(String message) {
        this.statusMessage = message;
    }

    /**
     * {@inheritDoc}
     */
    public short getStatusCode() {
        return statusCode;
    }

    /**
     * {@inheritDoc}
     */
    public void setStatusCode(short status) {
        this.statusCode = status;
    }
}

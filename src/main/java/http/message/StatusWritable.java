package http.message;

/**
 * Adds status setters to a message that can already set headers and content.
 */
public interface StatusWritable extends WritableHttpMessage, StatusReadable {


    public void setStatusMessage(String message);


    public void setStatusCode(short status);
}

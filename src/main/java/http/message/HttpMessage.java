package http.message;

import java.util.Iterator;

/**
 * A {@link HttpMessage} is a generic protocol object.
 *
 */
public interface HttpMessage {

    byte[] getContent();

    boolean hasHeader(String field);

    /**
     * HttpMessageImpl returns "" for an absent field; use hasHeader to tell absent from empty.
     */
    String getHeader(String field);

    Iterator<String> getHeaderNames();
}

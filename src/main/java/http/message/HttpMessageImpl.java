/*
 * Holds message content and headers in memory. Header names are matched case-insensitively, so put
 * with "Content-Type" replaces an earlier "content-type". getHeaderNames yields names in
 * case-insensitive sorted order. The content array is stored and returned as the same reference.
 */
package http.message;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Default {@link WritableHttpMessage} implementation.
 *
 */
public class HttpMessageImpl implements WritableHttpMessage {

    private TreeMap<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

    private byte[] content;

    /**
     * {@inheritDoc}
     */
    public void setContent(byte[] data) {
        this.content = data;
    }

    /**
     * {@inheritDoc}
     */
    public String getHeader(String field) {
        String value = headers.get(field);
        // A missing header comes back as "" rather than null. Use hasHeader to tell a missing
        // header from an empty one.
        return value == null ? "" : value;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasHeader(String field) {
        return headers.containsKey(field);
    }

    /**
     * {@inheritDoc}
     */
    public byte[] getContent() {
        return content;
    }

    /**
     * {@inheritDoc}
     *
     * @return a fail-fast iterator.
     */
    public Iterator<String> getHeaderNames() {
        // Removing through this iterator throws UnsupportedOperationException. Calling put while
        // iterating makes the next step fail.
        return Collections.unmodifiableSet(headers.keySet()).iterator();
    }

    /**
     * {@inheritDoc}
     */
    public void put(String field, String value) {
        headers.put(field, value);
    }
}

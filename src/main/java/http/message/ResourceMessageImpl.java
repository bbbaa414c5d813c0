package http.message;

/**
 * Default {@link ResourceMessage HTTP resource message} implementation.
 * <p>
 * Note: passing {@code null} to {@link #setResourceDescriptor(String)} results in an
 * {@link IllegalArgumentException}.
 *
 */
public class ResourceMessageImpl extends HttpMessageImpl implements MutableResourceMessage {

    /**
     * Starts as "*" so getResourceDescriptor never returns null.
     */
    private String opcode = "*";

    /**
     * {@inheritDoc}
     */
    public void setResourceDescriptor(String opcode) {
        // Rejecting null keeps that non-null guarantee.
        if (opcode == null) {
            throw new IllegalArgumentException("http resource descriptor must not be null");
        }
        this.opcode = opcode;
    }

    /**
     * {@inheritDoc}
     */
    public String getResourceDescriptor() {
        return opcode;
    }
}

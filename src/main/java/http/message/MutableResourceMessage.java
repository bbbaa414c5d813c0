package http.message;

/**
 * A {@link MutableResourceMessage} is a resource message whose resource descriptor can be set.
 *
 */
public interface MutableResourceMessage extends WritableHttpMessage, ResourceMessage {
    /**
     * ResourceMessageImpl rejects null with IllegalArgumentException.
     */
    public void setResourceDescriptor(String resource);

}

package http.message;

/**
 * A {@link ResourceMessage HTTP resource message} is a protocol object requesting a specific resource.
 */
public interface ResourceMessage extends HttpMessage {

    /**
     * ResourceMessageImpl never returns null here; its default is "*".
     */
    String getResourceDescriptor();
}

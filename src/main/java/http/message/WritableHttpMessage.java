package http.message;

/**
  * A {@link HttpMessage HTTP message} being writable.
  *
 */
public interface WritableHttpMessage extends HttpMessage {

	public void setContent(byte[] data);


	/**
	 * In HttpMessageImpl a repeated field replaces the earlier value, with names compared ignoring
	 * case.
	 */
	public void put(String field, String value);

}

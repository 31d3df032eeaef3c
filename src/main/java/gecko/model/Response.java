/*
 * Holds one HTTP response's status code, message, protocol, header pairs, length, content type and
 * body; create passes all seven values in order to the AutoValue_Response constructor, and the
 * getters return them, with only the primitive code and length left without a @NotNull mark.
 */
package gecko.model;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/** One HTTP response, made through {@link #create}. */
public abstract class Response {

  public static Response create(
      int code,
      String message,
      String protocol,
      Iterable<Pair<String, String>> headers,
      long length,
      String contentType,
      byte[] body) {
    return new AutoValue_Response(code, message, protocol, headers, length, contentType, body);
  }

  public abstract int getCode();

  @NotNull
  public abstract String getMessage();

  @NotNull
  public abstract String getProtocol();

  @NotNull
  public abstract Iterable<Pair<String, String>> getHeaders();

  public abstract long getLength();

  @NotNull
  public abstract String getContentType();

  @NotNull
  public abstract byte[] getBody();

}
